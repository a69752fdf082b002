/*
 * Binds a home video row: a layout, a thumbnail, a title, new and hot icons, and a view-more text.
 * Six ids get slots 1 to 6, and mapBindings builds 7 slots from the root. The constructor casts
 * them into public final fields before tagging the root and invalidating. executeBindings binds no
 * expressions and only clears mDirtyFlags.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class RowVideoHomeBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.thumbnail, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.new_icon, 4);
    sViewsWithIds.put(R.id.hot_icon, 5);
    sViewsWithIds.put(R.id.view_more, 6);
  }
  public long mDirtyFlags = -1L;
  public final ImageView hotIcon;
  public final ImageView newIcon;
  public final RelativeLayout rootLayout;
  public final ImageView thumbnail;
  public final TextView title;
  public final TextView viewMore;

  public RowVideoHomeBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: six mapped ids plus slot 0, which this class never reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowVideoHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // hotIcon is slot 5 and newIcon slot 4, the reverse of their declaration order.
    this.hotIcon = (ImageView) bindings[5];
    this.newIcon = (ImageView) bindings[4];
    // rootLayout comes from slot 1, the view found with R.id.root_layout, rather than from slot 0
    // as in RowStoryBinding.
    this.rootLayout = (RelativeLayout) bindings[1];
    this.thumbnail = (ImageView) bindings[2];
    this.title = (TextView) bindings[3];
    this.viewMore = (TextView) bindings[6];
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
