/*
 * Supplies the SQL for Room's SharedSQLiteStatement over BrWebHistory, chosen by statementType at
 * construction.
 */
package app.webdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * BrWebHistory 的删除和更新语句，按 statementType 选择
 **/
public final class WebHistoryStatement extends SharedSQLiteStatement {
    public final int statementType;


    @Override
    public final String createQuery() {
        // 0 clears the table, 1 deletes rows by webUrl, and the default binds addStatus first,
        // then webUrl, updating every row with that url.
        switch (statementType) {
            case 0:
                return "DELETE FROM BrWebHistory";

            case 1:
                return "DELETE FROM BrWebHistory WHERE webUrl =?";

            default:
                return "UPDATE BrWebHistory SET  addStatus = ? WHERE webUrl = ?";
        }
    }

    public WebHistoryStatement(RoomDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

}
