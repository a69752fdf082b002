/*
 * Binds the video-making activity layout. mapBindings fills a 14-slot array from the root using
 * the id table and the layout_export_video include, and the constructor casts the slots into the
 * base fields. Slot 1, the view that holds the include, becomes llExportLayout, and slot 2 becomes
 * the include's binding. This binding has no expressions. invalidateAll, hasPendingBindings and
 * executeBindings each handle its dirty flags under the lock and then also act on the included
 * export binding.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evrotix.lyricalvideostatusmaker.R;

public class ActivityVideoMakingBinding extends ActivityVideoMakingBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are 14 slots: 0 is the root, 1 the export container, 2 the include, and 3 to 13 the
    // ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[] {"layout_export_video"}, new int[] {2}, new int[] {R.layout.layout_export_video});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 3);
    sViewsWithIds.put(R.id.ib_back, 4);
    sViewsWithIds.put(R.id.btn_export_video, 5);
    sViewsWithIds.put(R.id.ll_video_parent, 6);
    sViewsWithIds.put(R.id.cv_view, 7);
    sViewsWithIds.put(R.id.layout_aspect_view, 8);
    sViewsWithIds.put(R.id.exo_player_video_detail, 9);
    sViewsWithIds.put(R.id.progressBar_exoplayer, 10);
    sViewsWithIds.put(R.id.view_main, 11);
    sViewsWithIds.put(R.id.exo_thumb, 12);
    sViewsWithIds.put(R.id.rv_image_list, 13);
  }
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public ActivityVideoMakingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityVideoMakingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (CardView) bindings[7]
        , (PlayerView) bindings[9]
        , (ImageView) bindings[12]
        , (ImageView) bindings[4]
        , (AspectRatioFrameLayout) bindings[8]
        , (LayoutExportVideoBinding) bindings[2]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[10]
        , (RecyclerView) bindings[13]
        , (FrameLayout) bindings[3]
        , (View) bindings[11]
        );
    // llExportLayout was already assigned by the super constructor, so its tag can be cleared
    // here.
    this.llExportLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root gets its layout key string as a tag, while the export container's tag is cleared.
    this.rootLayout.setTag("layout/activity_video_making_0");
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last because invalidateAll() reaches contentBinding, which must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind, and this one stays set until executeBindings
        // clears it.
        mDirtyFlags = 2;
    }
    // Refreshes the included export layout together with this one. This call relies on
    // contentBinding being non-null.
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Read outside this binding's lock, so a dirty include alone still makes the result true.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The include's pending work is the only binding work this screen has.
    executeBindingsOn(contentBinding);
  }
}
