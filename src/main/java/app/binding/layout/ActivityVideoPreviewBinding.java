/*
 * Binds the video preview activity layout, which has no includes. mapBindings fills an 18-slot
 * array from the id table, and the constructor casts each slot into the base constructor's
 * arguments. The dirty flags start at -1, so a rebind is pending from construction. invalidateAll
 * sets them to 1 and schedules a rebind, and executeBindings just clears them because no
 * expressions are bound.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evrotix.lyricalvideostatusmaker.R;

public class ActivityVideoPreviewBinding extends ActivityVideoPreviewBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes nothing, so slot indices come only from sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.rlHeaer, 2);
    sViewsWithIds.put(R.id.ib_back, 3);
    sViewsWithIds.put(R.id.ib_back_home, 4);
    sViewsWithIds.put(R.id.llAvialHeight, 5);
    sViewsWithIds.put(R.id.ll_video_parent, 6);
    sViewsWithIds.put(R.id.cv_view, 7);
    sViewsWithIds.put(R.id.layout_aspect_view, 8);
    sViewsWithIds.put(R.id.exo_player_video_detail, 9);
    sViewsWithIds.put(R.id.progressBar_exoplayer, 10);
    sViewsWithIds.put(R.id.view_main, 11);
    sViewsWithIds.put(R.id.iv_wa, 12);
    sViewsWithIds.put(R.id.iv_fb, 13);
    sViewsWithIds.put(R.id.iv_insta, 14);
    sViewsWithIds.put(R.id.iv_share, 15);
    sViewsWithIds.put(R.id.iv_download, 16);
    // The highest index is 17, so the mapping below asks for 18 slots, with slot 0 the root.
    sViewsWithIds.put(R.id.rl_adview, 17);
  }
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public ActivityVideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityVideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local fields, unlike the two screens with includes, which pass one.
    super(bindingComponent, root, 0
        , (CardView) bindings[7]
        , (PlayerView) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[16]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[12]
        , (AspectRatioFrameLayout) bindings[8]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[10]
        , (LinearLayout) bindings[17]
        , (RelativeLayout) bindings[2]
        , (FrameLayout) bindings[1]
        , (View) bindings[11]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // rootLayout is slot 0, the same view as root, and it is tagged with its layout key string.
    this.rootLayout.setTag("layout/activity_video_preview_0");
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Last, so all fields exist before invalidateAll() runs requestRebind().
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 is enough, because hasPendingBindings only tests for nonzero.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing bound, clearing the flags is the whole pass. hasPendingBindings then
        // returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
