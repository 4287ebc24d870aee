package com.app.citydb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.city.data.CityDao;
import app.city.data.CityDaoImpl;

/**
 * What Room's annotation processor writes for CityDatabase (no processor runs in this build):
 * the table of CityBean, its schema check, and the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDatabase_Impl extends CityDatabase {
  // volatile so that a DAO created in getDao is seen fully built by every thread.
  private volatile CityDao daoCache;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) is the schema version; it has to match the version declared on CityDatabase.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // All five text columns are NOT NULL, so inserting a null into any of them fails with a
        // constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `city_all` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_name` TEXT NOT NULL, `c_pinyin` TEXT NOT NULL, `c_province` TEXT NOT NULL, `c_code` TEXT NOT NULL, `c_location` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must equal the two hashes passed to RoomOpenHelper below, or
        // Room treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c0f2e9a7b3d41c8a6e2f1d0b9c8a7e6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `city_all`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open, so the tracker is bound to the current connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        // true means NOT NULL; 1 marks id as the first primary key column, and 0 marks the other
        // columns as outside the key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("c_name", new TableInfo.Column("c_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("c_pinyin", new TableInfo.Column("c_pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("c_province", new TableInfo.Column("c_province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("c_code", new TableInfo.Column("c_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("c_location", new TableInfo.Column("c_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("city_all", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "city_all");
        // Any difference in column names, types, nullability, keys or indices fails the check;
        // both layouts go into the message.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "city_all(app.city.entity.CityBean).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c0f2e9a7b3d41c8a6e2f1d0b9c8a7e6", "5c0f2e9a7b3d41c8a6e2f1d0b9c8a7e6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // city_all is the only table observers can watch; there are no views or shadow tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "city_all");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete below runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction; endTransaction in finally closes it whether or not
      // execSQL throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city_all`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public CityDao getDao() {
    // Double-checked creation: only the first caller that gets the lock builds the DAO, and later
    // calls reuse it.
    if (daoCache == null) {
      synchronized (this) {
        if (daoCache == null) {
          daoCache = new CityDaoImpl(this);
        }
      }
    }
    return daoCache;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<Class<?>, List<Class<?>>>();
    // CityDao needs no type converters.
    _map.put(CityDao.class, Collections.<Class<?>>emptyList());
    return _map;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist for this schema.
    return Arrays.asList(new Migration[0]);
  }
}
