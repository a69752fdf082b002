/*
 * Binding for a layout that exposes no views by id and no includes, so it holds only the root and
 * the dirty flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGamePlayBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  public long mDirtyFlags = -1L;

  public ActivityGamePlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the mapped array but keeps none of it; only the root, which is passed separately, is
   * used.
   */
  private ActivityGamePlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending; executeBindings resets it to zero.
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
    // Clears the flag under the same lock as invalidateAll, so a concurrent invalidation is either
    // seen before the clear or left pending after it.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
