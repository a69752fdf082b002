/*
 * Binds the no-internet layout. mapBindings fills a 3-slot array, with slot 0 the root, 1 the
 * connection message and 2 the try-again button, and the constructor passes them to the base class
 * in its argument order. With no includes or expressions, the dirty flags only record a pending
 * rebind: -1 at start, 1 after invalidateAll, 0 after executeBindings.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class LayoutNoInternetBinding extends LayoutNoInternetBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_connection_prob, 1);
    sViewsWithIds.put(R.id.btn_try_again, 2);
  }
  public long mDirtyFlags = -1L;

  public LayoutNoInternetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutNoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 comes first because the base constructor takes btnTryAgain before rootLayout and
    // tvConnectionProb.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag("layout/layout_no_internet_0");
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
