/*
 * Supplies the SQL that Room's SharedSQLiteStatement compiles and reuses. statementType, fixed at
 * construction, picks which of two statements this instance runs.
 */
package app.webdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * 类型 0 按 webUrl 删除 BrIndexWebSit，其他类型按 sitName 更新 DqRecommendWebSit 的 addStatus
 **/
public final class SiteStatement extends SharedSQLiteStatement {
    public final Object owner;
    public final int statementType;


    @Override
    public final String createQuery() {
        // The default binds addStatus at 1 and sitName at 2, so every row with that sitName gets
        // the same status.
        switch (statementType) {
            case 0:
                return "DELETE  FROM BrIndexWebSit where webUrl=?";

            default:
                return "UPDATE DqRecommendWebSit SET  addStatus = ? WHERE sitName = ?";
        }
    }


    public SiteStatement(Object owner, RoomDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
        this.owner = owner;
    }
}
