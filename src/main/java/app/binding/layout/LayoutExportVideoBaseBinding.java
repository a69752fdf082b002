package app.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_export_video, included in the video-making screen.
 */
public abstract class LayoutExportVideoBaseBinding extends ViewDataBinding {
  public LayoutExportVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
