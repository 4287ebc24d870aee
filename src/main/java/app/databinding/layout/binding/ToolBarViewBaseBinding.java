/*
 * Abstract binding that holds the toolbar's image view, text view and ConstraintLayout root as
 * final fields. The constructor sets them once, after ViewDataBinding's own setup.
 * ToolBarViewBinding supplies them from its mapped view array.
 */
package app.databinding.layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class ToolBarViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The subclass passes the arguments in slot order: the image from slot 3, the text from slot 2
     * and the root from slot 0.
     */
    public ToolBarViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView, TextView textView, AutoStateInsetView autoStateInsetView, ConstraintLayout rootLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }
    
}
