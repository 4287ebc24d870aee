package app.weather.tab.binding;

import android.weather.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_weather_tab: the six card containers of the weather home.
 */
public class WeatherTabBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 match the indices read in the constructor; slot 0 is the NestedScrollView
        // root.
        sViewsWithIds.put(R.id.container1, 1);
        sViewsWithIds.put(R.id.container2, 2);
        sViewsWithIds.put(R.id.container3, 3);
        sViewsWithIds.put(R.id.container4, 4);
        sViewsWithIds.put(R.id.container5, 5);
        sViewsWithIds.put(R.id.container6, 6);
    }

    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final FrameLayout container1;
    @NonNull
    public final FrameLayout container2;
    @NonNull
    public final FrameLayout container3;
    @NonNull
    public final FrameLayout container4;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final FrameLayout container6;

    public WeatherTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus the six containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WeatherTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (NestedScrollView) bindings[0];
        container1 = (FrameLayout) bindings[1];
        container2 = (FrameLayout) bindings[2];
        container3 = (FrameLayout) bindings[3];
        container4 = (FrameLayout) bindings[4];
        container5 = (FrameLayout) bindings[5];
        container6 = (FrameLayout) bindings[6];
        // The root's tag is cleared before setRootTag stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables or expressions nothing can be pending, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so this only schedules an empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
