/*
 * Binds the layout shown when there are no creations. mapBindings fills a 2-slot array, with slot
 * 0 the root and slot 1 the start button, and the constructor hands both to the base class. The
 * binding has no includes or expressions, so its flags only track whether a rebind is pending: -1
 * at first, 1 after invalidateAll, 0 after executeBindings.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class LayoutNoCreationsBinding extends LayoutNoCreationsBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_start_creating, 1);
  }
  public long mDirtyFlags = -1L;

  public LayoutNoCreationsBinding(DataBindingComponent bindingComponent, View root) {
    // The size 2 is the highest id index, 1, plus one for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutNoCreationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // rootLayout is slot 0, the same view as root, and it carries the layout key string as its
    // tag.
    this.rootLayout.setTag("layout/layout_no_creations_0");
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after the fields are set. It sets flags to 1 and calls requestRebind().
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
