/*
 * Binds a screen that has a back button and includes content_category_list. mapBindings fills
 * three slots: 0 is the root, 1 is the included child binding and 2 is the back button.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag first and
 * then pass through to the included binding, so the two are refreshed together.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class ActivityCategoryListBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Include set 0 maps the layout tag content_category_list to slot 1; the int arrays pair with
    // the name array by position.
    sIncludes.setIncludes(0, new String[] {"content_category_list"}, new int[] {1}, new int[] {R.layout.content_category_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 2);
  }
  public long mDirtyFlags = -1L;
  public final ImageView backButton;
  public final ContentCategoryListBinding content;

  public ActivityCategoryListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.backButton = (ImageView) bindings[2];
    this.content = (ContentCategoryListBinding) bindings[1];
    // Makes this binding the container of content; it comes before invalidateAll, which also
    // reaches into content.
    setContainedBinding(this.content);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs only after content is assigned, because invalidateAll dereferences it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The include's own pending state counts, so a caller sees pending work even when this
    // binding's flag is clear.
    if (content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(content);
  }
}
