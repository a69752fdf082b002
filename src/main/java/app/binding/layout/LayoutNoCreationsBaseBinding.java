/*
 * Holds the empty-creations layout's start button and its root LinearLayout as public final
 * fields, assigned once from the views a subclass passes in.
 */
package app.binding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoCreationsBaseBinding extends ViewDataBinding {
  public LayoutNoCreationsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView btnStartCreating, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCreating = btnStartCreating;
    this.rootLayout = rootLayout;
  }
  public final TextView btnStartCreating;
  public final LinearLayout rootLayout;
}
