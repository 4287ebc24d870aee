package app.page.weather;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder mapper of the weather tab module: the tab's card containers and the weather info card;
 * other layouts give null or 0, so the merged mapper goes on to the next one.
 */
public class WeatherTabBinderMapper extends DataBinderMapper {

    /**
     * Only BR id 0 ("_all") is known; any other id maps to null.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each layout needs both its id and its own tag to match. A matching id with another tag
        // falls through to null.
        if (layoutId == android.weather.app.R.layout.fragment_weather_tab && "layout/fragment_weather_tab_0".equals(view.getTag())) {
            return new app.weather.tab.binding.WeatherTabBinding(bindingComponent, view);
        }
        // x7o is checked the same way, by id and by its tag "layout/x7o_0".
        if (layoutId == android.weather.app.R.layout.x7o && "layout/x7o_0".equals(view.getTag())) {
            return new app.weather.info.databinding.WeatherInfoBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are never bound by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Maps a layout tag back to its id for the two layouts above; any other tag gives 0.
        if ("layout/fragment_weather_tab_0".equals(tag)) {
            return android.weather.app.R.layout.fragment_weather_tab;
        }
        if ("layout/x7o_0".equals(tag)) {
            return android.weather.app.R.layout.x7o;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper is listed as a dependency, so its BR ids and bindings resolve
        // too.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
