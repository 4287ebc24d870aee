/*
 * Binds a search panel layout that includes one icon-and-text layout. mapBindings fills a six-slot
 * array: slot 0 is the LinearLayoutCompat passed as container, slot 1 is the ConstraintLayout kept
 * as mboundView0, slot 2 is the included binding, and slots 3 to 5 hold views found by id. The
 * included binding is local field 0. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to it.
 */
package app.city.databinding;

import android.city.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SearchPanelBinding extends SearchPanelBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view at slot 1 includes the same layout resource that ListScreenBinding includes,
        // and its binding is placed in slot 2.
        sIncludes.setIncludes(
                1, new String[]{"free_layout_view"}, new int[]{2}, new int[]{R.layout.qzx}
        );
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.ac1 fills slot 3, the EditText input; R.id.e7q fills slot 4, the icon; R.id.h66
        // fills slot 5, the list.
        sViewsWithIds.put(R.id.ac1, 3);
        sViewsWithIds.put(R.id.e7q, 4);
        sViewsWithIds.put(R.id.h66, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (app.city.databinding.IconTextBaseBinding) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both mapped layouts, here and in the container below, have their tags cleared now that
        // mapping has located them.
        mboundView0.setTag(null);
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.iconText);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 marks a full rebind; 0x1 is set only when iconText reports a change.
            mDirtyFlags = 0x2L;
        }
        iconText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or iconText has dirty flags.
        if (iconText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only local field, 0, is iconText; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIconText((app.city.databinding.IconTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIconText(app.city.databinding.IconTextBaseBinding IconText, int fieldId) {
        // Only fieldId 0 sets flag 0x1; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags have been reset.
        androidx.databinding.ViewDataBinding.executeBindingsOn(iconText);
    }

    /* flag mapping
        flag 0 (0x1L): iconText
        flag 1 (0x2L): null
    flag mapping end*/
}
