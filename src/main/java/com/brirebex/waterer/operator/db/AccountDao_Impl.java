/*
 * Stores and reads LoginAccount rows keyed by mobile, on a RoomDatabase passed in by its owner.
 * The constructor prepares three statement adapters, for insert, delete and update. Each adapter
 * pairs fixed SQL with a bind step that maps entity fields to numbered placeholders. Write methods
 * run synchronously through DBUtil.performBlocking in a writable transaction and return row ids or
 * changed-row counts. The two list queries return RxJava Maybe values that run a read-only
 * statement and build a new LoginAccount for every row.
 */
package com.brirebex.waterer.operator.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.brirebex.waterer.operator.model.account.LoginAccount;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LoginAccount> __insertAdapterOfLoginAccount;

  private final EntityDeleteOrUpdateAdapter<LoginAccount> __deleteAdapterOfLoginAccount;

  private final EntityDeleteOrUpdateAdapter<LoginAccount> __updateAdapterOfLoginAccount;

  // The adapters depend only on the SQL and entity, so they are built once here and reused by
  // every call.
  public AccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLoginAccount = new EntityInsertAdapter<LoginAccount>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE means inserting an account whose mobile already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `LoginAccount` (`mobile`,`pwd`,`userName`) VALUES (?,?,?)";
      }

      // Placeholder numbers follow the column list in the SQL: 1 is mobile, 2 is pwd, 3 is
      // userName. A null field is bound as SQL NULL. The schema declares mobile NOT NULL with no
      // default, so an account without a mobile cannot be stored.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LoginAccount entity) {
        if (entity.mobile == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.mobile);
        }
        if (entity.getPwd() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPwd());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserName());
        }
      }
    };
    this.__deleteAdapterOfLoginAccount = new EntityDeleteOrUpdateAdapter<LoginAccount>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `LoginAccount` WHERE `mobile` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LoginAccount entity) {
        if (entity.mobile == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.mobile);
        }
      }
    };
    this.__updateAdapterOfLoginAccount = new EntityDeleteOrUpdateAdapter<LoginAccount>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR REPLACE `LoginAccount` SET `mobile` = ?,`pwd` = ?,`userName` = ? WHERE `mobile` = ?";
      }

      // mobile is bound twice. Position 1 is the new value and position 4 is the WHERE key. Both
      // come from the same field, so an update rewrites pwd and userName on the row whose key
      // matches and leaves the key as it is.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LoginAccount entity) {
        if (entity.mobile == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.mobile);
        }
        if (entity.getPwd() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPwd());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserName());
        }
        if (entity.mobile == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.mobile);
        }
      }
    };
  }

  @Override
  public long[] insertUsers(final LoginAccount... accounts) {
    if (accounts == null) throw new NullPointerException();
    // insertAndReturnIdsArray returns one SQLite row id per account, in argument order, all within
    // one transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfLoginAccount.insertAndReturnIdsArray(_connection, accounts));
  }

  @Override
  public long insertUser(final LoginAccount account) {
    if (account == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfLoginAccount.insertAndReturnId(_connection,account));
  }

  @Override
  public int deleteAccount(final LoginAccount account) {
    if (account == null) throw new NullPointerException();
    // handle returns how many rows the DELETE changed: 0 if no row has this mobile, 1 if one did.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfLoginAccount.handle(_connection,account));
  }

  @Override
  public int updateUser(final LoginAccount account) {
    if (account == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfLoginAccount.handle(_connection,account));
  }

  @Override
  public Maybe<List<LoginAccount>> queryOtherAccounts(final String mobile) {
    // Under SQL's rules, comparing with NULL never yields true. If mobile is null, no row matches
    // and the list is empty rather than every account.
    final String _sql = "SELECT * FROM LoginAccount where mobile !=?";
    // Arguments read-only true and in-transaction false. The lambda runs when the Maybe is
    // subscribed, not when this method returns.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mobile == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mobile);
        }
        // Columns are found by name once, before the loop, because SELECT * does not fix their
        // order. A missing column throws immediately.
        final int _columnIndexOfMobile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile");
        final int _columnIndexOfPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final List<LoginAccount> _result = new ArrayList<LoginAccount>();
        while (_stmt.step()) {
          final LoginAccount _item;
          _item = new LoginAccount();
          // mobile is written to the public field, while pwd and userName go through setters. Each
          // one keeps NULL as null instead of an empty string.
          if (_stmt.isNull(_columnIndexOfMobile)) {
            _item.mobile = null;
          } else {
            _item.mobile = _stmt.getText(_columnIndexOfMobile);
          }
          final String _tmpPwd;
          if (_stmt.isNull(_columnIndexOfPwd)) {
            _tmpPwd = null;
          } else {
            _tmpPwd = _stmt.getText(_columnIndexOfPwd);
          }
          _item.setPwd(_tmpPwd);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Maybe<List<LoginAccount>> queryOtherAccounts() {
    // Unlike the overload above, this query has no filter and returns every stored account.
    final String _sql = "SELECT * FROM LoginAccount";
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfMobile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile");
        final int _columnIndexOfPwd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwd");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final List<LoginAccount> _result = new ArrayList<LoginAccount>();
        while (_stmt.step()) {
          final LoginAccount _item;
          _item = new LoginAccount();
          if (_stmt.isNull(_columnIndexOfMobile)) {
            _item.mobile = null;
          } else {
            _item.mobile = _stmt.getText(_columnIndexOfMobile);
          }
          final String _tmpPwd;
          if (_stmt.isNull(_columnIndexOfPwd)) {
            _tmpPwd = null;
          } else {
            _tmpPwd = _stmt.getText(_columnIndexOfPwd);
          }
          _item.setPwd(_tmpPwd);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateAccountPwd(final String mobile, final String pwd) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // pwd is bound first because it is the first placeholder in the SQL, although it is the
      // second method parameter.
      final String _sql = "UPDATE LoginAccount SET pwd = ? WHERE mobile= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pwd == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pwd);
        }
        _argIndex = 2;
        if (mobile == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mobile);
        }
        _stmt.step();
        // getTotalChangedRows reports the rows changed by the step above. Since mobile is the
        // primary key, this is 1 when the account exists and 0 otherwise.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because no entity field here needs a type converter. WatererDataBase_Impl registers
    // this list under AccountDao.
    return Collections.emptyList();
  }
}
