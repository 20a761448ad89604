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

/**
 * Room delegate for schema version 1. It creates, drops and validates five tables plus
 * room_master_table.
 */
public final class BrowserDatabaseDelegate extends RoomOpenHelper.Delegate {
    public final BrBrowserDatabase_Impl databaseImpl;

    public BrowserDatabaseDelegate(BrBrowserDatabase_Impl brBrowserDatabase_Impl) {
        // Schema version 1. Any table change below needs a higher version, or Room will not notice
        // the change.
        super(1);
        this.databaseImpl = brBrowserDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase database) {
        // Each CREATE uses IF NOT EXISTS, so running it again on an existing file leaves present
        // tables untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DqWebCardInfo` (`cardInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `webName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `capturePath` TEXT NOT NULL, `privateStatus` INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `DqRecommendWebSit` (`sitName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `icon` TEXT NOT NULL, `addStatus` INTEGER NOT NULL, PRIMARY KEY(`sitName`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `BrIndexWebSit` (`sitName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`webUrl`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `BrWebHistory` (`webTime` INTEGER NOT NULL, `webTimeFormat` TEXT NOT NULL, `webName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `addStatus` INTEGER NOT NULL, PRIMARY KEY(`webUrl`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `BrWebBookMark` (`webTime` INTEGER NOT NULL, `webTimeFormat` TEXT NOT NULL, `webName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `addStatus` INTEGER NOT NULL, PRIMARY KEY(`webUrl`))");
        // Room compares the stored identity hash with the one built into the database class.
        // Change both together with the schema, or opening fails.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the single fixed key. INSERT OR REPLACE keeps it to one row however often
        // this runs.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa4fa91024267fd02521af58a3e5273d')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `DqWebCardInfo`");
        database.execSQL("DROP TABLE IF EXISTS `DqRecommendWebSit`");
        database.execSQL("DROP TABLE IF EXISTS `BrIndexWebSit`");
        database.execSQL("DROP TABLE IF EXISTS `BrWebHistory`");
        database.execSQL("DROP TABLE IF EXISTS `BrWebBookMark`");
        List<RoomDatabase.Callback> callbacks = BrBrowserDatabase_Impl.getCallbacksForDrop(this.databaseImpl);
        // The callbacks list can be null when none were registered, so iteration is guarded.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase database) {
        List<RoomDatabase.Callback> callbacks = BrBrowserDatabase_Impl.getCallbacksForCreate(this.databaseImpl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase database) {
        // The database must be attached before the invalidation tracker and the onOpen callbacks
        // use it.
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
        // Removes Room's FTS sync triggers before a migration runs. No table here is FTS, so this
        // finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(5);
        // Column arguments are name, declared type, notNull, primary key position (1 is the first
        // key column, 0 is not a key), default value and origin (1 means declared by the entity).
        hashMap.put("cardInfoId", new TableInfo.Column("cardInfoId", "INTEGER", true, 1, null, 1));
        hashMap.put("webName", new TableInfo.Column("webName", "TEXT", true, 0, null, 1));
        hashMap.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 0, null, 1));
        hashMap.put("capturePath", new TableInfo.Column("capturePath", "TEXT", true, 0, null, 1));
        hashMap.put("privateStatus", new TableInfo.Column("privateStatus", "INTEGER", true, 0, null, 1));
        // Empty foreign key and index sets: an extra index or foreign key in the file also fails
        // validation.
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("DqWebCardInfo", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(database, "DqWebCardInfo");
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "DqWebCardInfo(com.fennetia.dqbrowser.db.table.DqWebCardInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(5);
        // In DqRecommendWebSit the key is sitName, so two sites with the same name replace each
        // other while URLs may repeat.
        hashMap2.put("sitName", new TableInfo.Column("sitName", "TEXT", true, 1, null, 1));
        hashMap2.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        hashMap2.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 0, null, 1));
        hashMap2.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        hashMap2.put("addStatus", new TableInfo.Column("addStatus", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
        TableInfo tableInfo2 = new TableInfo("DqRecommendWebSit", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(database, "DqRecommendWebSit");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, "DqRecommendWebSit(com.fennetia.dqbrowser.db.table.DqRecommendWebSit).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(3);
        hashMap3.put("sitName", new TableInfo.Column("sitName", "TEXT", true, 0, null, 1));
        hashMap3.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 1, null, 1));
        hashMap3.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
        TableInfo tableInfo3 = new TableInfo("BrIndexWebSit", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(database, "BrIndexWebSit");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, "BrIndexWebSit(com.fennetia.dqbrowser.db.table.BrIndexWebSit).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(5);
        hashMap4.put("webTime", new TableInfo.Column("webTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("webTimeFormat", new TableInfo.Column("webTimeFormat", "TEXT", true, 0, null, 1));
        hashMap4.put("webName", new TableInfo.Column("webName", "TEXT", true, 0, null, 1));
        hashMap4.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 1, null, 1));
        hashMap4.put("addStatus", new TableInfo.Column("addStatus", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet7 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet8 = new HashSet<>(0);
        TableInfo tableInfo4 = new TableInfo("BrWebHistory", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(database, "BrWebHistory");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(false, "BrWebHistory(com.fennetia.dqbrowser.db.table.BrWebHistory).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(5);
        hashMap5.put("webTime", new TableInfo.Column("webTime", "INTEGER", true, 0, null, 1));
        hashMap5.put("webTimeFormat", new TableInfo.Column("webTimeFormat", "TEXT", true, 0, null, 1));
        hashMap5.put("webName", new TableInfo.Column("webName", "TEXT", true, 0, null, 1));
        hashMap5.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 1, null, 1));
        hashMap5.put("addStatus", new TableInfo.Column("addStatus", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet9 = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet10 = new HashSet<>(0);
        TableInfo tableInfo5 = new TableInfo("BrWebBookMark", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(database, "BrWebBookMark");
        // This check is inverted compared with the others, because passing here means every table
        // matched.
        if (tableInfo5.equals(read5)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "BrWebBookMark(com.fennetia.dqbrowser.db.table.BrWebBookMark).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
    }
}
