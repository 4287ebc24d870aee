/*
 * Loads the native xlog libraries on construction and holds a lazily created error-id counter that
 * starts at a random value.
 */
package app.logging.xlog

import java.util.concurrent.atomic.AtomicInteger

class NativeLogBootstrap {
    val errorIdCounter: Lazy<AtomicInteger> = lazy {
        AtomicInteger(
            (Math.random() * 65535).toInt()
        )
    }

    init {
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")
    }
}
