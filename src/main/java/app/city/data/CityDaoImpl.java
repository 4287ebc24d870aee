/*
 * Reads every row of the city_all table through Room and turns each into a CityBean. The
 * constructor keeps the RoomDatabase, and getAllCities runs a pooled query, resolves each column
 * index once by name, then copies each row's id and five nullable text columns into a new bean.
 * The cursor and the pooled statement are released in a finally block, whether mapping finishes or
 * throws.
 */
package app.city.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.city.entity.CityBean;

public final class CityDaoImpl implements CityDao {
    public final RoomDatabase database;

    public CityDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<CityBean> getAllCities() {
        final String sql = "SELECT * FROM city_all";
        // The SQL has no bind placeholders, so the statement is acquired with 0 arguments; it
        // comes from Room's pool and must be released after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);

        // Room throws here if this blocking query is called inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();

        // false asks Room not to copy the cursor into memory; null means no cancellation signal.
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each lookup throws if the column is absent, so a schema mismatch fails before any
            // row is read.
            final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "c_name");
            final int indexOfPinyin = CursorUtil.getColumnIndexOrThrow(cursor, "c_pinyin");
            final int indexOfProvince = CursorUtil.getColumnIndexOrThrow(cursor, "c_province");
            final int indexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "c_code");
            final int indexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "c_location");
            // Presized to the row count so adding rows never grows the list.
            final ArrayList<CityBean> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is read as a primitive with no null check.
                final long idVal;
                idVal = cursor.getLong(indexOfId);

                final CityBean item;
                final String cNameVal;
                // The explicit isNull check makes SQL NULL become Java null regardless of how the
                // cursor's getString treats NULL; the same pattern repeats for each text column.
                if (cursor.isNull(indexOfName)) {
                    cNameVal = null;
                } else {
                    cNameVal = cursor.getString(indexOfName);
                }
                final String cPinyinVal;
                if (cursor.isNull(indexOfPinyin)) {
                    cPinyinVal = null;
                } else {
                    cPinyinVal = cursor.getString(indexOfPinyin);
                }
                final String cProvinceVal;
                if (cursor.isNull(indexOfProvince)) {
                    cProvinceVal = null;
                } else {
                    cProvinceVal = cursor.getString(indexOfProvince);
                }
                final String cCodeVal;
                if (cursor.isNull(indexOfCode)) {
                    cCodeVal = null;
                } else {
                    cCodeVal = cursor.getString(indexOfCode);
                }
                final String cLocationVal;
                if (cursor.isNull(indexOfLocation)) {
                    cLocationVal = null;
                } else {
                    cLocationVal = cursor.getString(indexOfLocation);
                }
                item = new CityBean(idVal, cNameVal, cPinyinVal, cProvinceVal, cCodeVal, cLocationVal);
                result.add(item);
            }

            // An empty table yields an empty list, not null.
            return result;
        } finally {
            cursor.close();
            // Releasing after close hands the statement back to Room's pool for reuse.
            _statement.release();
        }
    }
}
