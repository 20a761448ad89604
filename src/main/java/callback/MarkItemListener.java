/*
 * Lets a list hand the tapped bookmark's HistoryRecord to its owner.
 */
package callback;

import app.model.HistoryRecord;

/**
 * A bookmark's remove action was tapped.
 */
public interface MarkItemListener {
    void onDelete(HistoryRecord mark);
}
