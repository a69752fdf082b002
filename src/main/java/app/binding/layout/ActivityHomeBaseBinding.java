/*
 * Holds typed references to the home screen's views, so callers reach them as fields instead of
 * looking each one up by id. A subclass passes every view of the layout to the constructor. This
 * class keeps the category button, the included content binding, the filter icon, the four
 * sort-option rows with their labels, and the toolbar as public final fields. When the included
 * content binding is non-null, it is registered as a contained binding, which ties its rebinds to
 * this one.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBaseBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must arrive in the same
   * order the subclass casts them, since two swapped arguments of the same type would silently
   * land in the wrong field.
   */
  public ActivityHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout Llbanner, LinearLayout categoryBtn, ImageView categoryIcon
    , ContentBinding contentHome, ImageView imgBack, ImageView imgFilter, ImageView imgLatest
    , ImageView imgOldest, ImageView imgPopular, ImageView imgRandom, ImageView imgSearch
    , LinearLayout layoutLatest, LinearLayout layoutOldest, LinearLayout layoutPopular
    , LinearLayout layoutRandom, FrameLayout statusBar, TextView textLatest, TextView textOldest
    , TextView textPopular, TextView textRandom, Toolbar toolbar, TextView tvlatest, TextView tvold
    , TextView tvpopular, TextView tvrandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBtn = categoryBtn;
    this.contentHome = contentHome;
    // the included layout's binding points back to this one
    ViewDataBinding containedBinding = this.contentHome;
    // If the include is null, registration is skipped and contentHome stays null.
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.imgFilter = imgFilter;
    this.layoutLatest = layoutLatest;
    this.layoutOldest = layoutOldest;
    this.layoutPopular = layoutPopular;
    this.layoutRandom = layoutRandom;
    this.toolbar = toolbar;
    this.tvlatest = tvlatest;
    this.tvold = tvold;
    this.tvpopular = tvpopular;
    this.tvrandom = tvrandom;
  }
  public final LinearLayout categoryBtn;
  public final ContentBinding contentHome;
  public final ImageView imgFilter;
  public final LinearLayout layoutLatest;
  public final LinearLayout layoutOldest;
  public final LinearLayout layoutPopular;
  public final LinearLayout layoutRandom;
  public final Toolbar toolbar;
  public final TextView tvlatest;
  public final TextView tvold;
  public final TextView tvpopular;
  public final TextView tvrandom;
}
