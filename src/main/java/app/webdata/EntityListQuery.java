/*
 * Maps the rows of a bound Room query into a list of history, site, bookmark or recommendation
 * records, choosing the mapping and the owning DAO by queryType. call simply runs queryEntities,
 * so the same work can be run directly or by anything that expects a Callable. Each mapping
 * mirrors one EntityInserter binder: queryType 0 reads what type 1 writes, 1 reads type 2, 2 reads
 * type 3, and the default reads the default. Only the owner's database field is used, and the
 * pooled query is shared by every call until finalize releases it.
 */
package app.webdata;

import app.model.TextRecord;
import app.model.BookRecord;
import app.model.SettingRecord;
import app.model.HistoryRecord;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 按 queryType 在对应 DAO 的数据库上执行查询，并把每一行读成对应实体的列表
 **/
public final class EntityListQuery implements Callable<Object> {
    /**
     * Bound by the caller before construction and re-run unchanged by every call.
     */
    public final RoomSQLiteQuery sqlQuery;
    /**
     * Typed as Object so one class serves four DAOs; queryEntities casts it per branch.
     */
    public final Object owner;
    /**
     * Selects the mapping: 0 builds BookRecord, 1 TextRecord, 2 HistoryRecord, and anything else
     * SettingRecord.
     */
    public final int queryType;


