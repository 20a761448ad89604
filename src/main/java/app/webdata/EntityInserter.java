package app.webdata;

import app.model.CachedImage;
import app.model.BookRecord;
import app.model.HistoryRecord;
import app.model.SettingRecord;
import app.model.TextRecord;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * 按 entityType 生成五张表的 INSERT OR REPLACE 语句，并绑定对应实体的全部字段
 **/
public final class EntityInserter extends EntityInsertionAdapter {
    public final Object owner;
    public final int entityType;


    /**
     * Each query lists its columns in the order bind uses for indexes 1 to 5. Reordering a column
     * list without reordering bind stores values in the wrong columns. A row that conflicts on a
     * unique key is replaced, not rejected.
     */
    @Override
    public final String createQuery() {
        switch (entityType) {
            case 0:
                // nullif turns a cardInfoId of 0 into NULL. For example, timestamp 0 binds NULL
                // for the key, while timestamp 42 writes or replaces the row with cardInfoId 42.
                return "INSERT OR REPLACE INTO `DqWebCardInfo` (`cardInfoId`,`webName`,`webUrl`,`capturePath`,`privateStatus`) VALUES (nullif(?, 0),?,?,?,?)";

            case 1:
                return "INSERT OR REPLACE INTO `BrWebHistory` (`webTime`,`webTimeFormat`,`webName`,`webUrl`,`addStatus`) VALUES (?,?,?,?,?)";

            case 2:
                return "INSERT OR REPLACE INTO `BrIndexWebSit` (`sitName`,`webUrl`,`icon`) VALUES (?,?,?)";

            case 3:
                return "INSERT OR REPLACE INTO `BrWebBookMark` (`webTime`,`webTimeFormat`,`webName`,`webUrl`,`addStatus`) VALUES (?,?,?,?,?)";

            default:
                return "INSERT OR REPLACE INTO `DqRecommendWebSit` (`sitName`,`groupName`,`webUrl`,`icon`,`addStatus`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object entity) {
        switch (entityType) {
            case 0:
                final CachedImage entity_CachedImage = (CachedImage) entity;
                statement.bindLong(1, entity_CachedImage.getTimestamp());
                String tmp1 = entity_CachedImage.getName();
                if (tmp1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp1);
                }
                final String tmp_02 = entity_CachedImage.getUrl();
                if (tmp_02 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_02);
                }

                final String tmp_03 = entity_CachedImage.getPath();
                if (tmp_03 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_03);
                }
                statement.bindLong(5, entity_CachedImage.getCount());
                return;


            case 1:
                // BookRecord fields land in columns named differently: name in webTimeFormat, url
                // in webName, path in webUrl. EntityListQuery type 0 reads them back the same way,
                // so both sides must change together.
                final BookRecord entity_BrWebHistory = (BookRecord) entity;
                statement.bindLong(1, entity_BrWebHistory.getTimestamp());
                String tmp1_web = entity_BrWebHistory.getName();
                if (tmp1_web == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp1_web);
                }
                final String tmp_02_Url = entity_BrWebHistory.getUrl();
                if (tmp_02_Url == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_02_Url);
                }
                final String tmp_03_Path = entity_BrWebHistory.getPath();
                if (tmp_03_Path == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_03_Path);
                }
                // Booleans are stored as 1 or 0. Readers treat any non-zero value as true.
                statement.bindLong(5, entity_BrWebHistory.isVisible() ? 1L : 0L);
                return;

            case 2:
                // title, subtitle and summary go to sitName, webUrl and icon, matching
                // EntityListQuery type 1.
                final TextRecord entity_BrIndexWebSit = (TextRecord) entity;
                final String tmp1_String = entity_BrIndexWebSit.getTitle();
                if (tmp1_String == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tmp1_String);
                }
                final String tmp_02_Subtitle = entity_BrIndexWebSit.getSubtitle();
                if (tmp_02_Subtitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp_02_Subtitle);
                }
                final String tmp_03_Summary = entity_BrIndexWebSit.getSummary();
                if (tmp_03_Summary == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_03_Summary);
                }
                return;


            case 3:
                // Same column mapping as BookRecord, written to BrWebBookMark and read back by
                // EntityListQuery type 2.
                final HistoryRecord entity_BrWebBookMark = (HistoryRecord) entity;
                statement.bindLong(1, entity_BrWebBookMark.getTimestamp());
                String tmp1_web_mark = entity_BrWebBookMark.getName();
                if (tmp1_web_mark == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp1_web_mark);
                }
                final String tmp_02_Url_Mark = entity_BrWebBookMark.getUrl();
                if (tmp_02_Url_Mark == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_02_Url_Mark);
                }
                final String tmp_03_Path_Mark = entity_BrWebBookMark.getPath();
                if (tmp_03_Path_Mark == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_03_Path_Mark);
                }
                statement.bindLong(5, entity_BrWebBookMark.isVisible() ? 1L : 0L);
                return;


            default:
                // key, name, value and description go to sitName, groupName, webUrl and icon.
                // enabled goes to addStatus as 1 or 0.
                final SettingRecord entity_DqRecommendWebSit = (SettingRecord) entity;
                String key = entity_DqRecommendWebSit.getKey();
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                String name = entity_DqRecommendWebSit.getName();
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String value = entity_DqRecommendWebSit.getValue();
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
                String description = entity_DqRecommendWebSit.getDescription();
                if (description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, description);
                }

                statement.bindLong(5, entity_DqRecommendWebSit.isEnabled() ? 1L : 0L);
        }
    }

    public EntityInserter(Object owner, RoomDatabase database, int entityType) {
        super(database);
        this.entityType = entityType;
        this.owner = owner;
    }
}
