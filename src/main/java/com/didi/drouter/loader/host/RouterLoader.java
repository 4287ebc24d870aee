// The tables DRouter's build plugin writes for the host app, written out by hand as it would:
// every @Router page of the tree (and stubs/) that is in the build. A file brought in from pom.xml's NOT YET list adds its line here.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;
import android.content.Context;
import com.didi.drouter.store.IRouterProxy;
import java.util.Map;
import java.util.concurrent.Callable;

public class RouterLoader extends MetaLoader {

    @Override
    public void load(Map data) {
    }

    /** The proxy DRouter creates a routed Fragment through. */
    private static IRouterProxy proxy(Callable<Object> create) {
        return new IRouterProxy() {
            @Override
            public Object newInstance(Context context) {
                try {
                    return create.call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public Object callMethod(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
                throw new RemoteMethodMatchException();
            }
        };
    }
}
