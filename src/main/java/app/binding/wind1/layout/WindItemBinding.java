/*
 * Abstract base that stores one ImageView as a final field; AdapterSpeedBindingImpl supplies it
 * from its root view with a local field count of 0.
 */
package app.binding.wind1.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WindItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public WindItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
