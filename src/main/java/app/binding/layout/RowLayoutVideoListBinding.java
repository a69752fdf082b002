/*
 * Binds a video list row into VideoRowBinding's six fields. Five ids take slots 1 to 5 and the
 * root RelativeLayout is slot 0, for 6 slots in all. The constructor passes the slots in the
 * superclass's parameter order, then tags the root and invalidates. executeBindings binds nothing
 * and only clears mDirtyFlags.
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

public class RowLayoutVideoListBinding extends VideoRowBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumb_image, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.hot_badge, 3);
    sViewsWithIds.put(R.id.new_badge, 4);
    sViewsWithIds.put(R.id.label_view, 5);
  }
  public long mDirtyFlags = -1L;

  public RowLayoutVideoListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowLayoutVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow VideoRowBinding's parameters, not slot numbers: hot_badge is slot 3,
    // label_view 5, new_badge 4, thumb_image 1 and title_text 2, then the root from slot 0 becomes
    // videoLayout. Reordering either list puts views in the wrong fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (View) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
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
