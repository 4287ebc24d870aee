package app.kv.store2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room migration of the kvlite database from version 1 to 2; it runs no statements, so an existing
 * kvlite table is kept as it is.
 */
class KvliteMigration : Migration(1, 2) {
    /**
     * Runs no SQL, yet Room still records the database as version 2.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
