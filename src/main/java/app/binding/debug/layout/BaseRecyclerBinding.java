/*
 * Abstract binding base that keeps a title TextView and a RecyclerView. The constructor takes the
 * title before the list, the reverse of the field order, so callers must follow the parameter
 * order.
 */
package app.binding.debug.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;

    public BaseRecyclerBinding(Object component, View root, int localFieldCount, TextView titleText, RecyclerView itemList) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
    }
}
