package app.ui.minecore.welcome;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.mykwua.fwgykwio.R;

/**
 * Binding for welcome_dialog_back (layout cl7): the two buttons of the withdraw-consent dialog.
 */
public class WelcomeDialogBackBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the ids take 1
        // and 2.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.contentView, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;

    public WelcomeDialogBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped views. Another view with an id needs a
        // higher count and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WelcomeDialogBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the slot order above; a root that is not a LinearLayout fails here.
        rootLayout = (LinearLayout) bindings[0];
        titleView = (TextView) bindings[1];
        contentView = (TextView) bindings[2];
        // The root's layout tag is cleared, then setRootTag stores this binding on root so it can
        // be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The layout has no expressions, so nothing is ever pending and executeBindings has
        // nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
