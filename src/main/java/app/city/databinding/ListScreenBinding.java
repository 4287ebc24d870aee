/*
 * Binds a list screen that includes two layouts and keeps their nested bindings in step with its
 * own. mapBindings fills an eight-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2
 * receive the included bindings, and slots 3 to 7 hold views found by id. The two included
 * bindings are local fields 0 and 1, so their changes set dirty bits here. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to both of them.
 */
package app.city.databinding;

import android.city.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ListScreenBinding extends ListScreenBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 includes two layouts whose bindings fill slots 1 and 2; slot 1
        // becomes iconHeader and slot 2 becomes searchPanel.
        sIncludes.setIncludes(
                0, new String[]{"free_layout_view", "free_layout_find"}, new int[]{1, 2}, new int[]{R.layout.qzx, R.layout.ju7}
        );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xas, 3);
        // R.id.lai fills slot 4, passed as footer; R.id.cg_ fills slot 5, passed as headline;
        // R.id.woq fills slot 7, passed as the list.
        sViewsWithIds.put(R.id.lai, 4);
        sViewsWithIds.put(R.id.cg_, 5);
        sViewsWithIds.put(R.id.kr, 6);
        sViewsWithIds.put(R.id.woq, 7);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The two local fields, one for each included binding, match the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (app.city.databinding.IconTextBaseBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (app.city.databinding.SearchPanelBaseBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.calrinex.ui.widget.AutoStateInsetView) bindings[3]
        );
        // Marks the included binding as contained, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.iconHeader);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(this.searchPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x4 marks a full rebind; the child flags 0x1 and 0x2 stay clear until a child
            // reports a change.
            mDirtyFlags = 0x4L;
        }
        iconHeader.invalidateAll();
        searchPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if this binding or either included binding has dirty flags.
        if (iconHeader.hasPendingBindings()) {
            return true;
        }
        if (searchPanel.hasPendingBindings()) {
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
        // Field 0 is searchPanel (flag 0x1) and field 1 is iconHeader (flag 0x2); any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchPanel((app.city.databinding.SearchPanelBaseBinding) object, fieldId);
            case 1:
                return onChangeIconHeader((app.city.databinding.IconTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchPanel(app.city.databinding.SearchPanelBaseBinding SearchPanel, int fieldId) {
        // Only fieldId 0 sets the flag; other ids leave the flags unchanged and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconHeader(app.city.databinding.IconTextBaseBinding IconHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconHeader.setLifecycleOwner(lifecycleOwner);
        searchPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // meanwhile sets a fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(iconHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchPanel);
    }

    /* flag mapping
        flag 0 (0x1L): searchPanel
        flag 1 (0x2L): iconHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
