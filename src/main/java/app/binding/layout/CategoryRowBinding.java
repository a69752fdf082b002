/*
 * Abstract holder whose view fields are filled by a subclass constructor; it adds no binding logic
 * of its own.
 */
package app.binding.layout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a category row's root RelativeLayout and its title TextView.
 */
public abstract class CategoryRowBinding extends ViewDataBinding {
  public CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout rootLayout
    , TextView tvCategoryTitle) {
    // The parent is constructed first; both view fields are final and are set exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCategoryTitle = tvCategoryTitle;
  }
  public final RelativeLayout rootLayout;
  public final TextView tvCategoryTitle;
}
