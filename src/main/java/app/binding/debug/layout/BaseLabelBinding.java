/*
 * Abstract binding base that keeps one non-null TextView, labelText, handed in by a subclass after
 * it has located the view.
 */
package app.binding.debug.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    public BaseLabelBinding(Object component, View root, int localFieldCount, TextView labelText) {
        super(component, root, localFieldCount);
        this.labelText = labelText;
    }
}
