/*
 * Data-binding mapper that knows one layout: LAYOUT_IDS turns its global id into local id 1,
 * getDataBinder checks the root view's tag and builds a TabsBindingImpl, and getLayoutId goes the
 * other way from a tag string to the layout id via LayoutIdLookup. collectDependencies lists other
 * modules' mappers so the framework can consult them too, and BrIdLookup names binding ids.
 */
package app.binding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.codec.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.crypto.strings.StringCipher;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Layouts not in this map read as 0 from SparseIntArray.get, which getDataBinder treats as not
     * handled and answers with null.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(android.mykwua.fwgykwio.R.layout.djd, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(22);

        result.add(new DataBinderMapperImpl());
        result.add(new app.databinding.mapper.CommonBinderMapper());
        result.add(new app.databinding.layout.AccountBinderMapper());
        result.add(new app.tab.holder.PrivacyUiBinderMapper());
        result.add(new app.mine.ui.WelcomeDialogBinderMapper());
        result.add(new app.core.environment.EnvironmentBinderMapper());
        result.add(new app.core.store.StoreBinderMapper());
        result.add(new app.core.feature.FeatureDataBinderMapper());
        result.add(new app.databinding.second.SecondDataBinderMapper());
        result.add(new app.ui.eye.EyeDataBinderMapper());
        result.add(new app.page.eyetab.EyeTabBinderMapper());
        result.add(new app.page.mine.MineUiBinderMapper());
        result.add(new app.page.weather.WeatherTabBinderMapper());
        result.add(new app.common.mapper.BaseDataBinderMapper());
        result.add(new app.binding.mapper.LayoutIdMapper());
        result.add(new app.databinding.splash.SplashDataBinderMapper());
        result.add(new app.info.AppBinderMapper());
        result.add(new app.binding.base.BaseBinderMapper());
        result.add(new app.binding.debug.DebugBinderMapper());
        result.add(new app.modular.bootstrap.BootstrapBinderMapper());
        result.add(new app.databinding.FeatureBinderMapper());
        result.add(new app.modular.misc.MiscBinderMapper());
        result.add(new app.baike.tab.BaikeTabBinderMapper());

        return result;
    }

    @Override
    public String convertBrIdToString(final int id) {
        // Returns null for any id other than 0, the only key BrIdLookup holds.
        return BrIdLookup.namesById.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, final int layoutId) {
        int localLayoutId = LAYOUT_IDS.get(layoutId);

        if (localLayoutId > 0) {
            Object tag = view.getTag();

            // A view without a tag cannot be matched to a layout variant, so inflation fails with
            // an exception instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 176));
            }

            switch (localLayoutId) {
                // Case 0 cannot occur after the positive check above; it and any unknown id break
                // out and reach the null return.
                case 0:
                default:
                    break;
                case 1:
                    // The tag must equal one decoded string exactly; any other tag on this layout
                    // is reported with the tag appended to the message.
                    if (StringCipher.decode(new byte[]{}, 182).equals(tag)) {
                        return new app.binding.tabs.TabsBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException(NativeDecoder.decodeString(new byte[]{}, 78) + tag);

            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        // A null or empty array gives null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localLayoutId = LAYOUT_IDS.get(layoutId);
        // Even for a known layout this overload only checks for a tag; when one is present it
        // still returns null.
        if (localLayoutId > 0) {
            Object tag = views[0].getTag();

            if (tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 51));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as any tag missing from the lookup map.
        if (tag == null) {
            return 0;
        }

        Integer layoutId = LayoutIdLookup.layoutIdsByName.get(tag);

        return layoutId != null ? layoutId : 0;
    }

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(1);

        static {
            layoutIdsByName.put(NativeDecoder.decodeString(new byte[]{}, 177), android.mykwua.fwgykwio.R.layout.djd);
        }

    }

    public static class BrIdLookup {

        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            namesById.put(0, StringCipher.decode(new byte[]{}, 78));
        }

    }
}
