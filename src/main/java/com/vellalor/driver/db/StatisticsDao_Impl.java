/*
 * Reads and writes per-driver online-time records in the statistics table through Room. Three
 * adapters built in the constructor bind a StatisticsBean's six columns into INSERT OR REPLACE,
 * DELETE and UPDATE statements. The write methods run these adapters, singly or over an array,
 * inside one transaction per call. Lookups come in two forms: plain methods that query once and
 * return a bean, null or an array, and LiveData methods whose query reruns whenever the statistics
 * table changes. The array returned by getAllIsNotUpdate can be passed straight to the
 * array-taking update and delete methods.
 */
package com.vellalor.driver.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.vellalor.driver.mvvm.main.bean.StatisticsBean;

import java.util.Set;

public class StatisticsDao_Impl implements StatisticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStatisticsBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStatisticsBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStatisticsBean;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticsBean = new EntityInsertionAdapter<StatisticsBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing row on a unique or primary key
        // replace that row rather than fail.
        return "INSERT OR REPLACE INTO `statistics`(`id`,`driver_id`,`on_line_date`,`on_line_time`,`is_send`,`create_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsBean value) {
        // id is a boxed Long and may be null, in which case SQL NULL is bound. The last three
        // fields are primitives and always bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDriverId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindLong(4, value.getOnLineTime());
        stmt.bindLong(5, value.getSendTag());
        stmt.bindLong(6, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfStatisticsBean = new EntityDeletionOrUpdateAdapter<StatisticsBean>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone. A bean whose id is null binds NULL, and id = NULL is never
        // true in SQL, so nothing is deleted for it.
        return "DELETE FROM `statistics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStatisticsBean = new EntityDeletionOrUpdateAdapter<StatisticsBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception. The seventh placeholder is the
        // id for the WHERE clause, so, as with delete, a bean with a null id updates no row.
        return "UPDATE OR ABORT `statistics` SET `id` = ?,`driver_id` = ?,`on_line_date` = ?,`on_line_time` = ?,`is_send` = ?,`create_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDriverId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindLong(4, value.getOnLineTime());
        stmt.bindLong(5, value.getSendTag());
        stmt.bindLong(6, value.getCreateTime());
        // This mirrors placeholder 1, so the matched row keeps its own id.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final StatisticsBean statisticsBean) {
    __db.beginTransaction();
    try {
      // An exception in binding or executing skips setTransactionSuccessful, and endTransaction
      // then rolls the insert back.
      __insertionAdapterOfStatisticsBean.insert(statisticsBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStatisticsBeans(final StatisticsBean... bean) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean inside this single transaction. Either all
      // deletions commit or, on an exception, none do, and an empty array changes nothing.
      __deletionAdapterOfStatisticsBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatisticsBean(final StatisticsBean bean) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStatisticsBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatisticsBeans(final StatisticsBean... bean) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing batching as the delete above: every bean is updated in one
      // transaction, each matched by its own id.
      __updateAdapterOfStatisticsBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<StatisticsBean> getStatisticsBeanById(int id, String driverId) {
    // A null driverId binds NULL, and driver_id = NULL is never true, so no row matches and the
    // LiveData emits null.
    final String _sql = "SELECT * FROM statistics WHERE id= ? and driver_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverId);
    }
    // ComputableLiveData calls compute on a background executor when the LiveData becomes active,
    // and again after each invalidate. The statement acquired above must outlive this method so it
    // can be rerun, and it is released only in finalize.
    return new ComputableLiveData<StatisticsBean>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected StatisticsBean compute() {
        // The observer is created on the first compute and only once. It is added as a weak
        // observer, so the tracker does not keep it alive, and any write to statistics calls
        // invalidate, which schedules another compute and a new value.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("statistics") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A new cursor is opened on every compute and closed in the finally block, while the bound
        // statement is reused.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driver_id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("on_line_date");
          final int _cursorIndexOfOnLineTime = _cursor.getColumnIndexOrThrow("on_line_time");
          final int _cursorIndexOfSendTag = _cursor.getColumnIndexOrThrow("is_send");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final StatisticsBean _result;
          // Only the first matching row is mapped, and with no match the LiveData publishes null.
          if (_cursor.moveToFirst()) {
            final long _tmpOnLineTime;
            _tmpOnLineTime = _cursor.getLong(_cursorIndexOfOnLineTime);
            final int _tmpSendTag;
            _tmpSendTag = _cursor.getInt(_cursorIndexOfSendTag);
            // The constructor takes only online time and send tag, so id, driver, date and create
            // time are filled in through setters afterwards.
            _result = new StatisticsBean(_tmpOnLineTime,_tmpSendTag);
            final Long _tmpId;
            // isNull is checked first so that a NULL id stays null instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            _result.setDriverId(_tmpDriverId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this object is finalized, because compute may
        // need it again at any time until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<StatisticsBean> getLdStatisticsBeanByDate(String date, String driverId) {
    // Same observable lookup as the one by id, but keyed by the on_line_date text and the driver.
    // A null date or driver binds NULL and matches nothing.
    final String _sql = "SELECT * FROM statistics WHERE on_line_date= ? and driver_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverId);
    }
    // The date and driver bound at call time apply to every recompute; to watch a different day,
    // call this method again.
    return new ComputableLiveData<StatisticsBean>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected StatisticsBean compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("statistics") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driver_id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("on_line_date");
          final int _cursorIndexOfOnLineTime = _cursor.getColumnIndexOrThrow("on_line_time");
          final int _cursorIndexOfSendTag = _cursor.getColumnIndexOrThrow("is_send");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final StatisticsBean _result;
          // If several rows share the date and driver, only the first one the cursor returns is
          // used.
          if (_cursor.moveToFirst()) {
            final long _tmpOnLineTime;
            _tmpOnLineTime = _cursor.getLong(_cursorIndexOfOnLineTime);
            final int _tmpSendTag;
            _tmpSendTag = _cursor.getInt(_cursorIndexOfSendTag);
            _result = new StatisticsBean(_tmpOnLineTime,_tmpSendTag);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            _result.setDriverId(_tmpDriverId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public StatisticsBean getStatisticsBeanByDate(String date, String driverId) {
    // One-shot form of the date lookup. It runs the query once on the calling thread and releases
    // the statement right after, with no change tracking.
    final String _sql = "SELECT * FROM statistics WHERE on_line_date= ? and driver_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driver_id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("on_line_date");
      final int _cursorIndexOfOnLineTime = _cursor.getColumnIndexOrThrow("on_line_time");
      final int _cursorIndexOfSendTag = _cursor.getColumnIndexOrThrow("is_send");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final StatisticsBean _result;
      // An empty result returns null, and extra rows for the same date and driver are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpOnLineTime;
        _tmpOnLineTime = _cursor.getLong(_cursorIndexOfOnLineTime);
        final int _tmpSendTag;
        _tmpSendTag = _cursor.getInt(_cursorIndexOfSendTag);
        _result = new StatisticsBean(_tmpOnLineTime,_tmpSendTag);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDriverId;
        _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
        _result.setDriverId(_tmpDriverId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StatisticsBean[] getAllIsNotUpdate(String driverId, int sendTag, String curDate) {
    // curDate is bound as a string, so on_line_date < ? compares text character by character: '10'
    // < '2' is true. A null driverId or curDate makes its comparison unknown, so the result is an
    // empty array.
    final String _sql = "SELECT * FROM statistics WHERE is_send = ? and driver_id= ? and on_line_date< ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sendTag);
    _argIndex = 2;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverId);
    }
    _argIndex = 3;
    if (curDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, curDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driver_id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("on_line_date");
      final int _cursorIndexOfOnLineTime = _cursor.getColumnIndexOrThrow("on_line_time");
      final int _cursorIndexOfSendTag = _cursor.getColumnIndexOrThrow("is_send");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      // getCount sizes the array up front, and moveToNext, starting before the first row, fills it
      // in order. _index therefore ends equal to the length, and no rows give a zero-length array
      // rather than null.
      final StatisticsBean[] _result = new StatisticsBean[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StatisticsBean _item;
        final long _tmpOnLineTime;
        _tmpOnLineTime = _cursor.getLong(_cursorIndexOfOnLineTime);
        final int _tmpSendTag;
        _tmpSendTag = _cursor.getInt(_cursorIndexOfSendTag);
        _item = new StatisticsBean(_tmpOnLineTime,_tmpSendTag);
        final Long _tmpId;
        // A NULL id is kept as null rather than read through getLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDriverId;
        _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
        _item.setDriverId(_tmpDriverId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Both cursor and statement are released here because, unlike the LiveData lookups, nothing
      // reruns this query.
      _cursor.close();
      _statement.release();
    }
  }
}
