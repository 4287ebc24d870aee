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
        // Each key is "@@$$" followed by the path, which matches the two empty strings passed as
        // scheme and host. For example, "/mine/tab" is stored under "@@$$/mine/tab". A second line
        // with the same key would replace the first, since Map.put keeps the last value.
        data.put("@@$$/mine/tab", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/mine/tab", app.binding.mapper.MineTabFragment.class, proxy(app.binding.mapper.MineTabFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/day15/detail", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/day15/detail", app.databinding.day02.Day15DetailFragment.class, proxy(app.databinding.day02.Day15DetailFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/day15_2", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/day15_2", app.databinding.day02.Day15Fragment.class, proxy(app.databinding.day02.Day15Fragment::new), null, null, 0, 0, false));
        data.put("@@$$/common/eye/tab", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/common/eye/tab", app.feature.eyetab.EyeTabFragment.class, proxy(app.feature.eyetab.EyeTabFragment::new), null, null, 0, 0, false));
        data.put("@@$$/eye/fragment/detail", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/eye/fragment/detail", app.ui.eye.EyeDetailFragment.class, proxy(app.ui.eye.EyeDetailFragment::new), null, null, 0, 0, false));
        data.put("@@$$/common/cp/eye_1", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/common/cp/eye_1", app.ui.eye.EyeStartFragment.class, proxy(app.ui.eye.EyeStartFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/info_4", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/info_4", app.weather.info.WeatherInfoFragment.class, proxy(app.weather.info.WeatherInfoFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/rain_2", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/rain_2", app.weather.rain.RainFragment.class, proxy(app.weather.rain.RainFragment::new), null, null, 0, 0, false));
        data.put("@@$$/base/web/ui", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/base/web/ui", app.web.ui.WebFragment.class, proxy(app.web.ui.WebFragment::new), null, null, 0, 0, false));
        // Activity entries pass no proxy, so only their class is recorded. Fragment entries get a
        // proxy built from their constructor reference.
        data.put("@@$$/app/main", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/app/main", com.y.jtr.MainTabActivity.class, null, null, null, 0, 0, false));
        data.put("@@$$/selectCity/fragment", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/selectCity/fragment", com.zenrevo.selectcity02.ui.FindActivity.class, null, null, null, 0, 0, false));
        data.put("@@$$/weather/cp/baike_1", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/baike_1", weather.baike.detail.BaikeFragment.class, proxy(weather.baike.detail.BaikeFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/baike1/detail", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/baike1/detail", weather.baike.detail.DetailFragment.class, proxy(weather.baike.detail.DetailFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/weather_baike/tab", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/weather_baike/tab", weather.baike.tab.BaikeTabFragment.class, proxy(weather.baike.tab.BaikeTabFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/hour24/detail", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/hour24/detail", weather.hour24.Hour24DetailFragment.class, proxy(weather.hour24.Hour24DetailFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/hour24_3", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/hour24_3", weather.hour24.Hour24CardFragment.class, proxy(weather.hour24.Hour24CardFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/weather/tab", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/weather/tab", weather.tab.WeatherTabFragment.class, proxy(weather.tab.WeatherTabFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/air_3", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/air_3", weather.ui.airquality.AirQualityFragment.class, proxy(weather.ui.airquality.AirQualityFragment::new), null, null, 0, 0, false));
        data.put("@@$$/weather/cp/wind_1", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/weather/cp/wind_1", weather.wind.WindFragment.class, proxy(weather.wind.WindFragment::new), null, null, 0, 0, false));
    }

    /** The proxy DRouter creates a routed Fragment through. */
    private static IRouterProxy proxy(Callable<Object> create) {
        return new IRouterProxy() {
            @Override
            public Object newInstance(Context context) {
                // The Context argument is ignored. Any exception the constructor throws comes out
                // wrapped in an IllegalStateException, so a failing page fails loudly at creation.
                try {
                    return create.call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            // These proxies only create instances. Every method call through them throws
            // RemoteMethodMatchException.
            @Override
            public Object callMethod(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
                throw new RemoteMethodMatchException();
            }
        };
    }
}
