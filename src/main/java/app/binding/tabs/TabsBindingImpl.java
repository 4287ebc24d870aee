/*
 * Concrete binding for a tabs layout: the public constructor maps the view tree into a four-slot
 * array using VIEW_IDS, and the private constructor casts the slots to pager, frame, tab strip and
 * root, then marks everything dirty. The binding has no variables, so executeBindings only clears
 * the flag and setVariable accepts any id.
 */
package app.binding.tabs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabsBindingImpl extends TabsBinding {

    /**
     * Maps three view ids to array slots 1 to 3, matching the casts in the private constructor;
     * slot 0 is cast to the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll in the
     * constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(android.mykwua.fwgykwio.R.id.vtp, 1);
        VIEW_IDS.put(android.mykwua.fwgykwio.R.id.yek, 2);
        VIEW_IDS.put(android.mykwua.fwgykwio.R.id.pdd, 3);
    }

    public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    private TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (ViewPager2) bindings[1], (TabLayout) bindings[3]);

        // The root's tag is cleared here, and setRootTag then stores this binding on the passed
        // view.
        this.rootLayout = (ConstraintLayout) bindings[0]; this.rootLayout.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @NonNull
    private static Object[] bindViews(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS);
    }

    @Override
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0L) {return true;} }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) { return true; }

}
