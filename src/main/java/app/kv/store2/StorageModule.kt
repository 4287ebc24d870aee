/*
 * Holds lazily built shared singletons: a Room database with multi-instance invalidation and
 * KvliteMigration, the kv DAO taken from it, a coroutine scope holder on the IO dispatcher, and a
 * Placeholder. Each one is created once, on first access.
 */
package app.kv.store2

import androidx.room.Room
import app.base.AppHolder
import com.zenlavia.AppDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal object StorageModule {

    val placeholder: Placeholder by lazy {
        Placeholder()
    }

    val scopeHolder: ScopeHolder by lazy {
        ScopeHolder()
    }

    val database: AppDatabase by lazy {
        // Multi-instance invalidation lets other instances of this database see table changes.
        Room.databaseBuilder(
            AppHolder.app,
            AppDatabase::class.java,
            "lite-db"
        )
            .enableMultiInstanceInvalidation()
            .addMigrations(KvliteMigration())
            .build()
    }

    /**
     * The first access here also forces the database to be built.
     */
    val kvDao by lazy {
        database.kvDao()
    }

    class ScopeHolder {

        val dispatcher: CoroutineDispatcher = Dispatchers.IO

        /**
         * Every coroutine in the scope is a child of this job, so cancelling it stops them all.
         */
        val job: CompletableJob = Job()

        val context: CoroutineContext = dispatcher + job

        val scope: CoroutineScope = CoroutineScope(context)
    }

    class Placeholder
}
