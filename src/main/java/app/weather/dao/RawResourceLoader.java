/*
 * A shared, stateless Callable that opens a bundled raw resource through the application context
 * held by AppContextHolder.
 */
package app.weather.dao;

import android.weather.forecast.R;

import java.io.InputStream;
import java.util.concurrent.Callable;

import app.base.AppContextHolder;

public final class RawResourceLoader implements Callable<InputStream> {
    public static final RawResourceLoader INSTANCE = new RawResourceLoader();

    // Opens the bundled raw resource as a stream.
    @Override
    public final InputStream call() {
        // Each call opens a new stream, which the caller must close.
        return AppContextHolder.getContext().getResources().openRawResource(R.raw.g_7);
    }
}
