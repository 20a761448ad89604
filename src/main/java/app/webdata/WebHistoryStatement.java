package app.webdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * BrWebHistory 的删除和更新语句，按 statementType 选择
 **/
public final class WebHistoryStatement extends SharedSQLiteStatement {
    public final int statementType;


    /**
     * Type 0 clears the table and type 1 deletes by webUrl. Any other type updates addStatus,
     * binding addStatus at index 1 and webUrl at index 2.
     */
    @Override
    public final String createQuery() {
        switch (statementType) {
            case 0:
                final String result = "DELETE FROM BrWebHistory";
                return result;

            case 1:
                final String result1 = "DELETE FROM BrWebHistory WHERE webUrl =?";
                return result1;

            default:
                final String result3 = "UPDATE BrWebHistory SET  addStatus = ? WHERE webUrl = ?";
                return result3;
        }
    }

    public WebHistoryStatement(RoomDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

}
