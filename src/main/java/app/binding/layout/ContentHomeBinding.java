/*
 * Concrete binding for content_home: it maps the swipe refresh, recycler view and progress bar by
 * id, plus the layout_no_internet include, and passes all four to ContentBinding. Each rebind step
 * handles its own flag and then treats the inherited noInternetLayout as a child.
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

public class ContentHomeBinding extends ContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include goes to slot 1, and the three ids below take slots 2 to 4, so mapBindings needs
    // five slots.
    sIncludes.setIncludes(0, new String[] {"layout_no_internet"}, new int[] {1}, new int[] {R.layout.layout_no_internet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }
  public long mDirtyFlags = -1L;

  public ContentHomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes its arguments in its own order (include, progress bar, recycler, swipe
    // refresh), not slot order; for example, the progress bar is slot 4 but the second argument.
    super(bindingComponent, root, 1
        , (LayoutNoInternetBaseBinding) bindings[1]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        );
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 2 rather than 1; hasPendingBindings only checks zero against nonzero.
        mDirtyFlags = 2;
    }
    noInternetLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (noInternetLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears this flag, then executes noInternetLayout's pending bindings.
    executeBindingsOn(noInternetLayout);
  }
}
