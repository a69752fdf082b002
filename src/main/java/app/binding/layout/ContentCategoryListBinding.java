/*
 * Binds the shared list content: a swipe-to-refresh layout around a RecyclerView, a loading
 * ProgressBar, and the included layout_no_creations, which is held as emptyLayout. The three view
 * ids take slots 2 to 4, after the include at slot 1. Each rebind call handles this binding's flag
 * first and then emptyLayout, so the include stays consistent with its host.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrotix.lyricalvideostatusmaker.R;

public class ContentCategoryListBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Include set 0 places the layout_no_creations child at slot 1, which the constructor reads as
    // emptyLayout.
    sIncludes.setIncludes(0, new String[] {"layout_no_creations"}, new int[] {1}, new int[] {R.layout.layout_no_creations});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.loading_view, 4);
  }
  public long mDirtyFlags = -1L;
  public final LayoutNoCreationsBaseBinding emptyLayout;
  public final ProgressBar loadingView;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;

  public ContentCategoryListBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root, the include and the three views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContentCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    // The include slot holds a binding object rather than a view, hence the cast to
    // LayoutNoCreationsBaseBinding.
    this.emptyLayout = (LayoutNoCreationsBaseBinding) bindings[1];
    this.loadingView = (ProgressBar) bindings[4];
    this.recyclerView = (RecyclerView) bindings[3];
    this.refreshLayout = (SwipeRefreshLayout) bindings[2];
    setContainedBinding(this.emptyLayout);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last because it needs emptyLayout assigned; it invalidates that child too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child is enough on its own to make the host report pending.
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // After clearing its own flag, runs whatever bindings are pending in emptyLayout.
    executeBindingsOn(emptyLayout);
  }
}
