/*
 * Binds an image list row into ImageRowBinding's fields: the root RelativeLayout from slot 0, the
 * photo image from slot 1 and the overlay image from slot 2. After the superclass stores them, the
 * constructor tags the root with this binding and invalidates. The flag methods run the usual
 * set-and-clear cycle with nothing bound.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class RowLayoutImageListBinding extends ImageRowBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo_image, 1);
    sViewsWithIds.put(R.id.overlay_image, 2);
  }
  public long mDirtyFlags = -1L;

  public RowLayoutImageListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowLayoutImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ImageRowBinding takes the overlay before the photo, so slot 2 is passed ahead of slot 1.
    // Swapping them would put the overlay image in photoImage.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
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
