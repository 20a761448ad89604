/*
 * An abstract base type that declares no members of its own.
 */
package app.event;

public abstract class AppEvent {
}
