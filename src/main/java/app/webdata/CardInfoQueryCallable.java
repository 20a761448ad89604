/*
 * Runs one bound Room query against the owning DAO's database and turns the cursor into either a
 * single nullable Integer or a list of CachedImage. CardInfoDaoImpl creates it and either calls it
 * once or hands it to a Room flow, which may call it many times with the same bound query. Each
 * call opens and closes its own cursor, while the pooled query itself is released only in
 * finalize.
 */
package app.webdata;

import app.model.CachedImage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * DqWebCardInfo 的查询：类型 0 读取首行首列的可空整数，
 * 其他类型把查询结果的每一行读成 CachedImage
 **/
public final class CardInfoQueryCallable implements Callable<Object> {
    public final RoomSQLiteQuery sqlQuery;
    public final CardInfoDaoImpl dao;
    public final int queryType;


    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
                Integer result = null;
                final Cursor resultData = DBUtil.query(dao.database, sqlQuery, false, null);
                try {
                    // An empty result and a NULL first column both give null; otherwise the value
                    // is read as an int, so a COUNT(*) of 4 returns 4.
                    if (resultData.moveToFirst()) {
                        result = ((!resultData.isNull(0)) ? resultData.getInt(0) : null);
                    }
                    return result;
                } finally {
                    resultData.close();
                }


            default:
                final Cursor cursor = DBUtil.query(dao.database, sqlQuery, false, null);
                try {
                    ArrayList result1;
                    // Column positions are looked up by name once per call, so the SELECT column
                    // order does not matter, and a missing column throws before any row is read.
                    final int cursorIndexOfCardInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "cardInfoId");
                    final int cursorIndexOfWebName = CursorUtil.getColumnIndexOrThrow(cursor, "webName");
                    final int cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
                    final int cursorIndexOfCapturePath = CursorUtil.getColumnIndexOrThrow(cursor, "capturePath");
                    final int cursorIndexOfPrivateStatus = CursorUtil.getColumnIndexOrThrow(cursor, "privateStatus");
                    // Sized to the row count so the list does not regrow while filling.
                    result1 = new ArrayList<CachedImage>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final CachedImage item = new CachedImage();
                        item.setCardInfoId(cursor.getLong(cursorIndexOfCardInfoId));
                        item.setWebName(cursor.isNull(cursorIndexOfWebName) ? null : cursor.getString(cursorIndexOfWebName));
                        item.setWebUrl(cursor.isNull(cursorIndexOfWebUrl) ? null : cursor.getString(cursorIndexOfWebUrl));
                        item.setCapturePath(cursor.isNull(cursorIndexOfCapturePath) ? null : cursor.getString(cursorIndexOfCapturePath));
                        item.setPrivateStatus(cursor.getInt(cursorIndexOfPrivateStatus));
                        result1.add(item);
                    }
                    return result1;
                } finally {
                    // The cursor is closed even when mapping throws, but the query stays bound for
                    // the next call.
                    cursor.close();
                }
        }
    }

    /**
     * The pooled query is released only when this callable is collected, because call may run
     * again as long as a flow holds it.
     */
    @Override
    public final void finalize() {
        sqlQuery.release();
    }

    public CardInfoQueryCallable(CardInfoDaoImpl dao, RoomSQLiteQuery sqlQuery, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }


}
