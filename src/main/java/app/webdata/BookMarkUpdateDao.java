/*
 * Reads and writes the BrWebBookMark table through Room: a lookup by URL, a delete and an
 * addStatus update through two shared statements, a transactional insert of a HistoryRecord, and a
 * Flow of all rows, newest webTime first, that Room queries again when the table changes.
 */
package app.webdata;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.HistoryRecord;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class BookMarkUpdateDao implements WebDao {
    public final RoomDatabase database;
    public final EntityInserter inserter;
    public final WebBookMarkStatement deleteStatement;
    public final WebBookMarkStatement updateStatusStatement;

    public BookMarkUpdateDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.inserter = new EntityInserter(this, roomDatabase, 3);
        // Type 0 gives the DELETE by webUrl; any other type, here 1, gives the addStatus UPDATE.
        this.deleteStatement = new WebBookMarkStatement(roomDatabase, 0);
        this.updateStatusStatement = new WebBookMarkStatement(roomDatabase, 1);
    }

    @Override
    public final HistoryRecord isMarked(String url) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM BrWebBookMark WHERE webUrl = ?", 1);
        // A null URL is swapped for an empty string, so bindString is never handed null.
        sql.bindString(1, url == null ? "" : url);
        List<HistoryRecord> marks = (List<HistoryRecord>) new EntityListQuery(this, sql, 2).call();
        // webUrl is the table's primary key, so the list holds at most one row; an empty list
        // yields null.
        return marks.isEmpty() ? null : marks.get(0);
    }

    @Override
    public final void deleteInfo(String url) {
        StatementRunner.execute(database, deleteStatement, url);
    }

    @Override
    public final void resetRecord(HistoryRecord mark) {
        database.assertNotSuspendingTransaction();
        // The insert commits only if it completes, since endTransaction without
        // setTransactionSuccessful rolls it back.
        database.beginTransaction();
        try {
            inserter.insert(mark);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateInfo(boolean status, String url) {
        // In the UPDATE the first placeholder is addStatus and the second webUrl.
        StatementRunner.execute(database, updateStatusStatement, status, url);
    }

    @Override
    public final Flow<List<HistoryRecord>> getAllInfo() {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM BrWebBookMark ORDER BY webTime DESC", 0);
        // Passing the table name ties the Flow to Room's invalidation tracking, so it emits again
        // after each change to BrWebBookMark.
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"BrWebBookMark"}, new EntityListQuery(this, sql, 2));
    }
}
