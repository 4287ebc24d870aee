package app.router.core.launcher.api

import android.content.Context
import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Result
import com.didi.drouter.router.RouterCallback

/**
 * Path navigation over DRouter's route table: a routed Fragment is handed back, a routed
 * Activity is started.
 */
class Router private constructor() {

    /**
     * Holds one navigation. Extras gathered through with are all sent on the single start call.
     */
    class Postcard(private val path: String) {
        private val extras = Bundle()

        fun with(bundle: Bundle?): Postcard {
            // A null bundle is ignored, and a later bundle overwrites keys already present.
            bundle?.let { extras.putAll(it) }
            return this
        }

        /** The Fragment the path names, or null once an Activity has been started for it. */
        fun navigation(context: Context? = null): Any? {
            var target: Any? = null
            // With no context given, DRouter's own context is used.
            DRouter.build(path).putExtras(extras).start(context ?: DRouter.getContext(), object : RouterCallback {
                override fun onResult(result: Result) {
                    target = result.fragment
                }
            })
            // target holds only what the callback set before start returned.
            return target
        }
    }

    fun build(path: String): Postcard = Postcard(path)

    companion object {
        // The only instance, since the constructor is private.
        private val instance = Router()

        @JvmStatic
        fun getInstance(): Router = instance
    }
}
