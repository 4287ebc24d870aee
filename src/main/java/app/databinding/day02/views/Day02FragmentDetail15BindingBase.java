/*
 * Exposes the toolbar and RecyclerView of the detail fragment layout as final typed fields, and
 * forwards the component, root and field count to ViewDataBinding. The subclass's casts must
 * follow this parameter order.
 */
package app.databinding.day02.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.base.view.ComponentToolbar;

public abstract class Day02FragmentDetail15BindingBase extends ViewDataBinding {
    
    public Day02FragmentDetail15BindingBase(Object _bindingComponent, View _root, int _localFieldCount, ComponentToolbar toolbar,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
    
    @NonNull
    public final ComponentToolbar toolbar;
    
    @NonNull
    public final RecyclerView recyclerView;
}
