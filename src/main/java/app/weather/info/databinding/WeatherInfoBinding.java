package app.weather.info.databinding;

import android.weather.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for weather_info (x7o): temperature, weather icon, city name and the city selector.
 */
public class WeatherInfoBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers match the bindings indices read in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.temperatureText, 1);
        sViewsWithIds.put(R.id.weaIcon, 2);
        sViewsWithIds.put(R.id.cityName, 3);
        sViewsWithIds.put(R.id.selectCity, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView temperatureText;
    @NonNull
    public final AppCompatImageView weaIcon;
    @NonNull
    public final AppCompatTextView cityName;
    @NonNull
    public final View selectCity;

    public WeatherInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WeatherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        temperatureText = (AppCompatTextView) bindings[1];
        weaIcon = (AppCompatImageView) bindings[2];
        cityName = (AppCompatTextView) bindings[3];
        // selectCity is typed as plain View, so any view class under that id passes the cast.
        selectCity = (View) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or expressions, so nothing is ever pending and executeBindings
        // has no work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped.
        return true;
    }

    @Override
    public void invalidateAll() {
        // With no dirty flags kept, this only schedules a rebind that executes nothing.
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
