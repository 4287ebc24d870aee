package app.ui.privacy.fragment;

import android.appbase.res.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the privacy dialog (layout/dialog_privacy_0): no variables, four views.
 */
public class PrivacyUiFragmentBindingBase extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the four tagged
        // views take slots 1 to 4.
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.confirm_view, 2);
        viewIdMap.put(R.id.content_view, 3);
        viewIdMap.put(R.id.cancel_view, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView cancelView;

    public long dirtyFlags = -1L;

    public PrivacyUiFragmentBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PrivacyUiFragmentBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.confirmView = (TextView) bindings[2];
        this.contentView = (TextView) bindings[3];
        this.cancelView = (TextView) bindings[4];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit covers the whole layout, since there are no variables.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored; there is nothing to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so executing only clears the flag that hasPendingBindings
            // reads.
            dirtyFlags = 0L;
        }
    }
}
