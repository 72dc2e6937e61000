/*
 * Stores and reads rows of the create_order table through Room, mapping each LocalCreateOrderBean
 * field to one of 33 columns. Writes go through two adapters built once in the constructor: an
 * insert that replaces a clashing row and an update that finds its row by id. Each write runs in
 * its own transaction. Reads repeat the same column-by-column mapping in three places: a LiveData
 * lookup that re-queries whenever create_order changes, a one-shot lookup by order and driver, and
 * a list of one driver's rows whose is_report is 0. The column order in each SQL string must stay
 * in step with the bind and read indexes.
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

import com.vellalor.driver.mvvm.order.bean.LocalCreateOrderBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Keeps the database and the two write adapters as fields. The query methods build and bind their
 * statements fresh on every call instead of keeping them in fields.
 */
public class LocalCreateOrderDao_Impl implements LocalCreateOrderDao {
  /**
   * Supplies transactions, queries and the invalidation tracker used by the LiveData lookup. Every
   * method here goes through this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding code for a bean. It is built once in the constructor, so
   * repeated insert calls share it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocalCreateOrderBean;

  /**
   * Holds the update SQL and the binding code for a bean. It binds all 33 columns, then binds the
   * id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalCreateOrderBean;

  /**
   * Both adapters are created here and capture __db. As a result, every write through this object
   * goes to the database passed in at construction.
   */
  public LocalCreateOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalCreateOrderBean = new EntityInsertionAdapter<LocalCreateOrderBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that if the new row clashes with an existing one on a primary
        // key or unique constraint, SQLite deletes the old row and writes this one. Inserting a
        // bean whose key already exists therefore overwrites the whole row instead of failing. The
        // 33 placeholders are filled by bind in exactly this column order.
        return "INSERT OR REPLACE INTO `create_order`(`id`,`driver_id`,`order_id`,`start_location`,`start_lat`,`start_lng`,`end_location`,`end_lat`,`end_lng`,`driver_distance`,`member_mobile`,`wait_time`,`driving_time`,`toll_fee`,`oil_fee`,`parking_fee`,`remark`,`create_time`,`file_name`,`is_report`,`inner_show_time`,`outer_show_time`,`inner_time`,`outer_time`,`inner_distance`,`show_distance`,`outer_distance`,`inner_show_distance`,`outer_show_distance`,`fence_status`,`fence_extra_status`,`order_fence_type`,`order_wait_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalCreateOrderBean value) {
        // Nullable object fields are bound with bindNull when empty, because bindLong and
        // bindString take no null. A null id is stored as SQL NULL in the id column.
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
        if (value.getOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderId());
        }
        if (value.getStartLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartLocation());
        }
        // Coordinates are primitive doubles, so there is no null branch. Whatever the bean holds,
        // including 0.0, is written as is.
        stmt.bindDouble(5, value.getStartLat());
        stmt.bindDouble(6, value.getStartLng());
        if (value.getEndLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndLocation());
        }
        stmt.bindDouble(8, value.getEndLat());
        stmt.bindDouble(9, value.getEndLng());
        // driver_distance is a primitive double, like the coordinates, and needs no null check.
        stmt.bindDouble(10, value.getDriverDistance());
        if (value.getMemberMobile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemberMobile());
        }
        // Wait and driving times are written as 64-bit integers. A negative or zero value passes
        // through unchanged.
        stmt.bindLong(12, value.getWaitTime());
        stmt.bindLong(13, value.getDrivingTime());
        // The three fees are primitive doubles, bound in the order toll, oil, parking to match
        // positions 14 to 16 of the column list.
        stmt.bindDouble(14, value.getTollFee());
        stmt.bindDouble(15, value.getOilFee());
        stmt.bindDouble(16, value.getParkingFee());
        if (value.getRemark() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRemark());
        }
        // create_time is bound as a long at position 18. It is read back with getLong, so the full
        // 64-bit range survives a round trip.
        stmt.bindLong(18, value.getCreateTime());
        if (value.getFileName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFileName());
        }
        // is_report is written from an int, not a boolean, so any value the bean holds is stored
        // unchanged. getAllIsNotReport later keeps only rows where it is exactly 0.
        stmt.bindLong(20, value.getReport());
        stmt.bindLong(21, value.getInnerShowTime());
        stmt.bindLong(22, value.getOuterShowTime());
        stmt.bindLong(23, value.getInnerTime());
        stmt.bindLong(24, value.getOuterTime());
        // Positions 25 to 29 are the five distance doubles. They must stay in the same order as
        // inner_distance through outer_show_distance in the column list.
        stmt.bindDouble(25, value.getInnerDistance());
        stmt.bindDouble(26, value.getShowDistance());
        stmt.bindDouble(27, value.getOuterDistance());
        stmt.bindDouble(28, value.getInnerShowDistance());
        stmt.bindDouble(29, value.getOuterShowDistance());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getFenceStatus() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFenceExtraStatus() ? 1 : 0;
        stmt.bindLong(31, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOrderFenceType() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        final int _tmp_3;
        // isWait feeds the order_wait_flag column, the last placeholder at 33. The accessor and
        // column names differ, so keep this pairing if either one is renamed.
        _tmp_3 = value.isWait() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
      }
    };
    // Builds the UPDATE statement. It rewrites every column of the row whose id equals the bean's
    // id.
    this.__updateAdapterOfLocalCreateOrderBean = new EntityDeletionOrUpdateAdapter<LocalCreateOrderBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT means a constraint violation stops this statement, undoes its own
        // changes and throws, and the exception then leaves updateBean. The row is found by the
        // 34th placeholder, the bean's id. id is also set to that same value, so the key never
        // changes.
        return "UPDATE OR ABORT `create_order` SET `id` = ?,`driver_id` = ?,`order_id` = ?,`start_location` = ?,`start_lat` = ?,`start_lng` = ?,`end_location` = ?,`end_lat` = ?,`end_lng` = ?,`driver_distance` = ?,`member_mobile` = ?,`wait_time` = ?,`driving_time` = ?,`toll_fee` = ?,`oil_fee` = ?,`parking_fee` = ?,`remark` = ?,`create_time` = ?,`file_name` = ?,`is_report` = ?,`inner_show_time` = ?,`outer_show_time` = ?,`inner_time` = ?,`outer_time` = ?,`inner_distance` = ?,`show_distance` = ?,`outer_distance` = ?,`inner_show_distance` = ?,`outer_show_distance` = ?,`fence_status` = ?,`fence_extra_status` = ?,`order_fence_type` = ?,`order_wait_flag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalCreateOrderBean value) {
        // Positions 1 to 33 are bound exactly as in the insert adapter. A change to one bind
        // method must be copied to the other, or the two writes will store different columns.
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
        if (value.getOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderId());
        }
        if (value.getStartLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartLocation());
        }
        stmt.bindDouble(5, value.getStartLat());
        stmt.bindDouble(6, value.getStartLng());
        if (value.getEndLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndLocation());
        }
        stmt.bindDouble(8, value.getEndLat());
        stmt.bindDouble(9, value.getEndLng());
        stmt.bindDouble(10, value.getDriverDistance());
        if (value.getMemberMobile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemberMobile());
        }
        stmt.bindLong(12, value.getWaitTime());
        stmt.bindLong(13, value.getDrivingTime());
        stmt.bindDouble(14, value.getTollFee());
        stmt.bindDouble(15, value.getOilFee());
        stmt.bindDouble(16, value.getParkingFee());
        if (value.getRemark() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRemark());
        }
        stmt.bindLong(18, value.getCreateTime());
        if (value.getFileName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFileName());
        }
        stmt.bindLong(20, value.getReport());
        stmt.bindLong(21, value.getInnerShowTime());
        stmt.bindLong(22, value.getOuterShowTime());
        stmt.bindLong(23, value.getInnerTime());
        stmt.bindLong(24, value.getOuterTime());
        stmt.bindDouble(25, value.getInnerDistance());
        stmt.bindDouble(26, value.getShowDistance());
        stmt.bindDouble(27, value.getOuterDistance());
        stmt.bindDouble(28, value.getInnerShowDistance());
        stmt.bindDouble(29, value.getOuterShowDistance());
        final int _tmp;
        // The same 1/0 flag encoding as in the insert, so rows written by either path read back
        // the same way.
        _tmp = value.getFenceStatus() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFenceExtraStatus() ? 1 : 0;
        stmt.bindLong(31, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOrderFenceType() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isWait() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        // Position 34 is the WHERE id value. When id is null it binds NULL, and id = NULL is never
        // true in SQL, so the update touches zero rows and raises no error. For updateBean to have
        // any effect, the bean must carry the id it was stored with.
        if (value.getId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getId());
        }
      }
    };
  }

  /**
   * Writes one bean as a new row, or replaces a clashing row, inside a single transaction.
   */
  @Override
  public void insert(LocalCreateOrderBean bean) {
    // The transaction begins before the write so that the insert and its commit form one unit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalCreateOrderBean.insert(bean);
      // This marks the transaction for commit and is reached only if insert returned normally. If
      // insert throws, the line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on every path. It commits or
      // rolls back depending on whether setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row matching the bean's id, using the same begin, mark, end pattern as
   * insert.
   */
  @Override
  public void updateBean(LocalCreateOrderBean createOrderBean) {
    __db.beginTransaction();
    try {
      // handle binds the bean, runs the update and returns the number of rows changed. That count
      // is discarded here, so a caller cannot tell whether a row matched; for example, it is 0
      // when id is null or absent from the table.
      __updateAdapterOfLocalCreateOrderBean.handle(createOrderBean);
      __db.setTransactionSuccessful();
    } finally {
      // As in insert, a thrown update leaves the transaction unmarked, so it is rolled back here.
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData that holds the first row for this order and driver, or null. It refreshes
   * itself whenever create_order is written through this database.
   */
  @Override
  public LiveData<LocalCreateOrderBean> getLvCreateOrderBeanById(String orderId, String driverId) {
    // Both filters are equality tests. A null argument is bound as NULL, and order_id = NULL
    // matches nothing, so a null orderId or driverId always yields a null value.
    final String _sql = "SELECT * FROM create_order WHERE order_id= ? and driver_id= ?";
    // The statement is taken from RoomSQLiteQuery's pool with room for 2 arguments. It is bound
    // once here and reused by every recomputation, so this method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverId);
    }
    // compute runs when the LiveData needs a value and again after each invalidation. The bound
    // statement and the observer live as long as this anonymous object.
    return new ComputableLiveData<LocalCreateOrderBean>() {
      // The observer is kept in a field because the tracker holds it only weakly. Without this
      // strong reference it could be collected, and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected LocalCreateOrderBean compute() {
        // Registration happens lazily on the first compute and only once. Later recomputes find
        // _observer set and skip it.
        if (_observer == null) {
          // Watches only the create_order table. Writes to other tables do not trigger a
          // recompute.
          _observer = new InvalidationTracker.Observer("create_order") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the current value stale so that compute runs again. The LiveData
              // then gets a fresh row, or null if the row was removed.
              invalidate();
            }
          };
          // The tracker holds a weak reference only, so this registration does not by itself keep
          // the LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A new cursor is opened on each recompute and closed in finally, while the statement
        // stays open for the next one.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name. getColumnIndexOrThrow throws
          // IllegalArgumentException for a missing column, so a table lacking any of these 33
          // names fails here instead of reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driver_id");
          final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
          final int _cursorIndexOfStartLocation = _cursor.getColumnIndexOrThrow("start_location");
          final int _cursorIndexOfStartLat = _cursor.getColumnIndexOrThrow("start_lat");
          final int _cursorIndexOfStartLng = _cursor.getColumnIndexOrThrow("start_lng");
          final int _cursorIndexOfEndLocation = _cursor.getColumnIndexOrThrow("end_location");
          final int _cursorIndexOfEndLat = _cursor.getColumnIndexOrThrow("end_lat");
          final int _cursorIndexOfEndLng = _cursor.getColumnIndexOrThrow("end_lng");
          final int _cursorIndexOfDriverDistance = _cursor.getColumnIndexOrThrow("driver_distance");
          final int _cursorIndexOfMemberMobile = _cursor.getColumnIndexOrThrow("member_mobile");
          final int _cursorIndexOfWaitTime = _cursor.getColumnIndexOrThrow("wait_time");
          final int _cursorIndexOfDrivingTime = _cursor.getColumnIndexOrThrow("driving_time");
          final int _cursorIndexOfTollFee = _cursor.getColumnIndexOrThrow("toll_fee");
          final int _cursorIndexOfOilFee = _cursor.getColumnIndexOrThrow("oil_fee");
          final int _cursorIndexOfParkingFee = _cursor.getColumnIndexOrThrow("parking_fee");
          final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfReport = _cursor.getColumnIndexOrThrow("is_report");
          final int _cursorIndexOfInnerShowTime = _cursor.getColumnIndexOrThrow("inner_show_time");
          final int _cursorIndexOfOuterShowTime = _cursor.getColumnIndexOrThrow("outer_show_time");
          final int _cursorIndexOfInnerTime = _cursor.getColumnIndexOrThrow("inner_time");
          final int _cursorIndexOfOuterTime = _cursor.getColumnIndexOrThrow("outer_time");
          final int _cursorIndexOfInnerDistance = _cursor.getColumnIndexOrThrow("inner_distance");
          final int _cursorIndexOfShowDistance = _cursor.getColumnIndexOrThrow("show_distance");
          final int _cursorIndexOfOuterDistance = _cursor.getColumnIndexOrThrow("outer_distance");
          final int _cursorIndexOfInnerShowDistance = _cursor.getColumnIndexOrThrow("inner_show_distance");
          final int _cursorIndexOfOuterShowDistance = _cursor.getColumnIndexOrThrow("outer_show_distance");
          final int _cursorIndexOfFenceStatus = _cursor.getColumnIndexOrThrow("fence_status");
          final int _cursorIndexOfFenceExtraStatus = _cursor.getColumnIndexOrThrow("fence_extra_status");
          final int _cursorIndexOfOrderFenceType = _cursor.getColumnIndexOrThrow("order_fence_type");
          final int _cursorIndexOfIsWait = _cursor.getColumnIndexOrThrow("order_wait_flag");
          final LocalCreateOrderBean _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows share the
          // order and driver, which one comes first is not fixed. An empty result gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpOrderId;
            // order_id is read first because LocalCreateOrderBean takes it in its constructor.
            // Every other column is applied through a setter afterwards.
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _result = new LocalCreateOrderBean(_tmpOrderId);
            final Long _tmpId;
            // isNull is checked because getLong returns 0 for a NULL, which would make a stored
            // NULL id look like id 0. The bean gets a null Long instead.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDriverId;
            // String columns need no check: getString yields null for NULL, and that goes straight
            // to the setter.
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            _result.setDriverId(_tmpDriverId);
            final String _tmpStartLocation;
            _tmpStartLocation = _cursor.getString(_cursorIndexOfStartLocation);
            _result.setStartLocation(_tmpStartLocation);
            final double _tmpStartLat;
            // Numeric columns are read without an isNull test. The values go straight into
            // primitive doubles and longs.
            _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
            _result.setStartLat(_tmpStartLat);
            final double _tmpStartLng;
            _tmpStartLng = _cursor.getDouble(_cursorIndexOfStartLng);
            _result.setStartLng(_tmpStartLng);
            final String _tmpEndLocation;
            _tmpEndLocation = _cursor.getString(_cursorIndexOfEndLocation);
            _result.setEndLocation(_tmpEndLocation);
            final double _tmpEndLat;
            _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
            _result.setEndLat(_tmpEndLat);
            final double _tmpEndLng;
            _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
            _result.setEndLng(_tmpEndLng);
            final double _tmpDriverDistance;
            _tmpDriverDistance = _cursor.getDouble(_cursorIndexOfDriverDistance);
            _result.setDriverDistance(_tmpDriverDistance);
            final String _tmpMemberMobile;
            _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            _result.setMemberMobile(_tmpMemberMobile);
            final long _tmpWaitTime;
            _tmpWaitTime = _cursor.getLong(_cursorIndexOfWaitTime);
            _result.setWaitTime(_tmpWaitTime);
            final long _tmpDrivingTime;
            _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
            _result.setDrivingTime(_tmpDrivingTime);
            final double _tmpTollFee;
            _tmpTollFee = _cursor.getDouble(_cursorIndexOfTollFee);
            _result.setTollFee(_tmpTollFee);
            final double _tmpOilFee;
            _tmpOilFee = _cursor.getDouble(_cursorIndexOfOilFee);
            _result.setOilFee(_tmpOilFee);
            final double _tmpParkingFee;
            _tmpParkingFee = _cursor.getDouble(_cursorIndexOfParkingFee);
            _result.setParkingFee(_tmpParkingFee);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _result.setFileName(_tmpFileName);
            final int _tmpIsReport;
            // is_report is copied as the raw int, so values other than 0 and 1 are kept as they
            // are.
            _tmpIsReport = _cursor.getInt(_cursorIndexOfReport);
            _result.setReport(_tmpIsReport);
            final long _tmpInnerShowTime;
            _tmpInnerShowTime = _cursor.getLong(_cursorIndexOfInnerShowTime);
            _result.setInnerShowTime(_tmpInnerShowTime);
            final long _tmpOuterShowTime;
            _tmpOuterShowTime = _cursor.getLong(_cursorIndexOfOuterShowTime);
            _result.setOuterShowTime(_tmpOuterShowTime);
            final long _tmpInnerTime;
            _tmpInnerTime = _cursor.getLong(_cursorIndexOfInnerTime);
            _result.setInnerTime(_tmpInnerTime);
            final long _tmpOuterTime;
            _tmpOuterTime = _cursor.getLong(_cursorIndexOfOuterTime);
            _result.setOuterTime(_tmpOuterTime);
            final double _tmpInnerDistance;
            _tmpInnerDistance = _cursor.getDouble(_cursorIndexOfInnerDistance);
            _result.setInnerDistance(_tmpInnerDistance);
            final double _tmpShowDistance;
            _tmpShowDistance = _cursor.getDouble(_cursorIndexOfShowDistance);
            _result.setShowDistance(_tmpShowDistance);
            final double _tmpOuterDistance;
            _tmpOuterDistance = _cursor.getDouble(_cursorIndexOfOuterDistance);
            _result.setOuterDistance(_tmpOuterDistance);
            final double _tmpInnerShowDistance;
            _tmpInnerShowDistance = _cursor.getDouble(_cursorIndexOfInnerShowDistance);
            _result.setInnerShowDistance(_tmpInnerShowDistance);
            final double _tmpOuterShowDistance;
            _tmpOuterShowDistance = _cursor.getDouble(_cursorIndexOfOuterShowDistance);
            _result.setOuterShowDistance(_tmpOuterShowDistance);
            final boolean _tmpFenceStatus;
            final int _tmp;
            // Reads back the 1/0 flag. Any non-zero integer, for example 2, becomes true; only 0
            // becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfFenceStatus);
            _tmpFenceStatus = _tmp != 0;
            _result.setFenceStatus(_tmpFenceStatus);
            final boolean _tmpFenceExtraStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFenceExtraStatus);
            _tmpFenceExtraStatus = _tmp_1 != 0;
            _result.setFenceExtraStatus(_tmpFenceExtraStatus);
            final boolean _tmpOrderFenceType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderFenceType);
            _tmpOrderFenceType = _tmp_2 != 0;
            _result.setOrderFenceType(_tmpOrderFenceType);
            final boolean _tmpIsWait;
            final int _tmp_3;
            // order_wait_flag is decoded the same way and passed to setWait, matching the isWait
            // getter used when writing.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWait);
            _tmpIsWait = _tmp_3 != 0;
            _result.setWait(_tmpIsWait);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, for example when getColumnIndexOrThrow
          // fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this object is garbage collected. Until then
        // compute may run again and needs the bound statement.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the same query and mapping as the LiveData version, but only once on the calling thread.
   * It returns the first matching row or null.
   */
  @Override
  public LocalCreateOrderBean getCreateOrderBeanById(String orderId, String driverId) {
    final String _sql = "SELECT * FROM create_order WHERE order_id= ? and driver_id= ?";
    // A fresh pooled statement is taken per call and released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverId);
    }
    // The query runs synchronously, and every column is read from the cursor before this method
    // returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      // As in the LiveData lookup, a missing column name throws here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driver_id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfStartLocation = _cursor.getColumnIndexOrThrow("start_location");
      final int _cursorIndexOfStartLat = _cursor.getColumnIndexOrThrow("start_lat");
      final int _cursorIndexOfStartLng = _cursor.getColumnIndexOrThrow("start_lng");
      final int _cursorIndexOfEndLocation = _cursor.getColumnIndexOrThrow("end_location");
      final int _cursorIndexOfEndLat = _cursor.getColumnIndexOrThrow("end_lat");
      final int _cursorIndexOfEndLng = _cursor.getColumnIndexOrThrow("end_lng");
      final int _cursorIndexOfDriverDistance = _cursor.getColumnIndexOrThrow("driver_distance");
      final int _cursorIndexOfMemberMobile = _cursor.getColumnIndexOrThrow("member_mobile");
      final int _cursorIndexOfWaitTime = _cursor.getColumnIndexOrThrow("wait_time");
      final int _cursorIndexOfDrivingTime = _cursor.getColumnIndexOrThrow("driving_time");
      final int _cursorIndexOfTollFee = _cursor.getColumnIndexOrThrow("toll_fee");
      final int _cursorIndexOfOilFee = _cursor.getColumnIndexOrThrow("oil_fee");
      final int _cursorIndexOfParkingFee = _cursor.getColumnIndexOrThrow("parking_fee");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfReport = _cursor.getColumnIndexOrThrow("is_report");
      final int _cursorIndexOfInnerShowTime = _cursor.getColumnIndexOrThrow("inner_show_time");
      final int _cursorIndexOfOuterShowTime = _cursor.getColumnIndexOrThrow("outer_show_time");
      final int _cursorIndexOfInnerTime = _cursor.getColumnIndexOrThrow("inner_time");
      final int _cursorIndexOfOuterTime = _cursor.getColumnIndexOrThrow("outer_time");
      final int _cursorIndexOfInnerDistance = _cursor.getColumnIndexOrThrow("inner_distance");
      final int _cursorIndexOfShowDistance = _cursor.getColumnIndexOrThrow("show_distance");
      final int _cursorIndexOfOuterDistance = _cursor.getColumnIndexOrThrow("outer_distance");
      final int _cursorIndexOfInnerShowDistance = _cursor.getColumnIndexOrThrow("inner_show_distance");
      final int _cursorIndexOfOuterShowDistance = _cursor.getColumnIndexOrThrow("outer_show_distance");
      final int _cursorIndexOfFenceStatus = _cursor.getColumnIndexOrThrow("fence_status");
      final int _cursorIndexOfFenceExtraStatus = _cursor.getColumnIndexOrThrow("fence_extra_status");
      final int _cursorIndexOfOrderFenceType = _cursor.getColumnIndexOrThrow("order_fence_type");
      final int _cursorIndexOfIsWait = _cursor.getColumnIndexOrThrow("order_wait_flag");
      final LocalCreateOrderBean _result;
      // No match returns null instead of throwing, so callers must check for null before use.
      if(_cursor.moveToFirst()) {
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        // The bean is constructed from order_id, as in the other readers. A NULL order_id passes
        // null to the constructor.
        _result = new LocalCreateOrderBean(_tmpOrderId);
        final Long _tmpId;
        // This keeps a NULL id distinct from 0, for the same reason as in the LiveData mapping.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDriverId;
        _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
        _result.setDriverId(_tmpDriverId);
        final String _tmpStartLocation;
        _tmpStartLocation = _cursor.getString(_cursorIndexOfStartLocation);
        _result.setStartLocation(_tmpStartLocation);
        final double _tmpStartLat;
        _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
        _result.setStartLat(_tmpStartLat);
        final double _tmpStartLng;
        _tmpStartLng = _cursor.getDouble(_cursorIndexOfStartLng);
        _result.setStartLng(_tmpStartLng);
        final String _tmpEndLocation;
        _tmpEndLocation = _cursor.getString(_cursorIndexOfEndLocation);
        _result.setEndLocation(_tmpEndLocation);
        final double _tmpEndLat;
        _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
        _result.setEndLat(_tmpEndLat);
        final double _tmpEndLng;
        _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
        _result.setEndLng(_tmpEndLng);
        final double _tmpDriverDistance;
        _tmpDriverDistance = _cursor.getDouble(_cursorIndexOfDriverDistance);
        _result.setDriverDistance(_tmpDriverDistance);
        final String _tmpMemberMobile;
        _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
        _result.setMemberMobile(_tmpMemberMobile);
        final long _tmpWaitTime;
        _tmpWaitTime = _cursor.getLong(_cursorIndexOfWaitTime);
        _result.setWaitTime(_tmpWaitTime);
        final long _tmpDrivingTime;
        _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
        _result.setDrivingTime(_tmpDrivingTime);
        final double _tmpTollFee;
        _tmpTollFee = _cursor.getDouble(_cursorIndexOfTollFee);
        _result.setTollFee(_tmpTollFee);
        final double _tmpOilFee;
        _tmpOilFee = _cursor.getDouble(_cursorIndexOfOilFee);
        _result.setOilFee(_tmpOilFee);
        final double _tmpParkingFee;
        _tmpParkingFee = _cursor.getDouble(_cursorIndexOfParkingFee);
        _result.setParkingFee(_tmpParkingFee);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final int _tmpIsReport;
        // The int value of is_report is copied straight into the bean.
        _tmpIsReport = _cursor.getInt(_cursorIndexOfReport);
        _result.setReport(_tmpIsReport);
        final long _tmpInnerShowTime;
        _tmpInnerShowTime = _cursor.getLong(_cursorIndexOfInnerShowTime);
        _result.setInnerShowTime(_tmpInnerShowTime);
        final long _tmpOuterShowTime;
        _tmpOuterShowTime = _cursor.getLong(_cursorIndexOfOuterShowTime);
        _result.setOuterShowTime(_tmpOuterShowTime);
        final long _tmpInnerTime;
        _tmpInnerTime = _cursor.getLong(_cursorIndexOfInnerTime);
        _result.setInnerTime(_tmpInnerTime);
        final long _tmpOuterTime;
        _tmpOuterTime = _cursor.getLong(_cursorIndexOfOuterTime);
        _result.setOuterTime(_tmpOuterTime);
        final double _tmpInnerDistance;
        _tmpInnerDistance = _cursor.getDouble(_cursorIndexOfInnerDistance);
        _result.setInnerDistance(_tmpInnerDistance);
        final double _tmpShowDistance;
        _tmpShowDistance = _cursor.getDouble(_cursorIndexOfShowDistance);
        _result.setShowDistance(_tmpShowDistance);
        final double _tmpOuterDistance;
        _tmpOuterDistance = _cursor.getDouble(_cursorIndexOfOuterDistance);
        _result.setOuterDistance(_tmpOuterDistance);
        final double _tmpInnerShowDistance;
        _tmpInnerShowDistance = _cursor.getDouble(_cursorIndexOfInnerShowDistance);
        _result.setInnerShowDistance(_tmpInnerShowDistance);
        final double _tmpOuterShowDistance;
        _tmpOuterShowDistance = _cursor.getDouble(_cursorIndexOfOuterShowDistance);
        _result.setOuterShowDistance(_tmpOuterShowDistance);
        final boolean _tmpFenceStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFenceStatus);
        // Any non-zero stored value counts as true.
        _tmpFenceStatus = _tmp != 0;
        _result.setFenceStatus(_tmpFenceStatus);
        final boolean _tmpFenceExtraStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFenceExtraStatus);
        _tmpFenceExtraStatus = _tmp_1 != 0;
        _result.setFenceExtraStatus(_tmpFenceExtraStatus);
        final boolean _tmpOrderFenceType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderFenceType);
        _tmpOrderFenceType = _tmp_2 != 0;
        _result.setOrderFenceType(_tmpOrderFenceType);
        final boolean _tmpIsWait;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWait);
        _tmpIsWait = _tmp_3 != 0;
        _result.setWait(_tmpIsWait);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Neither may be used after
      // this block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one driver whose is_report is 0, each mapped to a new bean.
   */
  @Override
  public List<LocalCreateOrderBean> getAllIsNotReport(String driverId) {
    // is_report == 0 keeps only rows whose value is exactly zero, so rows holding 1 or any other
    // non-zero value are left out. A null driverId matches no row and gives an empty list.
    final String _sql = "SELECT * FROM create_order WHERE is_report == 0 and driver_id= ?";
    // One argument slot, for driver_id. The is_report condition is written into the SQL rather
    // than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDriverId = _cursor.getColumnIndexOrThrow("driver_id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfStartLocation = _cursor.getColumnIndexOrThrow("start_location");
      final int _cursorIndexOfStartLat = _cursor.getColumnIndexOrThrow("start_lat");
      final int _cursorIndexOfStartLng = _cursor.getColumnIndexOrThrow("start_lng");
      final int _cursorIndexOfEndLocation = _cursor.getColumnIndexOrThrow("end_location");
      final int _cursorIndexOfEndLat = _cursor.getColumnIndexOrThrow("end_lat");
      final int _cursorIndexOfEndLng = _cursor.getColumnIndexOrThrow("end_lng");
      final int _cursorIndexOfDriverDistance = _cursor.getColumnIndexOrThrow("driver_distance");
      final int _cursorIndexOfMemberMobile = _cursor.getColumnIndexOrThrow("member_mobile");
      final int _cursorIndexOfWaitTime = _cursor.getColumnIndexOrThrow("wait_time");
      final int _cursorIndexOfDrivingTime = _cursor.getColumnIndexOrThrow("driving_time");
      final int _cursorIndexOfTollFee = _cursor.getColumnIndexOrThrow("toll_fee");
      final int _cursorIndexOfOilFee = _cursor.getColumnIndexOrThrow("oil_fee");
      final int _cursorIndexOfParkingFee = _cursor.getColumnIndexOrThrow("parking_fee");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfReport = _cursor.getColumnIndexOrThrow("is_report");
      final int _cursorIndexOfInnerShowTime = _cursor.getColumnIndexOrThrow("inner_show_time");
      final int _cursorIndexOfOuterShowTime = _cursor.getColumnIndexOrThrow("outer_show_time");
      final int _cursorIndexOfInnerTime = _cursor.getColumnIndexOrThrow("inner_time");
      final int _cursorIndexOfOuterTime = _cursor.getColumnIndexOrThrow("outer_time");
      final int _cursorIndexOfInnerDistance = _cursor.getColumnIndexOrThrow("inner_distance");
      final int _cursorIndexOfShowDistance = _cursor.getColumnIndexOrThrow("show_distance");
      final int _cursorIndexOfOuterDistance = _cursor.getColumnIndexOrThrow("outer_distance");
      final int _cursorIndexOfInnerShowDistance = _cursor.getColumnIndexOrThrow("inner_show_distance");
      final int _cursorIndexOfOuterShowDistance = _cursor.getColumnIndexOrThrow("outer_show_distance");
      final int _cursorIndexOfFenceStatus = _cursor.getColumnIndexOrThrow("fence_status");
      final int _cursorIndexOfFenceExtraStatus = _cursor.getColumnIndexOrThrow("fence_extra_status");
      final int _cursorIndexOfOrderFenceType = _cursor.getColumnIndexOrThrow("order_fence_type");
      final int _cursorIndexOfIsWait = _cursor.getColumnIndexOrThrow("order_wait_flag");
      // The list is sized from getCount so it does not grow while filling. With no matching rows
      // it stays empty and is returned empty, never null.
      final List<LocalCreateOrderBean> _result = new ArrayList<LocalCreateOrderBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once in
      // cursor order. No ORDER BY is given, so that order is not fixed by the query.
      while(_cursor.moveToNext()) {
        final LocalCreateOrderBean _item;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        // Each row gets its own bean, built from order_id first, just as in the single-row
        // readers.
        _item = new LocalCreateOrderBean(_tmpOrderId);
        final Long _tmpId;
        // A NULL id becomes a null Long, not 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDriverId;
        _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
        _item.setDriverId(_tmpDriverId);
        final String _tmpStartLocation;
        _tmpStartLocation = _cursor.getString(_cursorIndexOfStartLocation);
        _item.setStartLocation(_tmpStartLocation);
        final double _tmpStartLat;
        _tmpStartLat = _cursor.getDouble(_cursorIndexOfStartLat);
        _item.setStartLat(_tmpStartLat);
        final double _tmpStartLng;
        _tmpStartLng = _cursor.getDouble(_cursorIndexOfStartLng);
        _item.setStartLng(_tmpStartLng);
        final String _tmpEndLocation;
        _tmpEndLocation = _cursor.getString(_cursorIndexOfEndLocation);
        _item.setEndLocation(_tmpEndLocation);
        final double _tmpEndLat;
        _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
        _item.setEndLat(_tmpEndLat);
        final double _tmpEndLng;
        _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
        _item.setEndLng(_tmpEndLng);
        final double _tmpDriverDistance;
        _tmpDriverDistance = _cursor.getDouble(_cursorIndexOfDriverDistance);
        _item.setDriverDistance(_tmpDriverDistance);
        final String _tmpMemberMobile;
        _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
        _item.setMemberMobile(_tmpMemberMobile);
        final long _tmpWaitTime;
        _tmpWaitTime = _cursor.getLong(_cursorIndexOfWaitTime);
        _item.setWaitTime(_tmpWaitTime);
        final long _tmpDrivingTime;
        _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
        _item.setDrivingTime(_tmpDrivingTime);
        final double _tmpTollFee;
        _tmpTollFee = _cursor.getDouble(_cursorIndexOfTollFee);
        _item.setTollFee(_tmpTollFee);
        final double _tmpOilFee;
        _tmpOilFee = _cursor.getDouble(_cursorIndexOfOilFee);
        _item.setOilFee(_tmpOilFee);
        final double _tmpParkingFee;
        _tmpParkingFee = _cursor.getDouble(_cursorIndexOfParkingFee);
        _item.setParkingFee(_tmpParkingFee);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfReport);
        // Every bean in this list was selected with is_report equal to 0, so this always sets 0
        // here.
        _item.setReport(_tmpIsReport);
        final long _tmpInnerShowTime;
        _tmpInnerShowTime = _cursor.getLong(_cursorIndexOfInnerShowTime);
        _item.setInnerShowTime(_tmpInnerShowTime);
        final long _tmpOuterShowTime;
        _tmpOuterShowTime = _cursor.getLong(_cursorIndexOfOuterShowTime);
        _item.setOuterShowTime(_tmpOuterShowTime);
        final long _tmpInnerTime;
        _tmpInnerTime = _cursor.getLong(_cursorIndexOfInnerTime);
        _item.setInnerTime(_tmpInnerTime);
        final long _tmpOuterTime;
        _tmpOuterTime = _cursor.getLong(_cursorIndexOfOuterTime);
        _item.setOuterTime(_tmpOuterTime);
        final double _tmpInnerDistance;
        _tmpInnerDistance = _cursor.getDouble(_cursorIndexOfInnerDistance);
        _item.setInnerDistance(_tmpInnerDistance);
        final double _tmpShowDistance;
        _tmpShowDistance = _cursor.getDouble(_cursorIndexOfShowDistance);
        _item.setShowDistance(_tmpShowDistance);
        final double _tmpOuterDistance;
        _tmpOuterDistance = _cursor.getDouble(_cursorIndexOfOuterDistance);
        _item.setOuterDistance(_tmpOuterDistance);
        final double _tmpInnerShowDistance;
        _tmpInnerShowDistance = _cursor.getDouble(_cursorIndexOfInnerShowDistance);
        _item.setInnerShowDistance(_tmpInnerShowDistance);
        final double _tmpOuterShowDistance;
        _tmpOuterShowDistance = _cursor.getDouble(_cursorIndexOfOuterShowDistance);
        _item.setOuterShowDistance(_tmpOuterShowDistance);
        final boolean _tmpFenceStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFenceStatus);
        // The flags are decoded with != 0, matching the 1/0 encoding used by both write adapters.
        _tmpFenceStatus = _tmp != 0;
        _item.setFenceStatus(_tmpFenceStatus);
        final boolean _tmpFenceExtraStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFenceExtraStatus);
        _tmpFenceExtraStatus = _tmp_1 != 0;
        _item.setFenceExtraStatus(_tmpFenceExtraStatus);
        final boolean _tmpOrderFenceType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderFenceType);
        _tmpOrderFenceType = _tmp_2 != 0;
        _item.setOrderFenceType(_tmpOrderFenceType);
        final boolean _tmpIsWait;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWait);
        _tmpIsWait = _tmp_3 != 0;
        _item.setWait(_tmpIsWait);
        // The fully populated bean is appended only after all 33 columns are set.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, and the pooled statement then released, even when mapping a row
      // throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
