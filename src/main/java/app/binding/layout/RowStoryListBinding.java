/*
 * Same shape as RowStoryBinding, for a story list row: an image from R.id.image in slot 1 and the
 * root RelativeLayout in slot 0, mapped from a 2-slot array. Construction tags the root with this
 * binding and calls invalidateAll. Its requestRebind leads to an executeBindings that only clears
 * the dirty flags.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class RowStoryListBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
  }
  /**
   * Starts at -1, with all bits dirty. invalidateAll in the constructor lowers it to 1 and
   * executeBindings to 0, the value hasPendingBindings tests.
   */
  public long mDirtyFlags = -1L;
  public final ImageView image;
  public final RelativeLayout rootLayout;

  public RowStoryListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowStoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.image = (ImageView) bindings[1];
    this.rootLayout = (RelativeLayout) bindings[0];
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        mDirtyFlags = 0;
    }
  }
}
