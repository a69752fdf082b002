/*
 * Concrete binding for the game list screen: it looks up four views by id in the root and hands
 * them to ActivityGameListBaseBinding. It has no variables or includes, so its rebind cycle is a
 * single flag that invalidateAll sets and executeBindings clears.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.R;

public class ActivityGameListBinding extends ActivityGameListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings returns; slot 0 is the root, so the
    // four views take slots 1 to 4 and the array size is 5.
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.show_ad_button, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  public long mDirtyFlags = -1L;

  public ActivityGameListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityGameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the base constructor's order, which differs from slot order: the recycler
    // view is slot 4 but the second argument.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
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
