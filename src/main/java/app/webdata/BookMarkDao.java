/*
 * Deletes by URL through a shared statement built at construction: each call binds the URL as its
 * one parameter, runs the statement in a transaction and hands it back for reuse.
 */
package app.webdata;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookMarkDao implements BookMarkDeleteDao {
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final SiteStatement deleteStatement;

    public BookMarkDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInserter(this, roomDatabase, 2);
        this.deleteStatement = new SiteStatement(this, roomDatabase, 0);
    }

    @Override
    public final void deleteByUrl(String url) {
        // Room rejects this blocking call when it is made from within a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement even when beginning the transaction throws,
            // so the shared statement is never left held.
            this.deleteStatement.release(statement);
        }
    }
}
