/*
 * Abstract binding for a layout holding a root constraint layout and a RainView. The constructor
 * forwards component, root and field count to ViewDataBinding and keeps those two views. The
 * AppCompatTextView argument is accepted but not kept.
 */
package app.ui.databinding.rain;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    @NonNull
    public final com.dorratec.rain02.cp.RainView rainView;


    public RainLayoutBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView textView,
                             androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.dorratec.rain02.cp.RainView rainView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.rainView = rainView;
    }


}
