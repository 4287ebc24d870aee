/*
 * Abstract base that receives the mapped views in a fixed parameter order. It keeps the title
 * text, list and root layout as final fields, set once before a subclass's constructor continues.
 */
package app.binding.wind1.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WindBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ConstraintLayout rootLayout;

    public WindBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textAir, AppCompatTextView textTitle, RecyclerView recyclerList, AppCompatTextView textDetail, AppCompatImageView imageLarge, ConstraintLayout rootLayout) {
        // The superclass call must run first; FragmentHomeBindingImpl passes a local field count
        // of 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.recyclerList = recyclerList;
        this.rootLayout = rootLayout;
    }
}
