/*
 * Abstract data binding for a layout with a title text view, a constraint layout and a recycler
 * view. The constructor hands the binding component, root and local field count to ViewDataBinding
 * and keeps those three views as final fields.
 */
package app.databinding.day02.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    /**
     * The appCompatTextView argument is accepted, but no field keeps it; only titleView,
     * rootLayout and recyclerView are stored.
     */
    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView appCompatTextView, android.widget.TextView titleView, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                               androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }


}
