package app.webdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * DqWebCardInfo 的删除和更新语句，按 statementType 选择
 **/
public final class CardInfoStatement extends SharedSQLiteStatement {
    public final int statementType;


    /**
     * Bind order follows the placeholders: type 1 takes webUrl then cardInfoId, and type 2 takes
     * webUrl, webName, cardInfoId. Type 0 clears the table. Any type other than 0 to 2 deletes one
     * row by cardInfoId.
     */
    @Override
    public final String createQuery() {
        switch (statementType) {
            case 0:
                final String result = "DELETE FROM DqWebCardInfo";
                return result;

            case 1:
                final String result1 = "UPDATE DqWebCardInfo SET  webUrl = ? WHERE cardInfoId = ?";
                return result1;

            case 2:
                final String result2 = "UPDATE DqWebCardInfo SET  webUrl = ?, webName = ? WHERE cardInfoId = ?";
                return result2;

            default:
                final String result4 = "DELETE  FROM DqWebCardInfo where cardInfoId=?";
                return result4;
        }
    }

    public CardInfoStatement(RoomDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

}
