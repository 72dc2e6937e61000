/*
 * Persists the login record in the login_info table through Room. The constructor builds three
 * statement adapters once, and each turns a LoginBean into a bound INSERT, DELETE or UPDATE. Each
 * public write method runs one adapter inside its own transaction. The one read maps the row whose
 * table_id is 0 back into a LoginBean, or returns null when that row is absent. All methods share
 * the RoomDatabase passed to the constructor, and no call order is required between writes and the
 * read.
 */
package com.vellalor.driver.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.vellalor.driver.mvvm.login.bean.LoginBean;

public class LoginInfoDao_Impl implements LoginInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLoginBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLoginBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLoginBean;

  public LoginInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statement is compiled once and reused; each call rebinds the nine placeholders from the
    // bean it is given.
    this.__insertionAdapterOfLoginBean = new EntityInsertionAdapter<LoginBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing row on a unique or primary key
        // deletes that row and writes the new one. So saving a login over an older one needs no
        // prior delete.
        return "INSERT OR REPLACE INTO `login_info`(`table_id`,`driver_id`,`subsidiary_id`,`name`,`DriverName`,`token`,`socket_node`,`app_config`,`IdCard`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginBean value) {
        stmt.bindLong(1, value.getTableId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getSubsidiaryId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDriverName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getSocketNode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSocketNode());
        }
        if (value.getAppConfig() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppConfig());
        }
        if (value.getIdCard() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdCard());
        }
      }
    };
    this.__deletionAdapterOfLoginBean = new EntityDeletionOrUpdateAdapter<LoginBean>(__db) {
      @Override
      public String createQuery() {
        // Only table_id picks the row, so the other fields of the bean passed in do not affect
        // what is deleted.
        return "DELETE FROM `login_info` WHERE `table_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginBean value) {
        stmt.bindLong(1, value.getTableId());
      }
    };
    this.__updateAdapterOfLoginBean = new EntityDeletionOrUpdateAdapter<LoginBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail with an exception instead of replacing rows.
        // The row is matched by its current table_id, and that column is rewritten to the same
        // value.
        return "UPDATE OR ABORT `login_info` SET `table_id` = ?,`driver_id` = ?,`subsidiary_id` = ?,`name` = ?,`DriverName` = ?,`token` = ?,`socket_node` = ?,`app_config` = ?,`IdCard` = ? WHERE `table_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginBean value) {
        stmt.bindLong(1, value.getTableId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getSubsidiaryId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDriverName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getSocketNode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSocketNode());
        }
        if (value.getAppConfig() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppConfig());
        }
        if (value.getIdCard() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdCard());
        }
        // Placeholder 10 feeds the WHERE clause. Left unbound it would act as NULL in SQLite, and
        // no row would match.
        stmt.bindLong(10, value.getTableId());
      }
    };
  }

  @Override
  public void insert(final LoginBean loginBean) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back. Delete and update below follow the same pattern.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginBean.insert(loginBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLoginInfoBean(final LoginBean bean) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this bean. A table_id with no matching row deletes nothing
      // and raises no error.
      __deletionAdapterOfLoginBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoginInfoBean(final LoginBean bean) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLoginBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoginBean queryLoginInfoBean() {
    // The table_id of 0 is fixed in the query, so only the row stored under that id is ever read
    // back. A bean saved with any other table_id is never returned here.
    final String _sql = "SELECT * FROM login_info WHERE table_id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name before the cursor moves. A result missing any of
      // these columns therefore throws IllegalArgumentException even when no rows come back.
      final int _cursorIndexOfTableId = _cursor.getColumnIndexOrThrow("table_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("driver_id");
      final int _cursorIndexOfSubsidiaryId = _cursor.getColumnIndexOrThrow("subsidiary_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDriverName = _cursor.getColumnIndexOrThrow("DriverName");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfSocketNode = _cursor.getColumnIndexOrThrow("socket_node");
      final int _cursorIndexOfAppConfig = _cursor.getColumnIndexOrThrow("app_config");
      final int _cursorIndexOfIdCard = _cursor.getColumnIndexOrThrow("IdCard");
      final LoginBean _result;
      // Only the first row is mapped, and an empty result yields null, so callers must handle a
      // missing login.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpSubsidiaryId;
        _tmpSubsidiaryId = _cursor.getInt(_cursorIndexOfSubsidiaryId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDriverName;
        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpSocketNode;
        _tmpSocketNode = _cursor.getString(_cursorIndexOfSocketNode);
        final String _tmpAppConfig;
        _tmpAppConfig = _cursor.getString(_cursorIndexOfAppConfig);
        final String _tmpIdCard;
        _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
        _result = new LoginBean(_tmpId,_tmpSubsidiaryId,_tmpName,_tmpDriverName,_tmpToken,_tmpSocketNode,_tmpAppConfig,_tmpIdCard);
        // table_id is not a constructor argument, so it is set afterwards from the row.
        _result.setTableId(_cursor.getInt(_cursorIndexOfTableId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and statement release sit in finally, so they run on both return paths and on
      // an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
