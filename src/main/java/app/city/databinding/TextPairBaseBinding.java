/*
 * Holds the first and second text views of a two-text layout for subclasses that map them from a
 * view tree, passing the local field count to ViewDataBinding.
 */
package app.city.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextPairBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;
  @NonNull
  public final android.widget.TextView secondText;
  public TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView code, TextView firstText, TextView secondText, TextView tv1,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
