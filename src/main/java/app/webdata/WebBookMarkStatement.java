/*
 * Supplies the SQL for a Room shared statement on BrWebBookMark, fixed by the queryType given at
 * construction; Room compiles it when it is first acquired and reuses it while it is not in use.
 */
package app.webdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WebBookMarkStatement extends SharedSQLiteStatement {
    public final int queryType;

    public WebBookMarkStatement(RoomDatabase roomDatabase, int queryType) {
        super(roomDatabase);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        // 0 selects the delete query, any other value the status update
        switch (this.queryType) {
            case 0:
                return "DELETE FROM BrWebBookMark WHERE webUrl =?";
            default:
                return "UPDATE BrWebBookMark SET  addStatus = ? WHERE webUrl = ?";
        }
    }
}
