/*
 * Reads and writes DqWebCardInfo rows as CachedImage objects through Room. Reads build a bound
 * RoomSQLiteQuery and pass it to CardInfoQueryCallable. The callable either runs at once or is
 * wrapped in a flow that Room re-runs whenever DqWebCardInfo changes. Inserts go through the
 * type-0 EntityInserter inside a transaction, while updates and deletes hand a CardInfoStatement
 * or raw SQL to StatementRunner. The database field is shared with every callable this DAO
 * creates, which reads it to run its query.
 */
package app.webdata;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.CachedImage;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class CardInfoDaoImpl implements CardInfoDao {
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final CardInfoStatement updateUrlStatement;
    public final CardInfoStatement updateUrlNameStatement;
    public final CardInfoStatement deleteByIdStatement;


    @Override
    public final Flow loadBookByFlow(int privateStatus) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM DqWebCardInfo where privateStatus=?", 1);
        sql.bindLong(1, privateStatus);
        // Naming the table tells Room which invalidations re-run the type-1 callable, so each
        // change to DqWebCardInfo emits a fresh list built from the same bound query.
        return CoroutinesRoom.createFlow(database, false,
                new String[]{"DqWebCardInfo"},
                new CardInfoQueryCallable(this, sql, 1));
    }


    @Override
    public final long insert(CachedImage info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(info);
            database.setTransactionSuccessful();
            return id;
        } finally {
            // Runs even if the insert throws, and because setTransactionSuccessful was then never
            // reached, the insert is rolled back instead of committed.
            database.endTransaction();
        }
    }

    @Override
    public final void deleteById(long id) {
        StatementRunner.execute(database, deleteByIdStatement, id);
    }

    @Override
    public final void deleteByListId(List<Long> ids) {
        StatementRunner.executeIn(database, "DELETE FROM DqWebCardInfo WHERE cardInfoId IN", ids);
    }

    @Override
    public final CachedImage getByBookId(long id) {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM DqWebCardInfo WHERE cardInfoId = ?", 1);
        sql.bindLong(1, id);
        List<CachedImage> cards = (List<CachedImage>) new CardInfoQueryCallable(this, sql, 1).call();
        return cards.isEmpty() ? null : cards.get(0);
    }

    @Override
    public final List<CachedImage> loadAllBook() {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM DqWebCardInfo", 0);
        return (List<CachedImage>) new CardInfoQueryCallable(this, sql, 1).call();
    }

    @Override
    public final void updateWebUrlById(long id, String url) {
        StatementRunner.execute(database, updateUrlStatement, url, id);
    }

    @Override
    public final void updateWebUrlNameById(long id, String name, String url) {
        // The parameters arrive as id, name, url but are passed as url, name, id to match the
        // webUrl, webName, cardInfoId placeholders of the type-2 SQL.
        StatementRunner.execute(database, updateUrlNameStatement, url, name, id);
    }

    @Override
    public final Flow getBookCountFlow() {
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM DqWebCardInfo", 0);
        // Type 0 reads the first column as an Integer, and COUNT(*) always yields one row, so an
        // empty table emits 0 and three cards emit 3.
        return CoroutinesRoom.createFlow(database, false, new String[]{"DqWebCardInfo"}, new CardInfoQueryCallable(this, sql, 0));
    }

    public CardInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInserter(this, database, 0);
        new CardInfoStatement(database, 0);
        this.updateUrlStatement = new CardInfoStatement(database, 1);
        this.updateUrlNameStatement = new CardInfoStatement(database, 2);
        this.deleteByIdStatement = new CardInfoStatement(database, 3);
    }
}
