/*
 * Abstract binding base whose constructor receives four TextViews. Of these, only titleText is
 * kept as a field; the caption, subtitle and value views are not stored here.
 */
package app.binding.debug.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public BaseTitleBinding(Object component, View root, int localFieldCount, TextView captionText, TextView subtitleText, TextView titleText, TextView valueText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
    }
}
