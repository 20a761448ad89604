/*
 * Supplies the SQL that Room's SharedSQLiteStatement compiles and reuses while no other caller
 * holds it. statementType, fixed at construction, picks the text.
 */
package app.webdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * DqWebCardInfo 的删除和更新语句，按 statementType 选择
 **/
public final class CardInfoStatement extends SharedSQLiteStatement {
    public final int statementType;


    @Override
    public final String createQuery() {
        // Types 1 and 2 bind webUrl first and cardInfoId last, and the default deletes one row by
        // cardInfoId.
        switch (statementType) {
            case 0:
                return "DELETE FROM DqWebCardInfo";

            case 1:
                return "UPDATE DqWebCardInfo SET  webUrl = ? WHERE cardInfoId = ?";

            case 2:
                return "UPDATE DqWebCardInfo SET  webUrl = ?, webName = ? WHERE cardInfoId = ?";

            default:
                return "DELETE  FROM DqWebCardInfo where cardInfoId=?";
        }
    }

    public CardInfoStatement(RoomDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

}
