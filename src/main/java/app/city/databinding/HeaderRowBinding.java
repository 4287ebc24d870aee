/*
 * Binds a row layout that has no bound variables. A SparseIntArray maps three view ids to slots in
 * the array that mapBindings fills from the root view, and the private constructor casts those
 * slots into the title row fields. A single dirty flag tracks whether a rebind is pending. The
 * constructor ends with invalidateAll, so hasPendingBindings reports true until executeBindings
 * clears the flag.
 */
package app.city.databinding;

import android.city.app.R;
import android.view.View;

import androidx.annotation.Nullable;

public class HeaderRowBinding extends TitleRowBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.hua fills slot 1, which is passed as divider; R.id.qu3 fills slot 2, which is
        // passed as title.
        sViewsWithIds.put(R.id.hua, 1);
        sViewsWithIds.put(R.id.qu3, 2);
        sViewsWithIds.put(R.id.fae, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout headerLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and only
     * executeBindings brings it back to 0.
     */
    public long dirtyFlags = -1L;

    public HeaderRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HeaderRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag now that mapping has located it.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
