/*
 * Builds and checks the database's schema and hands out its single account data-access object.
 * createOpenDelegate supplies the version 1 callbacks Room uses when opening: table creation,
 * drop, validation and migration hooks. createInvalidationTracker watches the LoginAccount table
 * so observers can learn of writes. getAccountDao lazily creates one AccountDao_Impl bound to this
 * database.
 */
package com.brirebex.waterer.operator.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatererDataBase_Impl extends WatererDataBase {
  private volatile AccountDao _accountDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first string is the identity the schema is stamped with in room_master_table below. On
    // open, the stored identity is compared with it to detect a schema that changed without a
    // version bump.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "43ced54d7077924a64a0812869e73c96", "b9b8f8b43c60de3f7e1ee3ea3fa74605") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LoginAccount` (`mobile` TEXT NOT NULL, `pwd` TEXT, `userName` TEXT, PRIMARY KEY(`mobile`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity string, and OR REPLACE keeps exactly one such row on
        // repeated creation.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43ced54d7077924a64a0812869e73c96')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LoginAccount`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Without this call the tracker is never set up on the connection, so table-change
        // notifications would not fire.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected shape has mobile as the only NOT NULL column and primary key position 1.
        // pwd and userName have position 0, meaning they are not part of the key. The table has no
        // foreign keys or indices.
        final Map<String, TableInfo.Column> _columnsLoginAccount = new HashMap<String, TableInfo.Column>(3);
        _columnsLoginAccount.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginAccount.put("pwd", new TableInfo.Column("pwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginAccount.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLoginAccount = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLoginAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginAccount = new TableInfo("LoginAccount", _columnsLoginAccount, _foreignKeysLoginAccount, _indicesLoginAccount);
        final TableInfo _existingLoginAccount = TableInfo.read(connection, "LoginAccount");
        // Any difference between the expected table and the one read from disk fails validation.
        // The message prints both descriptions so the mismatch can be compared.
        if (!_infoLoginAccount.equals(_existingLoginAccount)) {
          return new RoomOpenDelegate.ValidationResult(false, "LoginAccount(com.brirebex.waterer.operator.model.account.LoginAccount).\n"
                  + " Expected:\n" + _infoLoginAccount + "\n"
                  + " Found:\n" + _existingLoginAccount);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no full-text shadow tables and no views, so only LoginAccount itself is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LoginAccount");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear there are no foreign keys, so it does not need to toggle
    // foreign-key enforcement while deleting rows.
    super.performClear(false, "LoginAccount");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // At version 1 there are no automatic migrations, so this list and the spec set above are both
    // empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AccountDao getAccountDao() {
    // Double-checked locking. The field is volatile so another thread never sees a half-built DAO.
    // The second check inside the lock stops two threads from each creating one.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }
}
