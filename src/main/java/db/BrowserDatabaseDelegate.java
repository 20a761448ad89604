/*
 * Tells Room how to build, drop, check and open a version-1 schema of five tables. createAllTables
 * creates them and stores an identity hash in room_master_table, which Room checks on later opens
 * to detect a schema change. onValidateSchema reads each table's actual layout from disk and
 * compares it with the layout expected here, returning at the first mismatch. The other hooks
 * forward to the callbacks registered on databaseImpl, and onOpen first records the opened
 * database and starts invalidation tracking on it.
 */
package db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fennetia.dqbrowser.db.BrBrowserDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class BrowserDatabaseDelegate extends RoomOpenHelper.Delegate {
    /**
     * Owner whose registered callbacks the hooks run, and on which onOpen records the opened
     * database.
     */
    public final BrBrowserDatabase_Impl databaseImpl;

    public BrowserDatabaseDelegate(BrBrowserDatabase_Impl databaseImpl) {
        // Schema version 1; Room compares it with the version stored in the file to choose between
        // creating, opening and migrating.
        super(1);
        this.databaseImpl = databaseImpl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase database) {
        // AUTOINCREMENT makes SQLite hand out a new cardInfoId on each insert, never one of a
        // deleted row; this is the only table with an integer key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DqWebCardInfo` (`cardInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `webName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `capturePath` TEXT NOT NULL, `privateStatus` INTEGER NOT NULL)");
        // Keyed by sitName, so each site name appears once while webUrl may repeat.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DqRecommendWebSit` (`sitName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `icon` TEXT NOT NULL, `addStatus` INTEGER NOT NULL, PRIMARY KEY(`sitName`))");
        // This table and the two after it are keyed by webUrl, allowing one row per URL, which is
        // why a URL lookup in BookMarkUpdateDao finds at most one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `BrIndexWebSit` (`sitName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`webUrl`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `BrWebHistory` (`webTime` INTEGER NOT NULL, `webTimeFormat` TEXT NOT NULL, `webName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `addStatus` INTEGER NOT NULL, PRIMARY KEY(`webUrl`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `BrWebBookMark` (`webTime` INTEGER NOT NULL, `webTimeFormat` TEXT NOT NULL, `webName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `addStatus` INTEGER NOT NULL, PRIMARY KEY(`webUrl`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id rewrites the single row rather than adding a second,
        // and the stored hash must equal the one Room expects for this schema or opening fails.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa4fa91024267fd02521af58a3e5273d')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase database) {
        // IF EXISTS lets the drops succeed on a file that lacks some of the tables.
        database.execSQL("DROP TABLE IF EXISTS `DqWebCardInfo`");
        database.execSQL("DROP TABLE IF EXISTS `DqRecommendWebSit`");
        database.execSQL("DROP TABLE IF EXISTS `BrIndexWebSit`");
        database.execSQL("DROP TABLE IF EXISTS `BrWebHistory`");
        database.execSQL("DROP TABLE IF EXISTS `BrWebBookMark`");
        // Destructive-migration callbacks run only after all five tables are gone; a null list
        // means none were registered.
        List<RoomDatabase.Callback> callbacks = BrBrowserDatabase_Impl.getCallbacksForDrop(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase database) {
        // Runs the registered onCreate callbacks once Room has created the tables.
        List<RoomDatabase.Callback> callbacks = BrBrowserDatabase_Impl.getCallbacksForCreate(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase database) {
        // Both steps come before the user callbacks, so code in onOpen finds the database recorded
        // on databaseImpl and change tracking in place for Flow queries such as getAllInfo.
        BrBrowserDatabase_Impl.setOpenedDatabase(this.databaseImpl, database);
        BrBrowserDatabase_Impl.initInvalidationTracker(this.databaseImpl, database);
        List<RoomDatabase.Callback> callbacks = BrBrowserDatabase_Impl.getCallbacksForOpen(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // Drops Room's full-text sync triggers before a migration; none of the tables created here
        // is a full-text table.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Each Column gives name, SQL type, NOT NULL, primary key position (1 for the first key
        // column, 0 for none) and a null default; here cardInfoId is the only key column.
        HashMap<String, TableInfo.Column> cardInfoColumns = new HashMap<>(5);
        cardInfoColumns.put("cardInfoId", new TableInfo.Column("cardInfoId", "INTEGER", true, 1, null, 1));
        cardInfoColumns.put("webName", new TableInfo.Column("webName", "TEXT", true, 0, null, 1));
        cardInfoColumns.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 0, null, 1));
        cardInfoColumns.put("capturePath", new TableInfo.Column("capturePath", "TEXT", true, 0, null, 1));
        cardInfoColumns.put("privateStatus", new TableInfo.Column("privateStatus", "INTEGER", true, 0, null, 1));
        // Empty sets state that the table is expected to have no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> cardInfoForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> cardInfoIndices = new HashSet<>(0);
        TableInfo cardInfoExpected = new TableInfo("DqWebCardInfo", cardInfoColumns, cardInfoForeignKeys, cardInfoIndices);
        // TableInfo.read takes the real layout from the open database, and equals compares it with
        // the expected one.
        TableInfo cardInfoFound = TableInfo.read(database, "DqWebCardInfo");
        if (!cardInfoExpected.equals(cardInfoFound)) {
            // The first mismatch ends validation, so tables after it are not checked; Room fails
            // the open and reports this text with both layouts.
            return new RoomOpenHelper.ValidationResult(false, "DqWebCardInfo(com.fennetia.dqbrowser.db.table.DqWebCardInfo).\n Expected:\n" + cardInfoExpected + "\n Found:\n" + cardInfoFound);
        }
        HashMap<String, TableInfo.Column> recommendColumns = new HashMap<>(5);
        // sitName has key position 1 here, matching PRIMARY KEY(sitName) in createAllTables.
        recommendColumns.put("sitName", new TableInfo.Column("sitName", "TEXT", true, 1, null, 1));
        recommendColumns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        recommendColumns.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 0, null, 1));
        recommendColumns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        recommendColumns.put("addStatus", new TableInfo.Column("addStatus", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> recommendForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> recommendIndices = new HashSet<>(0);
        TableInfo recommendExpected = new TableInfo("DqRecommendWebSit", recommendColumns, recommendForeignKeys, recommendIndices);
        TableInfo recommendFound = TableInfo.read(database, "DqRecommendWebSit");
        if (!recommendExpected.equals(recommendFound)) {
            return new RoomOpenHelper.ValidationResult(false, "DqRecommendWebSit(com.fennetia.dqbrowser.db.table.DqRecommendWebSit).\n Expected:\n" + recommendExpected + "\n Found:\n" + recommendFound);
        }
        HashMap<String, TableInfo.Column> indexSiteColumns = new HashMap<>(3);
        indexSiteColumns.put("sitName", new TableInfo.Column("sitName", "TEXT", true, 0, null, 1));
        // Here webUrl has key position 1 and sitName 0, the reverse of DqRecommendWebSit.
        indexSiteColumns.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 1, null, 1));
        indexSiteColumns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> indexSiteForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indexSiteIndices = new HashSet<>(0);
        TableInfo indexSiteExpected = new TableInfo("BrIndexWebSit", indexSiteColumns, indexSiteForeignKeys, indexSiteIndices);
        TableInfo indexSiteFound = TableInfo.read(database, "BrIndexWebSit");
        if (!indexSiteExpected.equals(indexSiteFound)) {
            return new RoomOpenHelper.ValidationResult(false, "BrIndexWebSit(com.fennetia.dqbrowser.db.table.BrIndexWebSit).\n Expected:\n" + indexSiteExpected + "\n Found:\n" + indexSiteFound);
        }
        HashMap<String, TableInfo.Column> historyColumns = new HashMap<>(5);
        // BrWebHistory and BrWebBookMark expect the same five columns; only the table name
        // differs.
        historyColumns.put("webTime", new TableInfo.Column("webTime", "INTEGER", true, 0, null, 1));
        historyColumns.put("webTimeFormat", new TableInfo.Column("webTimeFormat", "TEXT", true, 0, null, 1));
        historyColumns.put("webName", new TableInfo.Column("webName", "TEXT", true, 0, null, 1));
        historyColumns.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 1, null, 1));
        historyColumns.put("addStatus", new TableInfo.Column("addStatus", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> historyForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> historyIndices = new HashSet<>(0);
        TableInfo historyExpected = new TableInfo("BrWebHistory", historyColumns, historyForeignKeys, historyIndices);
        TableInfo historyFound = TableInfo.read(database, "BrWebHistory");
        if (!historyExpected.equals(historyFound)) {
            return new RoomOpenHelper.ValidationResult(false, "BrWebHistory(com.fennetia.dqbrowser.db.table.BrWebHistory).\n Expected:\n" + historyExpected + "\n Found:\n" + historyFound);
        }
        HashMap<String, TableInfo.Column> bookMarkColumns = new HashMap<>(5);
        bookMarkColumns.put("webTime", new TableInfo.Column("webTime", "INTEGER", true, 0, null, 1));
        bookMarkColumns.put("webTimeFormat", new TableInfo.Column("webTimeFormat", "TEXT", true, 0, null, 1));
        bookMarkColumns.put("webName", new TableInfo.Column("webName", "TEXT", true, 0, null, 1));
        bookMarkColumns.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 1, null, 1));
        bookMarkColumns.put("addStatus", new TableInfo.Column("addStatus", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> bookMarkForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> bookMarkIndices = new HashSet<>(0);
        TableInfo bookMarkExpected = new TableInfo("BrWebBookMark", bookMarkColumns, bookMarkForeignKeys, bookMarkIndices);
        TableInfo bookMarkFound = TableInfo.read(database, "BrWebBookMark");
        // The check is inverted for the last table: success is returned only here, so it needs all
        // five tables to have matched in turn.
        if (bookMarkExpected.equals(bookMarkFound)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "BrWebBookMark(com.fennetia.dqbrowser.db.table.BrWebBookMark).\n Expected:\n" + bookMarkExpected + "\n Found:\n" + bookMarkFound);
    }
}
