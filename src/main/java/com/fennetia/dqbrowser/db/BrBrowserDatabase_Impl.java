/*
 * Room database implementation that opens the SQLite file, tracks changes to five tables, can
 * empty them all at once, and hands out one lazily built DAO per getter. createOpenHelper gives a
 * RoomOpenHelper a BrowserDatabaseDelegate that holds this instance, and the delegate reaches back
 * through the static accessors to read callbacks, store the opened database and start invalidation
 * tracking. Each DAO getter creates its instance under the monitor of this object, and later calls
 * read the volatile field without locking.
 */
package com.fennetia.dqbrowser.db;

import app.webdata.BookMarkDao;
import app.webdata.BookMarkDeleteDao;
import app.webdata.BookMarkUpdateDao;
import app.webdata.CardInfoDao;
import app.webdata.CardInfoDaoImpl;
import app.webdata.RecommendDao;
import app.webdata.RecommendWebSitDao;
import app.webdata.WebDao;
import app.webdata.WebHistoryDao;
import app.webdata.WebHistoryDaoImpl;

import db.BrowserDatabaseDelegate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrBrowserDatabase_Impl extends BrBrowserDatabase {
  /**
   * Each DAO field stays null until its getter first runs; volatile lets the unlocked first check
   * in a getter see an instance that another thread published inside its synchronized block.
   */
  public volatile RecommendWebSitDao recommendWebSitDao;

  public volatile CardInfoDaoImpl webCardDao;

  public volatile WebHistoryDaoImpl webHistoryDao;

  public volatile BookMarkUpdateDao webBookMarkDao;

  public volatile BookMarkDao indexWebSitDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives this database so it can call the static accessors below; the two fixed
    // strings are passed to RoomOpenHelper as given.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new BrowserDatabaseDelegate(this), "aa4fa91024267fd02521af58a3e5273d", "d319c0c7ae5e6eee73ca7ee406bc75dd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory carried by the configuration builds the helper, so the SQLite implementation is
    // chosen by whoever built the configuration, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty, so only these five named tables are watched, and
    // writes to any table not listed here are not reported to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DqWebCardInfo","DqRecommendWebSit","BrIndexWebSit","BrWebHistory","BrWebBookMark");
  }

  @Override
  public final void clearAllTables() {
    // Throws before touching the database when called on the main thread, unless the configuration
    // allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction: if any statement throws, setTransactionSuccessful
      // is skipped and none of the deletes are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DqWebCardInfo`");
      _db.execSQL("DELETE FROM `DqRecommendWebSit`");
      _db.execSQL("DELETE FROM `BrIndexWebSit`");
      _db.execSQL("DELETE FROM `BrWebHistory`");
      _db.execSQL("DELETE FROM `BrWebBookMark`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure; the checkpoint then flushes the write-ahead log,
      // and VACUUM, which SQLite rejects inside a transaction, runs only when no outer transaction
      // is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each abstract DAO type maps to an empty list, so none of them needs a type converter
    // supplied when the database is built.
    _typeConvertersMap.put(CardInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecommendDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookMarkDeleteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WebHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WebDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Static accessors used by the open-helper delegate to reach RoomDatabase state.
  public static List getCallbacksForOpen(BrBrowserDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForDrop(BrBrowserDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreate(BrBrowserDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setOpenedDatabase(BrBrowserDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    // Stores the opened database on the instance so later RoomDatabase operations run against it.
    impl.mDatabase = mDatabase;
  }

  public static void initInvalidationTracker(BrBrowserDatabase_Impl impl, SupportSQLiteDatabase database) {
    // Passes the opened database to RoomDatabase so the tracker built in createInvalidationTracker
    // can attach to it.
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, and getAutoMigrations likewise returns an empty list,
    // so schema changes depend on migrations given in the configuration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WebDao getWebBookMarkDao() {
    // Double-checked creation: the outer check skips locking once the DAO exists, and the inner
    // check stops two threads that both saw null from building two instances; the four getters
    // below repeat this pattern on the same lock.
    if (webBookMarkDao != null) {
      return webBookMarkDao;
    } else {
      synchronized(this) {
        if(webBookMarkDao == null) {
          webBookMarkDao = new BookMarkUpdateDao(this);
        }
        return webBookMarkDao;
      }
    }
  }

  @Override
  public CardInfoDao getCardInfoDao() {
    if (webCardDao != null) {
      return webCardDao;
    } else {
      synchronized(this) {
        if(webCardDao == null) {
          webCardDao = new CardInfoDaoImpl(this);
        }
        return webCardDao;
      }
    }
  }

  @Override
  public RecommendDao getRecommendWebSitDao() {
    if (recommendWebSitDao != null) {
      return recommendWebSitDao;
    } else {
      synchronized(this) {
        if(recommendWebSitDao == null) {
          recommendWebSitDao = new RecommendWebSitDao(this);
        }
        return recommendWebSitDao;
      }
    }
  }

  @Override
  public BookMarkDeleteDao getIndexWebSitDao() {
    if (indexWebSitDao != null) {
      return indexWebSitDao;
    } else {
      synchronized(this) {
        if(indexWebSitDao == null) {
          indexWebSitDao = new BookMarkDao(this);
        }
        return indexWebSitDao;
      }
    }
  }

  @Override
  public WebHistoryDao getWebHistoryDao() {
    if (webHistoryDao != null) {
      return webHistoryDao;
    } else {
      synchronized(this) {
        if(webHistoryDao == null) {
          webHistoryDao = new WebHistoryDaoImpl(this);
        }
        return webHistoryDao;
      }
    }
  }
}
