/*
 * Hands the tapped CachedImage card and its current-card flag to the owner.
 */
package callback;

import app.model.CachedImage;

/**
 * A card's delete icon was tapped; isSelected tells whether it is the current card.
 */
public interface WebCardCallback {
    void onSelectChanged(CachedImage card, boolean isSelected);
}
