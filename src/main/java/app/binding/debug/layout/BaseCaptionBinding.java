/*
 * Abstract binding base that keeps one non-null TextView, captionText, supplied by a subclass
 * constructor once it has found the view.
 */
package app.binding.debug.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCaptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView captionText;

    public BaseCaptionBinding(Object component, View root, int localFieldCount, TextView captionText) {
        super(component, root, localFieldCount);
        this.captionText = captionText;
    }
}
