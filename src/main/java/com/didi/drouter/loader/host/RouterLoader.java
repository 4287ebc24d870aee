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
        data.put("@@$$/common/eye/tab", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/common/eye/tab", app.feature.eyetab.EyeTabFragment.class, proxy(app.feature.eyetab.EyeTabFragment::new), null, null, 0, 0, false));
        data.put("@@$$/eye/fragment/detail", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/eye/fragment/detail", app.ui.eye.EyeDetailFragment.class, proxy(app.ui.eye.EyeDetailFragment::new), null, null, 0, 0, false));
        data.put("@@$$/common/cp/eye_1", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/common/cp/eye_1", app.ui.eye.EyeStartFragment.class, proxy(app.ui.eye.EyeStartFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/info_4", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/info_4", app.weather.info.WeatherInfoFragment.class, proxy(app.weather.info.WeatherInfoFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/baike_1", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/baike_1", weather.baike.detail.BaikeFragment.class, proxy(weather.baike.detail.BaikeFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/baike1/detail", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/baike1/detail", weather.baike.detail.DetailFragment.class, proxy(weather.baike.detail.DetailFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/hour24/detail", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/hour24/detail", weather.hour24.Hour24Fragment.class, proxy(weather.hour24.Hour24Fragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/hour24_3", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/hour24_3", weather.hour24.Hour24Fragment2.class, proxy(weather.hour24.Hour24Fragment2::new), null, null, 0, 0, false));
        data.put("@@$$/weather/weather/tab", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/weather/tab", weather.tab.WeatherTabFragment.class, proxy(weather.tab.WeatherTabFragment::new), null, null, 0, 0, false));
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
