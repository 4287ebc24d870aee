package app.city.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.city.entity.CityBean;

/**
 * Room DAO that reads every row of city_all into CityBean objects.
 */
public final class CityDaoImpl implements CityDao {
    public final RoomDatabase database;

    public CityDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<CityBean> getAllCities() {
        final String sql = "SELECT * FROM city_all";
        // The query takes no bind arguments, so the count is 0. The statement comes from Room's
        // pool and is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);

        // Throws if called from inside a suspending transaction on this thread.
        this.database.assertNotSuspendingTransaction();

        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each index is looked up once by column name. A missing column throws before any row
            // is read.
            final int ID_int = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int C_NAME_str = CursorUtil.getColumnIndexOrThrow(cursor, "c_name");
            final int C_PINYIN_str = CursorUtil.getColumnIndexOrThrow(cursor, "c_pinyin");
            final int C_PROVINCE_str = CursorUtil.getColumnIndexOrThrow(cursor, "c_province");
            final int C_CODE_str = CursorUtil.getColumnIndexOrThrow(cursor, "c_code");
            final int C_LOCATION_str = CursorUtil.getColumnIndexOrThrow(cursor, "c_location");
            // Sized to the row count, so the list never has to grow while rows are added.
            final ArrayList<CityBean> ret = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read with no null check, so a NULL id would come back as 0.
                final long idVal;
                idVal = cursor.getLong(ID_int);

                final CityBean item;
                final String cNameVal;
                // The string columns keep SQL NULL as a Java null instead of reading it as a
                // value.
                if (cursor.isNull(C_NAME_str)) {
                    cNameVal = null;
                } else {
                    cNameVal = cursor.getString(C_NAME_str);
                }
                final String cPinyinVal;
                if (cursor.isNull(C_PINYIN_str)) {
                    cPinyinVal = null;
                } else {
                    cPinyinVal = cursor.getString(C_PINYIN_str);
                }
                final String cProvinceVal;
                if (cursor.isNull(C_PROVINCE_str)) {
                    cProvinceVal = null;
                } else {
                    cProvinceVal = cursor.getString(C_PROVINCE_str);
                }
                final String cCodeVal;
                if (cursor.isNull(C_CODE_str)) {
                    cCodeVal = null;
                } else {
                    cCodeVal = cursor.getString(C_CODE_str);
                }
                final String cLocationVal;
                if (cursor.isNull(C_LOCATION_str)) {
                    cLocationVal = null;
                } else {
                    cLocationVal = cursor.getString(C_LOCATION_str);
                }
                item = new CityBean(idVal, cNameVal, cPinyinVal, cProvinceVal, cCodeVal, cLocationVal);
                ret.add(item);
            }

            // With no rows this returns an empty list, never null.
            return ret;
        } finally {
            // The cursor is closed and the statement returned to the pool even when a column
            // lookup throws.
            cursor.close();
            _statement.release();
        }
    }
}
