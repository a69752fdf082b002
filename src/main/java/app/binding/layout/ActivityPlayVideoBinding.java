/*
 * Binds the video playback screen: a PlayerView, a loading bar, a back button, a banner container,
 * a TextView named player and the included layout_no_internet. mapBindings returns seven slots,
 * with the include at 1 and the five views with ids at 2 to 6. The include's binding is tracked as
 * a child, so invalidation, the pending check and execution all reach it after this binding's own
 * flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class ActivityPlayVideoBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_no_internet"}, new int[] {1}, new int[] {R.layout.layout_no_internet});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the indices that the private constructor reads, so changing one means
    // changing both places.
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.video_view, 3);
    sViewsWithIds.put(R.id.loading_bar, 4);
    sViewsWithIds.put(R.id.player, 5);
    sViewsWithIds.put(R.id.banner_container, 6);
  }
  public long mDirtyFlags = -1L;
  public final ImageView backButton;
  public final LinearLayout bannerContainer;
  public final ProgressBar loadingBar;
  public final LayoutNoInternetBaseBinding noInternet;
  public final TextView player;
  public final PlayerView videoView;

  public ActivityPlayVideoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPlayVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.backButton = (ImageView) bindings[2];
    this.bannerContainer = (LinearLayout) bindings[6];
    this.loadingBar = (ProgressBar) bindings[4];
    this.noInternet = (LayoutNoInternetBaseBinding) bindings[1];
    this.player = (TextView) bindings[5];
    this.videoView = (PlayerView) bindings[3];
    // Links noInternet as a contained binding before invalidateAll touches it.
    setContainedBinding(this.noInternet);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Must stay after every field assignment, since invalidateAll calls noInternet.invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
    // dirty.
    noInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending include is enough on its own to report true.
    if (noInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings, if there are any, once this binding's flag is reset.
    executeBindingsOn(noInternet);
  }
}
