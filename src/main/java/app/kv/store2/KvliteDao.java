/*
 * Builds Room statement adapters for the kvlite table: an insert that replaces on conflict, a
 * delete by key, and an update of every column matched by key. Each adapter's bind method copies a
 * KvEntity's fields into the positional parameters of its SQL, numbered from 1.
 */
package app.kv.store2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class KvliteDao extends KvDao {

    public KvliteDao(RoomDatabase roomDatabase) {
        new EntityInsertionAdapter<KvEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite replace a conflicting row instead of failing, so
                // re-inserting an existing key overwrites that row when `keys` is unique.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity kvEntity) {
                // The entity's fields fill the columns in the order listed above
                Objects.requireNonNull(kvEntity);
                statement.bindString(1, kvEntity.getKey());
                // A null text is bound as SQL NULL, while the key and the four numeric fields are
                // always bound as values.
                if (kvEntity.getText() == null) statement.bindNull(2); else statement.bindString(2, kvEntity.getText());
                statement.bindLong(3, kvEntity.getInt1());
                statement.bindLong(4, kvEntity.getInt2());
                statement.bindLong(5, kvEntity.getCreatedAt());
                statement.bindLong(6, kvEntity.getUpdatedAt());
            }
        };
        new EntityDeletionOrUpdateAdapter<KvEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity kvEntity) {
                Objects.requireNonNull(kvEntity);
                // Only the key is bound, filling the single placeholder in the WHERE clause.
                statement.bindString(1, kvEntity.getKey());
            }
        };
        new EntityDeletionOrUpdateAdapter<KvEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT undoes this statement on a constraint conflict, such as setting `keys`
                // to a value another row already holds.
                return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity kvEntity) {
                Objects.requireNonNull(kvEntity);
                statement.bindString(1, kvEntity.getKey());
                if (kvEntity.getText() == null) statement.bindNull(2); else statement.bindString(2, kvEntity.getText());
                statement.bindLong(3, kvEntity.getInt1());
                statement.bindLong(4, kvEntity.getInt2());
                statement.bindLong(5, kvEntity.getCreatedAt());
                statement.bindLong(6, kvEntity.getUpdatedAt());
                // Parameter 7 fills the WHERE clause with the same key as parameter 1, so the row
                // is found by its current key and `keys` is rewritten to that same value.
                statement.bindString(7, kvEntity.getKey());
            }
        };
    }

    /**
     * No type converters are needed for these columns, so Room gets an empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
