/*
 * Holds the no-internet layout's retry button and root LinearLayout as public final fields. The
 * connection message text view is passed in but not kept.
 */
package app.binding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoInternetBaseBinding extends ViewDataBinding {
  public LayoutNoInternetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView btnTryAgain, LinearLayout rootLayout, TextView tvConnectionProb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.rootLayout = rootLayout;
  }
  public final TextView btnTryAgain;
  public final LinearLayout rootLayout;
}
