/*
 * Room database implementation over three tables: statistics, create_order and login_info.
 * createOpenHelper wraps a RoomOpenHelper delegate that builds the schema on first creation,
 * checks each table's real shape after a migration and passes open events to registered callbacks,
 * and the configured factory turns this into the helper. The invalidation tracker watches the same
 * three tables, and clearAllTables empties them in one transaction. Each DAO accessor lazily
 * creates a single DAO instance bound to this database.
 */
package com.vellalor.driver.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class DataBase_Impl extends DataBase {
  /**
   * Volatile so that the unlocked first check in each accessor sees a DAO fully published by
   * another thread. Each field stays null until its accessor is first called.
   */
  private volatile StatisticsDao _statisticsDao;

  private volatile LocalCreateOrderDao _localCreateOrderDao;

  private volatile LoginInfoDao _loginInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 13 is the schema version handed to Room. The first string after the delegate is the same
    // identity hash that createAllTables writes into room_master_table, and RoomOpenHelper
    // compares it with the stored value when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The unique index on on_line_date allows at most one statistics row per date value.
        // Inserting a second row with the same date is a constraint conflict, which the DAO's
        // insert strategy decides how to handle.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driver_id` TEXT NOT NULL, `on_line_date` TEXT NOT NULL, `on_line_time` INTEGER NOT NULL, `is_send` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_statistics_on_line_date` ON `statistics` (`on_line_date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `create_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driver_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `start_location` TEXT NOT NULL, `start_lat` REAL NOT NULL, `start_lng` REAL NOT NULL, `end_location` TEXT NOT NULL, `end_lat` REAL NOT NULL, `end_lng` REAL NOT NULL, `driver_distance` REAL NOT NULL, `member_mobile` TEXT NOT NULL, `wait_time` INTEGER NOT NULL, `driving_time` INTEGER NOT NULL, `toll_fee` REAL NOT NULL, `oil_fee` REAL NOT NULL, `parking_fee` REAL NOT NULL, `remark` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `is_report` INTEGER NOT NULL, `inner_show_time` INTEGER NOT NULL, `outer_show_time` INTEGER NOT NULL, `inner_time` INTEGER NOT NULL, `outer_time` INTEGER NOT NULL, `inner_distance` REAL NOT NULL, `show_distance` REAL NOT NULL, `outer_distance` REAL NOT NULL, `inner_show_distance` REAL NOT NULL, `outer_show_distance` REAL NOT NULL, `fence_status` INTEGER NOT NULL, `fence_extra_status` INTEGER NOT NULL, `order_fence_type` INTEGER NOT NULL, `order_wait_flag` INTEGER NOT NULL)");
        // order_id is unique, so each order appears at most once in create_order. id is an
        // AUTOINCREMENT key whose values are not reused after deletes.
        _db.execSQL("CREATE UNIQUE INDEX `index_create_order_order_id` ON `create_order` (`order_id`)");
        // table_id is a plain INTEGER primary key without AUTOINCREMENT, so callers supply its
        // value. IdCard is the only column across the three tables that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_info` (`table_id` INTEGER NOT NULL, `driver_id` TEXT NOT NULL, `subsidiary_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `DriverName` TEXT NOT NULL, `token` TEXT NOT NULL, `socket_node` TEXT NOT NULL, `app_config` TEXT NOT NULL, `IdCard` TEXT, PRIMARY KEY(`table_id`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_login_info_table_id` ON `login_info` (`table_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash so that later opens can detect a file whose schema no
        // longer matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a4e2f69c7abf5885bf515a9827524cba\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `statistics`");
        _db.execSQL("DROP TABLE IF EXISTS `create_order`");
        _db.execSQL("DROP TABLE IF EXISTS `login_info`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase callbacks registered on the builder and is null when
        // none were added. Each callback runs after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, because both work against the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Builds the shape this code expects for each table and compares it with what TableInfo.read
      // finds in the migrated file. The third Column argument marks NOT NULL, and the fourth is
      // the primary-key position: 1 for the single key column, 0 otherwise. The map capacities
      // equal the column counts (6, 33 and 9). The first table that mismatches throws, so tables
      // after it are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStatistics = new HashMap<String, TableInfo.Column>(6);
        _columnsStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStatistics.put("driver_id", new TableInfo.Column("driver_id", "TEXT", true, 0));
        _columnsStatistics.put("on_line_date", new TableInfo.Column("on_line_date", "TEXT", true, 0));
        _columnsStatistics.put("on_line_time", new TableInfo.Column("on_line_time", "INTEGER", true, 0));
        _columnsStatistics.put("is_send", new TableInfo.Column("is_send", "INTEGER", true, 0));
        _columnsStatistics.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatistics = new HashSet<TableInfo.Index>(1);
        _indicesStatistics.add(new TableInfo.Index("index_statistics_on_line_date", true, Arrays.asList("on_line_date")));
        final TableInfo _infoStatistics = new TableInfo("statistics", _columnsStatistics, _foreignKeysStatistics, _indicesStatistics);
        final TableInfo _existingStatistics = TableInfo.read(_db, "statistics");
        // equals covers columns, foreign keys and indices, so a missing unique index or a changed
        // nullability fails here even when every column name matches. The message prints the
        // expected and found shapes side by side.
        if (! _infoStatistics.equals(_existingStatistics)) {
          throw new IllegalStateException("Migration didn't properly handle statistics(com.vellalor.driver.mvvm.main.bean.StatisticsBean).\n"
                  + " Expected:\n" + _infoStatistics + "\n"
                  + " Found:\n" + _existingStatistics);
        }
        final HashMap<String, TableInfo.Column> _columnsCreateOrder = new HashMap<String, TableInfo.Column>(33);
        _columnsCreateOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCreateOrder.put("driver_id", new TableInfo.Column("driver_id", "TEXT", true, 0));
        _columnsCreateOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0));
        _columnsCreateOrder.put("start_location", new TableInfo.Column("start_location", "TEXT", true, 0));
        _columnsCreateOrder.put("start_lat", new TableInfo.Column("start_lat", "REAL", true, 0));
        _columnsCreateOrder.put("start_lng", new TableInfo.Column("start_lng", "REAL", true, 0));
        _columnsCreateOrder.put("end_location", new TableInfo.Column("end_location", "TEXT", true, 0));
        _columnsCreateOrder.put("end_lat", new TableInfo.Column("end_lat", "REAL", true, 0));
        _columnsCreateOrder.put("end_lng", new TableInfo.Column("end_lng", "REAL", true, 0));
        _columnsCreateOrder.put("driver_distance", new TableInfo.Column("driver_distance", "REAL", true, 0));
        _columnsCreateOrder.put("member_mobile", new TableInfo.Column("member_mobile", "TEXT", true, 0));
        _columnsCreateOrder.put("wait_time", new TableInfo.Column("wait_time", "INTEGER", true, 0));
        _columnsCreateOrder.put("driving_time", new TableInfo.Column("driving_time", "INTEGER", true, 0));
        _columnsCreateOrder.put("toll_fee", new TableInfo.Column("toll_fee", "REAL", true, 0));
        _columnsCreateOrder.put("oil_fee", new TableInfo.Column("oil_fee", "REAL", true, 0));
        _columnsCreateOrder.put("parking_fee", new TableInfo.Column("parking_fee", "REAL", true, 0));
        _columnsCreateOrder.put("remark", new TableInfo.Column("remark", "TEXT", true, 0));
        _columnsCreateOrder.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        _columnsCreateOrder.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0));
        _columnsCreateOrder.put("is_report", new TableInfo.Column("is_report", "INTEGER", true, 0));
        _columnsCreateOrder.put("inner_show_time", new TableInfo.Column("inner_show_time", "INTEGER", true, 0));
        _columnsCreateOrder.put("outer_show_time", new TableInfo.Column("outer_show_time", "INTEGER", true, 0));
        _columnsCreateOrder.put("inner_time", new TableInfo.Column("inner_time", "INTEGER", true, 0));
        _columnsCreateOrder.put("outer_time", new TableInfo.Column("outer_time", "INTEGER", true, 0));
        _columnsCreateOrder.put("inner_distance", new TableInfo.Column("inner_distance", "REAL", true, 0));
        _columnsCreateOrder.put("show_distance", new TableInfo.Column("show_distance", "REAL", true, 0));
        _columnsCreateOrder.put("outer_distance", new TableInfo.Column("outer_distance", "REAL", true, 0));
        _columnsCreateOrder.put("inner_show_distance", new TableInfo.Column("inner_show_distance", "REAL", true, 0));
        _columnsCreateOrder.put("outer_show_distance", new TableInfo.Column("outer_show_distance", "REAL", true, 0));
        _columnsCreateOrder.put("fence_status", new TableInfo.Column("fence_status", "INTEGER", true, 0));
        _columnsCreateOrder.put("fence_extra_status", new TableInfo.Column("fence_extra_status", "INTEGER", true, 0));
        _columnsCreateOrder.put("order_fence_type", new TableInfo.Column("order_fence_type", "INTEGER", true, 0));
        _columnsCreateOrder.put("order_wait_flag", new TableInfo.Column("order_wait_flag", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateOrder = new HashSet<TableInfo.Index>(1);
        _indicesCreateOrder.add(new TableInfo.Index("index_create_order_order_id", true, Arrays.asList("order_id")));
        final TableInfo _infoCreateOrder = new TableInfo("create_order", _columnsCreateOrder, _foreignKeysCreateOrder, _indicesCreateOrder);
        final TableInfo _existingCreateOrder = TableInfo.read(_db, "create_order");
        if (! _infoCreateOrder.equals(_existingCreateOrder)) {
          throw new IllegalStateException("Migration didn't properly handle create_order(com.vellalor.driver.mvvm.order.bean.LocalCreateOrderBean).\n"
                  + " Expected:\n" + _infoCreateOrder + "\n"
                  + " Found:\n" + _existingCreateOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsLoginInfo.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 1));
        _columnsLoginInfo.put("driver_id", new TableInfo.Column("driver_id", "TEXT", true, 0));
        _columnsLoginInfo.put("subsidiary_id", new TableInfo.Column("subsidiary_id", "INTEGER", true, 0));
        _columnsLoginInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsLoginInfo.put("DriverName", new TableInfo.Column("DriverName", "TEXT", true, 0));
        _columnsLoginInfo.put("token", new TableInfo.Column("token", "TEXT", true, 0));
        _columnsLoginInfo.put("socket_node", new TableInfo.Column("socket_node", "TEXT", true, 0));
        _columnsLoginInfo.put("app_config", new TableInfo.Column("app_config", "TEXT", true, 0));
        // The false flag matches the nullable IdCard column. If the flag and the table disagree,
        // every migrated database fails validation.
        _columnsLoginInfo.put("IdCard", new TableInfo.Column("IdCard", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginInfo = new HashSet<TableInfo.Index>(1);
        _indicesLoginInfo.add(new TableInfo.Index("index_login_info_table_id", true, Arrays.asList("table_id")));
        final TableInfo _infoLoginInfo = new TableInfo("login_info", _columnsLoginInfo, _foreignKeysLoginInfo, _indicesLoginInfo);
        final TableInfo _existingLoginInfo = TableInfo.read(_db, "login_info");
        if (! _infoLoginInfo.equals(_existingLoginInfo)) {
          throw new IllegalStateException("Migration didn't properly handle login_info(com.vellalor.driver.mvvm.login.bean.LoginBean).\n"
                  + " Expected:\n" + _infoLoginInfo + "\n"
                  + " Found:\n" + _existingLoginInfo);
        }
      }
    }, "a4e2f69c7abf5885bf515a9827524cba", "c875911cc22f3ca582337d32e2370f29");
    // The file name and the open callback come from Room's configuration. The factory chooses
    // which SQLite open-helper implementation backs the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to these tables mark them invalidated so that observers registered on them are
    // notified. A table left out of this list would never trigger observers.
    return new InvalidationTracker(this, "statistics","create_order","login_info");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting and vacuuming block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three DELETEs share one transaction. Either all tables are emptied, or, if a statement
    // throws, endTransaction rolls back and none are.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `statistics`");
      _db.execSQL("DELETE FROM `create_order`");
      _db.execSQL("DELETE FROM `login_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failure. The checkpoint copies the write-ahead log into the main
      // file, and its cursor is closed at once. SQLite refuses VACUUM inside a transaction, so it
      // only runs when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StatisticsDao statisticsDao() {
    // Double-checked lazy creation: the fast path reads the volatile field without locking. The
    // second check under the lock ensures only one StatisticsDao_Impl is built, even when threads
    // race.
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }

  @Override
  public LocalCreateOrderDao localCreateOrderDao() {
    // Same pattern for LocalCreateOrderDao_Impl. All three accessors lock on this database object,
    // so creating one DAO briefly blocks the others.
    if (_localCreateOrderDao != null) {
      return _localCreateOrderDao;
    } else {
      synchronized(this) {
        if(_localCreateOrderDao == null) {
          _localCreateOrderDao = new LocalCreateOrderDao_Impl(this);
        }
        return _localCreateOrderDao;
      }
    }
  }

  @Override
  public LoginInfoDao loginInfoDao() {
    // Same pattern again. The DAO receives this database and is reused for the life of this
    // object.
    if (_loginInfoDao != null) {
      return _loginInfoDao;
    } else {
      synchronized(this) {
        if(_loginInfoDao == null) {
          _loginInfoDao = new LoginInfoDao_Impl(this);
        }
        return _loginInfoDao;
      }
    }
  }
}
