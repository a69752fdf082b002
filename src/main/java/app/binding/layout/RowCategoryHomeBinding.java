/*
 * Binds a category row: the root RelativeLayout in slot 0 and the title TextView in slot 1, both
 * handed to RowLayoutCategoryListBaseBinding's constructor. The private constructor then gives the
 * root layout a layout tag and stores this binding on the root before invalidating. mDirtyFlags
 * cycles between 1 after invalidateAll and 0 after executeBindings, which binds no expressions.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class RowCategoryHomeBinding extends RowLayoutCategoryListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title view takes slot 1 and the root slot 0, hence 2 slots below.
    sViewsWithIds.put(R.id.text_category_title, 1);
  }
  public long mDirtyFlags = -1L;

  public RowCategoryHomeBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowCategoryHomeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts are evaluated before the superclass constructor runs. A root that is not a
    // RelativeLayout, or a title that is not a TextView, throws here.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // The root's tag is row_layout_category_list with suffix _0.
    this.rootLayout.setTag("layout/row_layout_category_list_0");
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after both fields are set; it sets flags to 1 and calls requestRebind().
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
