/*
 * Executes Room update and delete statements: execute borrows a shared prepared statement and
 * hands it back, executeIn compiles a fresh statement with an IN list, and both pass to run, which
 * binds arguments by position and wraps the one update in a transaction.
 */
package app.webdata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Binds the arguments of an update or delete in order (a Boolean as 1 or 0) and runs it in a
 * transaction.
 */
final class StatementRunner {
    private StatementRunner() {
    }

    /**
     * The acquired statement is released in finally, so a failed bind or update still frees it for
     * the next caller.
     */
    static void execute(RoomDatabase database, SharedSQLiteStatement statement, Object... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = statement.acquire();
        try {
            run(database, acquire, args);
        } finally {
            statement.release(acquire);
        }
    }

    /**
     * Runs "prefix (?,?,...)" with one placeholder for each of the values.
     */
    static void executeIn(RoomDatabase database, String prefix, List<?> values) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder().append(prefix).append(" (");
        // Example: prefix P and values [3, 7, 9] give "P (?,?,?)", and the three values then bind
        // to placeholders 1, 2 and 3.
        StringUtil.appendPlaceholders(builder, values.size());
        run(database, database.compileStatement(builder.append(")").toString()), values.toArray());
    }

    private static void run(RoomDatabase database, SupportSQLiteStatement statement, Object[] args) {
        // SQLite placeholders start at 1, so argument i binds to index i + 1.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) arg ? 1L : 0L);
            } else if (arg instanceof Number) {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
        // The change commits only if executeUpdateDelete returns normally; otherwise
        // endTransaction ends the transaction without it.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
