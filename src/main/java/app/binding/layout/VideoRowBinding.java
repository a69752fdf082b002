/*
 * Abstract base holding a video row's six views, which a subclass takes from its layout's binding
 * slots and passes in.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a video row's root, thumbnail, title, badges and label.
 */
public abstract class VideoRowBinding extends ViewDataBinding {
  /**
   * Parameters are in alphabetical order of field name, not layout order, and callers must match
   * it. The two badges and thumbImage are all ImageViews, so a swap among them still compiles.
   */
  public VideoRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView hotBadge
    , View labelView
    , ImageView newBadge
    , ImageView thumbImage
    , TextView titleText
    , RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotBadge = hotBadge;
    this.labelView = labelView;
    this.newBadge = newBadge;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.videoLayout = videoLayout;
  }
  public final ImageView hotBadge;
  public final View labelView;
  public final ImageView newBadge;
  public final ImageView thumbImage;
  public final TextView titleText;
  public final RelativeLayout videoLayout;
}