    /**
     * owner must be the DAO matching queryType: WebHistoryDaoImpl for 0, BookMarkDao for 1,
     * BookMarkUpdateDao for 2, RecommendWebSitDao otherwise. Any other owner throws
     * ClassCastException before the query runs. Each branch closes its cursor in finally, returns
     * an empty list for no rows, and throws if a named column is missing.
     */
    public final ArrayList queryEntities() {
        switch (queryType) {
            case 0:
                // maybeCopy false asks Room not to copy the cursor into memory, and no
                // cancellation signal is passed, so the query cannot be cancelled from here.
                final Cursor cursor =
                        DBUtil.query(((WebHistoryDaoImpl) owner).database, sqlQuery, false, null);
                try {
                    ArrayList result;
                    // Positions are found by name once per call, so the query may select extra
                    // columns or list them in any order.
                    final int cursorIndexOfWebTime = CursorUtil.getColumnIndexOrThrow(cursor, "webTime");
                    final int cursorIndexOfWebTimeFormat = CursorUtil.getColumnIndexOrThrow(cursor, "webTimeFormat");
                    final int cursorIndexOfWebName = CursorUtil.getColumnIndexOrThrow(cursor, "webName");
                    final int cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
                    final int cursorIndexOfAddStatus = CursorUtil.getColumnIndexOrThrow(cursor, "addStatus");
                    // Presized from the row count so the list does not regrow while rows are
                    // added.
                    result = new ArrayList<BookRecord>(cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once and
                    // stops when rows run out.
                    while (cursor.moveToNext()) {
                        // Each column goes to the BookRecord field of its name, as EntityInserter
                        // type 1 wrote them. Changing one side alone swaps the fields on the next
                        // read.
                        final BookRecord item = new BookRecord();
                        // webTime is read with getLong and no NULL check, unlike the text columns.
                        item.setWebTime(cursor.getLong(cursorIndexOfWebTime));
                        final String tmp_webTimeFormat;
                        // Checking isNull first keeps a NULL column as null instead of relying on
                        // what getString returns for it.
                        if (cursor.isNull(cursorIndexOfWebTimeFormat)) {
                            tmp_webTimeFormat = null;
                        } else {
                            tmp_webTimeFormat = cursor.getString(cursorIndexOfWebTimeFormat);
                        }
                        item.setWebTimeFormat(tmp_webTimeFormat);
                        final String tmp_webName;
                        if (cursor.isNull(cursorIndexOfWebName)) {
                            tmp_webName = null;
                        } else {
                            tmp_webName = cursor.getString(cursorIndexOfWebName);
                        }
                        item.setWebName(tmp_webName);
                        final String tmp_webUrl;
                        if (cursor.isNull(cursorIndexOfWebUrl)) {
                            tmp_webUrl = null;
                        } else {
                            tmp_webUrl = cursor.getString(cursorIndexOfWebUrl);
                        }
                        item.setWebUrl(tmp_webUrl);
                        // The stored int turns back into a boolean: 1 gives true, 0 gives false,
                        // and any other non-zero value such as 2 also gives true.
                        item.setAddStatus(cursor.getInt(cursorIndexOfAddStatus) != 0);
                        result.add(item);
                    }
                    // The list is raw-typed; call returns it as Object and the caller casts it.
                    return result;
                } finally {
                    cursor.close();
                }


            case 1:
                final Cursor cursor_index =
                        DBUtil.query(((BookMarkDao) owner).database, sqlQuery, false, null);
                try {
                    ArrayList result2;
                    // sitName, webUrl and icon, the same columns EntityInserter type 2 writes.
                    final int cursorIndexOfSitName = CursorUtil.getColumnIndexOrThrow(cursor_index, "sitName");
                    final int cursorIndexOfWebUrl_index = CursorUtil.getColumnIndexOrThrow(cursor_index, "webUrl");
                    final int cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor_index, "icon");
                    result2 = new ArrayList<TextRecord>(cursor_index.getCount());
                    while (cursor_index.moveToNext()) {
                        final TextRecord item = new TextRecord();
                        // All three fields are nullable text, so each is NULL-checked before
                        // getString.
                        final String tmp_sitName_index;
                        if (cursor_index.isNull(cursorIndexOfSitName)) {
                            tmp_sitName_index = null;
                        } else {
                            tmp_sitName_index = cursor_index.getString(cursorIndexOfSitName);
                        }
                        item.setSitName(tmp_sitName_index);
                        final String tmp_webUrl_index;
                        if (cursor_index.isNull(cursorIndexOfWebUrl_index)) {
                            tmp_webUrl_index = null;
                        } else {
                            tmp_webUrl_index = cursor_index.getString(cursorIndexOfWebUrl_index);
                        }
                        item.setWebUrl(tmp_webUrl_index);

                        final String tmp_icon_index;
                        if (cursor_index.isNull(cursorIndexOfIcon)) {
                            tmp_icon_index = null;
                        } else {
                            tmp_icon_index = cursor_index.getString(cursorIndexOfIcon);
                        }
                        item.setIcon(tmp_icon_index);
                        result2.add(item);
                    }
                    return result2;
                } finally {
                    cursor_index.close();
                }


            case 2:
                final Cursor cursor_bookMark =
                        DBUtil.query(((BookMarkUpdateDao) owner).database, sqlQuery, false, null);
                try {
                    ArrayList result2;
                    final int cursorIndexOfWebTime_bookMark = CursorUtil.getColumnIndexOrThrow(cursor_bookMark, "webTime");
                    final int cursorIndexOfWebTimeFormat_bookMark = CursorUtil.getColumnIndexOrThrow(cursor_bookMark, "webTimeFormat");
                    final int cursorIndexOfWebName_bookMark = CursorUtil.getColumnIndexOrThrow(cursor_bookMark, "webName");
                    final int cursorIndexOfWebUrl_bookMark = CursorUtil.getColumnIndexOrThrow(cursor_bookMark, "webUrl");
                    final int cursorIndexOfAddStatus_bookMark = CursorUtil.getColumnIndexOrThrow(cursor_bookMark, "addStatus");
                    result2 = new ArrayList<HistoryRecord>(cursor_bookMark.getCount());
                    // Each row yields a new HistoryRecord, so the records share no state.
                    while (cursor_bookMark.moveToNext()) {
                        final HistoryRecord item = new HistoryRecord();
                        item.setWebTime(cursor_bookMark.getLong(cursorIndexOfWebTime_bookMark));
                        final String tmp_webTimeFormat_mark;
                        if (cursor_bookMark.isNull(cursorIndexOfWebTimeFormat_bookMark)) {
                            tmp_webTimeFormat_mark = null;
                        } else {
                            tmp_webTimeFormat_mark = cursor_bookMark.getString(cursorIndexOfWebTimeFormat_bookMark);
                        }
                        item.setWebTimeFormat(tmp_webTimeFormat_mark);
                        final String tmp_webName_mark;
                        if (cursor_bookMark.isNull(cursorIndexOfWebName_bookMark)) {
                            tmp_webName_mark = null;
                        } else {
                            tmp_webName_mark = cursor_bookMark.getString(cursorIndexOfWebName_bookMark);
                        }
                        item.setWebName(tmp_webName_mark);
                        final String tmp_webUrl_mark;
                        if (cursor_bookMark.isNull(cursorIndexOfWebUrl_bookMark)) {
                            tmp_webUrl_mark = null;
                        } else {
                            tmp_webUrl_mark = cursor_bookMark.getString(cursorIndexOfWebUrl_bookMark);
                        }
                        item.setWebUrl(tmp_webUrl_mark);


                        // As in branch 0, any non-zero addStatus reads as true.
                        item.setAddStatus(cursor_bookMark.getInt(cursorIndexOfAddStatus_bookMark) != 0);
                        result2.add(item);
                    }
                    return result2;
                } finally {
                    cursor_bookMark.close();
                }


            default:
                // The default covers every queryType other than 0, 1 and 2, so an unexpected type
                // still casts owner to RecommendWebSitDao.
                final Cursor cursor_recommend = DBUtil.query(((RecommendWebSitDao) owner).database, sqlQuery, false, null);
                try {
                    ArrayList result3;
                    final int cursorIndexSitName_recommend = CursorUtil.getColumnIndexOrThrow(cursor_recommend, "sitName");
                    final int cursorIndexGroupName_recommend = CursorUtil.getColumnIndexOrThrow(cursor_recommend, "groupName");
                    final int cursorIndexWebUrl_recommend = CursorUtil.getColumnIndexOrThrow(cursor_recommend, "webUrl");
                    final int cursorIndexIconName_recommend = CursorUtil.getColumnIndexOrThrow(cursor_recommend, "icon");
                    final int cursorIndexAddStatus_recommend = CursorUtil.getColumnIndexOrThrow(cursor_recommend, "addStatus");
                    result3 = new ArrayList<SettingRecord>(cursor_recommend.getCount());
                    while (cursor_recommend.moveToNext()) {
                        // sitName, groupName, webUrl and icon; non-zero addStatus reads as true.
                        final SettingRecord item = new SettingRecord();
                        final String tmp_sitName_recommend;
                        if (cursor_recommend.isNull(cursorIndexSitName_recommend)) {
                            tmp_sitName_recommend = null;
                        } else {
                            tmp_sitName_recommend = cursor_recommend.getString(cursorIndexSitName_recommend);
                        }
                        item.setSitName(tmp_sitName_recommend);
                        final String tmp_groupName_recommend;
                        if (cursor_recommend.isNull(cursorIndexGroupName_recommend)) {
                            tmp_groupName_recommend = null;
                        } else {
                            tmp_groupName_recommend = cursor_recommend.getString(cursorIndexGroupName_recommend);
                        }
                        item.setGroupName(tmp_groupName_recommend);
                        final String tmp_webUrl_recommend;
                        if (cursor_recommend.isNull(cursorIndexWebUrl_recommend)) {
                            tmp_webUrl_recommend = null;
                        } else {
                            tmp_webUrl_recommend = cursor_recommend.getString(cursorIndexWebUrl_recommend);
                        }
                        item.setWebUrl(tmp_webUrl_recommend);
                        final String tmp_icon_recommend;
                        if (cursor_recommend.isNull(cursorIndexIconName_recommend)) {
                            tmp_icon_recommend = null;
                        } else {
                            tmp_icon_recommend = cursor_recommend.getString(cursorIndexIconName_recommend);
                        }

                        item.setIcon(tmp_icon_recommend);
                        item.setAddStatus(cursor_recommend.getInt(cursorIndexAddStatus_recommend) != 0);
                        result3.add(item);
                    }
                    return result3;
                } finally {
                    cursor_recommend.close();
                }
        }
    }


    /**
     * queryType selects the owner cast and row mapping inside queryEntities.
     */
    @Override
    public final Object call() {
        return queryEntities();
    }

    /**
     * Releases the pooled query only when this callable is collected, since a caller may run it
     * more than once.
     */
    @Override
    public final void finalize() {
        sqlQuery.release();
    }

    /**
     * Nothing here ties queryType to owner; a mismatch surfaces only when call runs and the cast
     * in queryEntities fails.
     */
    public EntityListQuery(Object owner, RoomSQLiteQuery sqlQuery, int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.sqlQuery = sqlQuery;
    }
}
