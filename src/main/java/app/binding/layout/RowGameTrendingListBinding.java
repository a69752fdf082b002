/*
 * Binds a list variant of the trending row, with the same item layout, image and title ids as
 * RowGameTrendingBinding but no view-more text. Three ids take slots 1 to 3, so mapBindings is
 * asked for 4 slots including the root's slot 0. The constructor casts the slots into fields, tags
 * the root and invalidates; executeBindings just resets the flags.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class RowGameTrendingListBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_layout, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.title, 3);
  }
  public long mDirtyFlags = -1L;
  public final ImageView image;
  public final LinearLayout itemLayout;
  public final TextView title;

  public RowGameTrendingListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowGameTrendingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // bindings[2] is R.id.image per the static table. If that view is missing the field is null,
    // and a view of another type throws ClassCastException.
    this.image = (ImageView) bindings[2];
    this.itemLayout = (LinearLayout) bindings[1];
    this.title = (TextView) bindings[3];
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
