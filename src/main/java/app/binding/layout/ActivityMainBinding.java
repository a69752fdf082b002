/*
 * Binds the main layout, whose only mapped element is the included app_bar_home at slot 1. The
 * child binding is passed up to MainActivityBinding, and each rebind step in this class forwards
 * to content after handling its own flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class ActivityMainBinding extends MainActivityBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Include set 0 belongs to the root; slot 1 of the mapped array receives the child binding,
    // which is why mapBindings is asked for two slots.
    sIncludes.setIncludes(0, new String[] {"app_bar_home"}, new int[] {1}, new int[] {R.layout.app_bar_home});
    sViewsWithIds = null;
  }
  public long mDirtyFlags = -1L;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ActivityHomeBaseBinding) bindings[1]
        );
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidating the child here keeps it in step, because executeBindings later runs it through
    // executeBindingsOn.
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(content);
  }
}
