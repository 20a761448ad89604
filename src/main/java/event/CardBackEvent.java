package event;

/**
 * Asks the tab manager to go back to the page, as its back button does.
 */
public final class CardBackEvent {
}
