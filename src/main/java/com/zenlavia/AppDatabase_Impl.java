/*
 * Supplies the Room setup for AppDatabase. It builds the SQLite open helper whose callback
 * creates, drops, validates and opens a single table, sets up change tracking for that table,
 * clears it on request and hands out one lazily built KvDao. Room calls createOpenHelper and
 * createInvalidationTracker while it initialises the database. The delegate's onOpen then stores
 * the opened connection and starts the tracker, which DAO users and clearAllTables rely on. All
 * SQL and schema names come from StringDecoder.decode or NativeDecoder.decodeString calls where
 * they are used, so they are resolved each time a callback runs.
 */
package com.zenlavia;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.codec.NativeDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.kv.store2.KvDao;
import app.kv.store2.KvliteDao;
import app.util.codec.strings.decode.StringDecoder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Lazily built DAO, held in a volatile field so the unlocked read in kvDao sees a fully
  // published instance from another thread.
  private volatile KvDao kvDaoCache;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 2, which RoomOpenHelper compares with the version stored
    // in the file to decide whether to create the tables or migrate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs only for a fresh database file, and the three statements execute in this order, so
        // a statement that depends on an earlier one must stay after it.
        db.execSQL(StringDecoder.decode(new byte[] {}, 167));
        db.execSQL(NativeDecoder.decodeString(new byte[] {}, 234));
        db.execSQL(StringDecoder.decode(new byte[] {}, 17));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The table is dropped first, and only then is each registered callback told through
        // onDestructiveMigration.
        db.execSQL(NativeDecoder.decodeString(new byte[] {}, 204));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker initialised before the user
        // callbacks run, so code in those callbacks works against an open, tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected schema with six columns keyed by name, each given as name, type, not-null flag,
        // primary key position, default value and creation source.
        final HashMap<String, TableInfo.Column> _columnsKv = new HashMap<String, TableInfo.Column>(6);
        // The only primary key column (position 1) is non-null and has no default, while the other
        // five have position 0 and a default value, and all but the next one are non-null.
        _columnsKv.put(StringDecoder.decode(new byte[] {}, 2), new TableInfo.Column(NativeDecoder.decodeString(new byte[] {}, 99), StringDecoder.decode(new byte[] {}, 192), true, 1, null, 1));
        _columnsKv.put(StringDecoder.decode(new byte[] {}, 135), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 2), StringDecoder.decode(new byte[] {}, 21), false, 0, StringDecoder.decode(new byte[] {}, 79), 1));
        _columnsKv.put(NativeDecoder.decodeString(new byte[] {}, 143), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 58), NativeDecoder.decodeString(new byte[] {}, 203), true, 0, StringDecoder.decode(new byte[] {}, 126), 1));
        _columnsKv.put(NativeDecoder.decodeString(new byte[] {}, 150), new TableInfo.Column(NativeDecoder.decodeString(new byte[] {}, 163), NativeDecoder.decodeString(new byte[] {}, 242), true, 0, StringDecoder.decode(new byte[] {}, 223), 1));
        _columnsKv.put(NativeDecoder.decodeString(new byte[] {}, 29), new TableInfo.Column(NativeDecoder.decodeString(new byte[] {}, 159), StringDecoder.decode(new byte[] {}, 168), true, 0, NativeDecoder.decodeString(new byte[] {}, 99), 1));
        _columnsKv.put(NativeDecoder.decodeString(new byte[] {}, 136), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 216), StringDecoder.decode(new byte[] {}, 159), true, 0, NativeDecoder.decodeString(new byte[] {}, 68), 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKv = new TableInfo(NativeDecoder.decodeString(new byte[] {}, 196), _columnsKv, _foreignKeysKv, _indicesKv);
        // Reads the actual table layout from the file, and any difference in columns, foreign keys
        // or indices fails validation with a message holding both descriptions.
        final TableInfo _existingKv = TableInfo.read(db, NativeDecoder.decodeString(new byte[] {}, 10));
        if (!_infoKv.equals(_existingKv)) {
          return new RoomOpenHelper.ValidationResult(false, NativeDecoder.decodeString(new byte[] {}, 224) + _infoKv + StringDecoder.decode(new byte[] {}, 81) + _existingKv);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[] {}, 74), StringDecoder.decode(new byte[] {}, 56));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration creates the real helper, so the SQLite backend can change
    // without changes here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so only the one named table is watched for writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, NativeDecoder.decodeString(new byte[] {}, 181));
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because every statement below runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // This is the only statement inside the transaction, and the transaction is ended below,
      // outside the try, once it is marked successful.
      _db.execSQL(NativeDecoder.decodeString(new byte[] {}, 41));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Cleanup on failure uses its own statements before rethrowing
      super.endTransaction();
      // The query's cursor is closed unread, so only running it matters.
      _db.query(NativeDecoder.decodeString(new byte[] {}, 221)).close();
      // The last statement runs only when no enclosing transaction is still open after
      // endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[] {}, 173));
      }
      throw e;
    }
    super.endTransaction();
    // Same follow-up as the failure path: the cursor is closed unread, and the final statement
    // runs only outside any enclosing transaction.
    _db.query(NativeDecoder.decodeString(new byte[] {}, 194)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(StringDecoder.decode(new byte[] {}, 226));
    }
  }

  @Override
  public KvDao kvDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check stops two racing threads from each creating a KvliteDao.
    if (kvDaoCache != null) {
      return kvDaoCache;
    } else {
      synchronized(this) {
        if(kvDaoCache == null) {
          kvDaoCache = new KvliteDao(this);
        }
        return kvDaoCache;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Tells Room which type converter classes KvDao needs, as listed by KvliteDao.
    _typeConvertersMap.put(KvDao.class, KvliteDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, and Arrays.asList returns a fixed-size list, so callers cannot
    // add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }
}
