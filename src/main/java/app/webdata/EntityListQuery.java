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
    public final RoomSQLiteQuery sqlQuery;
    public final Object owner;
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
                final Cursor cursor =
                        DBUtil.query(((WebHistoryDaoImpl) owner).database, sqlQuery, false, null);
                try {
                    ArrayList result;
                    final int cursorIndexOfWebTime = CursorUtil.getColumnIndexOrThrow(cursor, "webTime");
                    final int cursorIndexOfWebTimeFormat = CursorUtil.getColumnIndexOrThrow(cursor, "webTimeFormat");
                    final int cursorIndexOfWebName = CursorUtil.getColumnIndexOrThrow(cursor, "webName");
                    final int cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
                    final int cursorIndexOfAddStatus = CursorUtil.getColumnIndexOrThrow(cursor, "addStatus");
                    // Sizing the list from getCount matches the row count, so the list does not
                    // grow during the loop.
                    result = new ArrayList<BookRecord>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns map to BookRecord as EntityInserter type 1 wrote them:
                        // webTimeFormat to name, webName to url, webUrl to path. Changing one side
                        // alone swaps the fields on the next read.
                        final BookRecord item = new BookRecord();
                        item.setTimestamp(cursor.getLong(cursorIndexOfWebTime));
                        final String tmp_webTimeFormat;
                        if (cursor.isNull(cursorIndexOfWebTimeFormat)) {
                            tmp_webTimeFormat = null;
                        } else {
                            tmp_webTimeFormat = cursor.getString(cursorIndexOfWebTimeFormat);
                        }
                        item.setName(tmp_webTimeFormat);
                        final String tmp_webName;
                        if (cursor.isNull(cursorIndexOfWebName)) {
                            tmp_webName = null;
                        } else {
                            tmp_webName = cursor.getString(cursorIndexOfWebName);
                        }
                        item.setUrl(tmp_webName);
                        final String tmp_webUrl;
                        if (cursor.isNull(cursorIndexOfWebUrl)) {
                            tmp_webUrl = null;
                        } else {
                            tmp_webUrl = cursor.getString(cursorIndexOfWebUrl);
                        }
                        item.setPath(tmp_webUrl);
                        // Any non-zero addStatus reads as true, so 2 gives true; only 0 gives
                        // false.
                        item.setVisible(cursor.getInt(cursorIndexOfAddStatus) != 0);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }


            case 1:
                final Cursor cursor_index =
                        DBUtil.query(((BookMarkDao) owner).database, sqlQuery, false, null);
                try {
                    ArrayList result2;
                    // sitName, webUrl and icon go to title, subtitle and summary, the same pairing
                    // EntityInserter type 2 writes.
                    final int cursorIndexOfSitName = CursorUtil.getColumnIndexOrThrow(cursor_index, "sitName");
                    final int cursorIndexOfWebUrl_index = CursorUtil.getColumnIndexOrThrow(cursor_index, "webUrl");
                    final int cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor_index, "icon");
                    result2 = new ArrayList<TextRecord>(cursor_index.getCount());
                    while (cursor_index.moveToNext()) {
                        final TextRecord item = new TextRecord();
                        final String tmp_title_Index;
                        if (cursor_index.isNull(cursorIndexOfSitName)) {
                            tmp_title_Index = null;
                        } else {
                            tmp_title_Index = cursor_index.getString(cursorIndexOfSitName);
                        }
                        item.setTitle(tmp_title_Index);
                        final String tmp_subTitle_Index;
                        if (cursor_index.isNull(cursorIndexOfWebUrl_index)) {
                            tmp_subTitle_Index = null;
                        } else {
                            tmp_subTitle_Index = cursor_index.getString(cursorIndexOfWebUrl_index);
                        }
                        item.setSubtitle(tmp_subTitle_Index);

                        final String tmp_sum_Index;
                        if (cursor_index.isNull(cursorIndexOfIcon)) {
                            tmp_sum_Index = null;
                        } else {
                            tmp_sum_Index = cursor_index.getString(cursorIndexOfIcon);
                        }
                        item.setSummary(tmp_sum_Index);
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
                    while (cursor_bookMark.moveToNext()) {
                        // Same column mapping as type 0, read into HistoryRecord.
                        final HistoryRecord item = new HistoryRecord();
                        item.setTimestamp(cursor_bookMark.getLong(cursorIndexOfWebTime_bookMark));
                        final String tmp_webTimeFormat_mark;
                        if (cursor_bookMark.isNull(cursorIndexOfWebTimeFormat_bookMark)) {
                            tmp_webTimeFormat_mark = null;
                        } else {
                            tmp_webTimeFormat_mark = cursor_bookMark.getString(cursorIndexOfWebTimeFormat_bookMark);
                        }
                        item.setName(tmp_webTimeFormat_mark);
                        final String tmp_webName_mark;
                        if (cursor_bookMark.isNull(cursorIndexOfWebName_bookMark)) {
                            tmp_webName_mark = null;
                        } else {
                            tmp_webName_mark = cursor_bookMark.getString(cursorIndexOfWebName_bookMark);
                        }
                        item.setUrl(tmp_webName_mark);
                        final String tmp_webUrl_mark;
                        if (cursor_bookMark.isNull(cursorIndexOfWebUrl_bookMark)) {
                            tmp_webUrl_mark = null;
                        } else {
                            tmp_webUrl_mark = cursor_bookMark.getString(cursorIndexOfWebUrl_bookMark);
                        }
                        item.setPath(tmp_webUrl_mark);


                        item.setVisible(cursor_bookMark.getInt(cursorIndexOfAddStatus_bookMark) != 0);
                        result2.add(item);
                    }
                    return result2;
                } finally {
                    cursor_bookMark.close();
                }


            default:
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
                        // sitName, groupName, webUrl and icon go to key, name, value and
                        // description. Non-zero addStatus sets enabled.
                        final SettingRecord item = new SettingRecord();
                        final String tmp_key_recommend;
                        if (cursor_recommend.isNull(cursorIndexSitName_recommend)) {
                            tmp_key_recommend = null;
                        } else {
                            tmp_key_recommend = cursor_recommend.getString(cursorIndexSitName_recommend);
                        }
                        item.setKey(tmp_key_recommend);
                        final String tmp_name_recommend;
                        if (cursor_recommend.isNull(cursorIndexGroupName_recommend)) {
                            tmp_name_recommend = null;
                        } else {
                            tmp_name_recommend = cursor_recommend.getString(cursorIndexGroupName_recommend);
                        }
                        item.setName(tmp_name_recommend);
                        final String tmp_value_recommend;
                        if (cursor_recommend.isNull(cursorIndexWebUrl_recommend)) {
                            tmp_value_recommend = null;
                        } else {
                            tmp_value_recommend = cursor_recommend.getString(cursorIndexWebUrl_recommend);
                        }
                        item.setValue(tmp_value_recommend);
                        final String tmp_description_recommend;
                        if (cursor_recommend.isNull(cursorIndexIconName_recommend)) {
                            tmp_description_recommend = null;
                        } else {
                            tmp_description_recommend = cursor_recommend.getString(cursorIndexIconName_recommend);
                        }

                        item.setDescription(tmp_description_recommend);
                        item.setEnabled(cursor_recommend.getInt(cursorIndexAddStatus_recommend) != 0);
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

    public EntityListQuery(Object owner, RoomSQLiteQuery sqlQuery, int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.sqlQuery = sqlQuery;
    }
}
