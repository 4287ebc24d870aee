/*
 * A Callable whose every call opens raw resource n0 through the app-wide context, returning a new
 * stream the caller must close.
 */
package app.city.data;

import android.mykwua.fwgykwio.R;

import java.io.InputStream;
import java.util.concurrent.Callable;

import app.base.AppContextHolder;

public final class RawResourceLoader implements Callable<InputStream> {
    public static final RawResourceLoader instance = new RawResourceLoader();

    @Override
    public final InputStream call() {
        return AppContextHolder.getContext().getResources().openRawResource(R.raw.n0);
    }
}
