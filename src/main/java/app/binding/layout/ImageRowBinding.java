/*
 * Abstract holder of an image row's three views, which a subclass maps from its layout and passes
 * up.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image row's root, its photo and the overlay shown over it.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
  /**
   * Stores the views as given after the superclass constructor, with no null checks, so a missing
   * view stays null in its field.
   */
  public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout imageLayout
    , ImageView overlayImage
    , ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.overlayImage = overlayImage;
    this.photoImage = photoImage;
  }
  public final RelativeLayout imageLayout;
  public final ImageView overlayImage;
  public final ImageView photoImage;
}
