/*
 * Keeps typed references to the video-making screen's views: the export button, the player view
 * and its progress bar, the back icon, the export container, the image list, and the binding of an
 * included export layout. A subclass passes every view in the constructor, and only those named
 * here are stored as public final fields. When the included export binding is non-null, it is
 * registered as contained, so its rebinds follow this binding's.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityVideoMakingBaseBinding extends ViewDataBinding {
  /**
   * The argument order must match the subclass's casts. contentBinding is the included
   * layout_export_video binding.
   */
  public ActivityVideoMakingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView btnExportVideo, CardView cvView, PlayerView exoPlayerVideoDetail, ImageView exoThumb
    , ImageView ibBack, AspectRatioFrameLayout layoutAspectView, LayoutExportVideoBinding contentBinding
    , RelativeLayout llExportLayout, LinearLayout llVideoParent, ProgressBar progressBarExoplayer
    , RecyclerView recyclerViewInMaking, FrameLayout statusBar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportVideo = btnExportVideo;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.ibBack = ibBack;
    this.contentBinding = contentBinding;
    // the included layout's binding points back to this one
    ViewDataBinding containedBinding = this.contentBinding;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.llExportLayout = llExportLayout;
    this.progressBarExoplayer = progressBarExoplayer;
    this.recyclerViewInMaking = recyclerViewInMaking;
  }
  public final TextView btnExportVideo;
  public final PlayerView exoPlayerVideoDetail;
  public final ImageView ibBack;
  public final LayoutExportVideoBinding contentBinding;
  public final RelativeLayout llExportLayout;
  public final ProgressBar progressBarExoplayer;
  /**
   * Filled from the view with id rv_image_list, which is slot 13 in the subclass.
   */
  public final RecyclerView recyclerViewInMaking;
}
