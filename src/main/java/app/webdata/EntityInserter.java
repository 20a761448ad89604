/*
 * Serves five tables with one Room EntityInsertionAdapter class. entityType, fixed at
 * construction, picks both the INSERT OR REPLACE text and the binder that copies an entity's
 * fields into its placeholders. Room compiles createQuery's SQL, then calls bind for each entity
 * before executing the statement. Placeholder positions in each binder must follow the column
 * order in the matching SQL. EntityListQuery reads the same columns back by name, so a column
 * change must be made in createQuery, in bind and in the matching read.
 */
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


    @Override
    public final String createQuery() {
        // 0 writes DqWebCardInfo, 1 BrWebHistory, 2 BrIndexWebSit, 3 BrWebBookMark, and any other
        // value DqRecommendWebSit.
        switch (entityType) {
            case 0:
                // nullif turns a cardInfoId of 0 into NULL. For example, cardInfoId 0 binds NULL
                // for the key, while cardInfoId 42 writes or replaces the row with cardInfoId 42.
                return "INSERT OR REPLACE INTO `DqWebCardInfo` (`cardInfoId`,`webName`,`webUrl`,`capturePath`,`privateStatus`) VALUES (nullif(?, 0),?,?,?,?)";

            case 1:
                // OR REPLACE means a new row that clashes with an existing one on a unique
                // constraint removes the old row instead of failing the insert.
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
        // The entity must be the class that entityType expects; any other class throws
        // ClassCastException at the cast, before anything is bound.
        switch (entityType) {
            case 0:
                final CachedImage entity_CachedImage = (CachedImage) entity;
                // Position 1 always gets the raw id, and the SQL's nullif, not this code, decides
                // whether it becomes NULL.
                statement.bindLong(1, entity_CachedImage.getCardInfoId());
                String tmp_webName = entity_CachedImage.getWebName();
                // Null strings go through bindNull because bindString does not take null; each
                // nullable text field below follows the same pattern.
                if (tmp_webName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp_webName);
                }
                final String tmp_webUrl = entity_CachedImage.getWebUrl();
                if (tmp_webUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_webUrl);
                }

                final String tmp_capturePath = entity_CachedImage.getCapturePath();
                if (tmp_capturePath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_capturePath);
                }
                // The int status widens to long, and SQLite stores it as an integer either way.
                statement.bindLong(5, entity_CachedImage.getPrivateStatus());
                return;


            case 1:
                // Each BookRecord field goes to the column of its name. EntityListQuery type 0 reads
                // them back the same way, so both sides must change together.
                final BookRecord entity_BrWebHistory = (BookRecord) entity;
                statement.bindLong(1, entity_BrWebHistory.getWebTime());
                String tmp_webTimeFormat_history = entity_BrWebHistory.getWebTimeFormat();
                if (tmp_webTimeFormat_history == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp_webTimeFormat_history);
                }
                final String tmp_webName_history = entity_BrWebHistory.getWebName();
                if (tmp_webName_history == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_webName_history);
                }
                final String tmp_webUrl_history = entity_BrWebHistory.getWebUrl();
                if (tmp_webUrl_history == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_webUrl_history);
                }
                // The boolean is stored as 1 or 0, and readers treat any non-zero value as true.
                statement.bindLong(5, entity_BrWebHistory.isAddStatus() ? 1L : 0L);
                return;

            case 2:
                // sitName, webUrl and icon, matching EntityListQuery type 1.
                final TextRecord entity_BrIndexWebSit = (TextRecord) entity;
                // All three TextRecord fields are nullable text, so any position may be bound
                // NULL.
                final String tmp_sitName_index = entity_BrIndexWebSit.getSitName();
                if (tmp_sitName_index == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tmp_sitName_index);
                }
                final String tmp_webUrl_index = entity_BrIndexWebSit.getWebUrl();
                if (tmp_webUrl_index == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp_webUrl_index);
                }
                final String tmp_icon_index = entity_BrIndexWebSit.getIcon();
                if (tmp_icon_index == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_icon_index);
                }
                return;


            case 3:
                // HistoryRecord goes to BrWebBookMark with the same five columns as type 1, and
                // EntityListQuery type 2 maps them back.
                final HistoryRecord entity_BrWebBookMark = (HistoryRecord) entity;
                statement.bindLong(1, entity_BrWebBookMark.getWebTime());
                String tmp_webTimeFormat_mark = entity_BrWebBookMark.getWebTimeFormat();
                if (tmp_webTimeFormat_mark == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp_webTimeFormat_mark);
                }
                final String tmp_webName_mark = entity_BrWebBookMark.getWebName();
                if (tmp_webName_mark == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_webName_mark);
                }
                final String tmp_webUrl_mark = entity_BrWebBookMark.getWebUrl();
                if (tmp_webUrl_mark == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_webUrl_mark);
                }
                statement.bindLong(5, entity_BrWebBookMark.isAddStatus() ? 1L : 0L);
                return;


            default:
                // sitName, groupName, webUrl and icon, then addStatus as 1 or 0.
                final SettingRecord entity_DqRecommendWebSit = (SettingRecord) entity;
                String tmp_sitName_recommend = entity_DqRecommendWebSit.getSitName();
                if (tmp_sitName_recommend == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tmp_sitName_recommend);
                }
                String tmp_groupName_recommend = entity_DqRecommendWebSit.getGroupName();
                if (tmp_groupName_recommend == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp_groupName_recommend);
                }
                String tmp_webUrl_recommend = entity_DqRecommendWebSit.getWebUrl();
                if (tmp_webUrl_recommend == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_webUrl_recommend);
                }
                String tmp_icon_recommend = entity_DqRecommendWebSit.getIcon();
                if (tmp_icon_recommend == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_icon_recommend);
                }

                // As the last branch, the switch ends here without a return.
                statement.bindLong(5, entity_DqRecommendWebSit.isAddStatus() ? 1L : 0L);
        }
    }

    /**
     * entityType must match the table whose entities this adapter will receive; the database is
     * handed to Room, which compiles the statement from it.
     */
    public EntityInserter(Object owner, RoomDatabase database, int entityType) {
        super(database);
        this.entityType = entityType;
        this.owner = owner;
    }
}
