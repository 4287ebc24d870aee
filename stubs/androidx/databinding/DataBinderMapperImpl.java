// Stand-in for the androidx.databinding runtime, which the registry does not serve.
// The app-wide mapper DataBindingUtil asks: it holds the app's mappers, and each one's dependencies
// (collectDependencies), once per class, and asks them in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {

    private final Set<Class<? extends DataBinderMapper>> added = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        // The app module's mapper; through collectDependencies it brings in the modules' mappers.
        addMapper(new app.binding2.LayoutBinderMapper());
        // Module mappers of the tree that no mapper's collectDependencies names: the app mapper's
        // list gives its modules under other names, none of which can be told to be one of these.
        addMapper(new app.binding.hour3.Hour3DataBinderMapper());
        addMapper(new weather.wind.Wind1DataBinderMapper());
        addMapper(new app.databinding.air3.Air3BinderMapper());
        addMapper(new app.databinding.day02.Day02BinderMapper());
        addMapper(new app.databinding.city.CityDataBinderMapper());
        addMapper(new app.ui.binding2.TabDataBinderMapper());
        addMapper(new app.ui.databinding.HomeDataBinderMapper());
        addMapper(new app.main.bootstrap.databinding.SplashBinderMapper());
    }

    /** Adds a mapper and, depth first, the mappers it depends on; a class already present is skipped. */
    public void addMapper(DataBinderMapper mapper) {
        if (mapper == null || !added.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
