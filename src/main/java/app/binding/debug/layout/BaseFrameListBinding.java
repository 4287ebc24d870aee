/*
 * Abstract binding base for a layout with a list. The subclass constructor passes in the views it
 * located. After the superclass sets up the root, this class keeps the RecyclerView as itemList
 * and the LinearLayout as contentLayout.
 */
package app.binding.debug.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFrameListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout contentLayout;

    public BaseFrameListBinding(Object component, View root, int localFieldCount, FrameLayout frameLayout, RecyclerView itemList, LinearLayout contentLayout) {
        super(component, root, localFieldCount);
        this.itemList = itemList;
        this.contentLayout = contentLayout;
    }
}
