package app.webdata;

import app.model.HistoryRecord;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The bookmarks in BrWebBookMark; BookMarkUpdateDao is its only implementation.
 */
public interface WebDao {
    HistoryRecord isMarked(String url);

    void deleteInfo(String url);

    void resetRecord(HistoryRecord mark);

    void updateInfo(boolean status, String url);

    Flow<List<HistoryRecord>> getAllInfo();
}
