/*
 * Exposes the preview screen's player view, its progress bar and the ad container as public final
 * fields. It takes them from a subclass that passes every view of the layout. The other views,
 * such as the share and download icons, reach the constructor but are not stored. No included
 * layout is involved, so nothing is registered as contained.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityVideoPreviewBaseBinding extends ViewDataBinding {
  public ActivityVideoPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView cvView, PlayerView exoPlayerVideoDetail, ImageView ibBack, ImageView ibBackHome
    , ImageView ivDownload, ImageView ivFb, ImageView ivInsta, ImageView ivShare, ImageView ivWa
    , AspectRatioFrameLayout layoutAspectView, RelativeLayout llAvialHeight, LinearLayout llVideoParent
    , ProgressBar progressBarExoplayer, LinearLayout rlAdview, RelativeLayout rlHeaer, FrameLayout statusBar
    , View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.progressBarExoplayer = progressBarExoplayer;
    this.rlAdview = rlAdview;
  }
  public final PlayerView exoPlayerVideoDetail;
  public final ProgressBar progressBarExoplayer;
  public final LinearLayout rlAdview;
}
