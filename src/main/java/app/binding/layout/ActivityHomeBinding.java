/*
 * Binds the home activity layout. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings walks the root view once to fill a 27-entry array, and the
 * constructor casts those slots into the base class fields. The layout includes content_home,
 * whose own binding sits in slot 2 and is kept in step: invalidateAll, hasPendingBindings and
 * executeBindings each forward to it after handling this binding's dirty flags. The flags are read
 * and written under the object lock. The screen binds no expressions of its own, so the flags only
 * record whether a rebind is pending.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

public class ActivityHomeBinding extends ActivityHomeBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are 27 slots: 0 is the root, 1 is the content layout that holds the include, 2 is the
    // included content_home binding, and 3 to 26 are the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    // The include sits under the view in slot 1, and its binding, inflated from
    // R.layout.content_home, fills slot 2.
    sIncludes.setIncludes(1, new String[] {"content_home"}, new int[] {2}, new int[] {R.layout.content_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.img_back, 5);
    sViewsWithIds.put(R.id.category_btn, 6);
    sViewsWithIds.put(R.id.category_icon, 7);
    sViewsWithIds.put(R.id.img_search, 8);
    sViewsWithIds.put(R.id.img_filter, 9);
    sViewsWithIds.put(R.id.layout_random, 10);
    sViewsWithIds.put(R.id.img_random, 11);
    sViewsWithIds.put(R.id.text_random, 12);
    sViewsWithIds.put(R.id.tvrandom, 13);
    sViewsWithIds.put(R.id.layout_popular, 14);
    sViewsWithIds.put(R.id.img_popular, 15);
    sViewsWithIds.put(R.id.text_popular, 16);
    sViewsWithIds.put(R.id.tvpopular, 17);
    sViewsWithIds.put(R.id.layout_latest, 18);
    sViewsWithIds.put(R.id.img_latest, 19);
    sViewsWithIds.put(R.id.text_latest, 20);
    sViewsWithIds.put(R.id.tvlatest, 21);
    sViewsWithIds.put(R.id.layout_oldest, 22);
    sViewsWithIds.put(R.id.img_oldest, 23);
    sViewsWithIds.put(R.id.text_oldest, 24);
    sViewsWithIds.put(R.id.tvold, 25);
    sViewsWithIds.put(R.id.Llbanner, 26);
  }
  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
   * the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;
  public final LinearLayout contentLayout;

  public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
    // The size 27 is the highest index in the id table (26, Llbanner) plus one, and it matches the
    // size given to sIncludes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (ContentBinding) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (ImageView) bindings[19]
        , (ImageView) bindings[23]
        , (ImageView) bindings[15]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[20]
        , (TextView) bindings[24]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (Toolbar) bindings[4]
        , (TextView) bindings[21]
        , (TextView) bindings[25]
        , (TextView) bindings[17]
        , (TextView) bindings[13]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the view's tag after mapping, as is also done for contentLayout below.
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Stores this binding on the root under the library's dataBinding id, so the binding can be
    // fetched back from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last so contentHome is assigned before invalidateAll() uses it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending, because hasPendingBindings only tests the flags
        // against zero.
        mDirtyFlags = 2;
    }
    // The include is invalidated too, so a full refresh covers both layouts. This call relies on
    // contentHome being non-null.
    contentHome.invalidateAll();
    // Schedules executeBindings to run later rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock. If this binding's own flags are zero but the include is dirty, the
    // result is still true.
    if (contentHome.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared under the lock. With no expressions of its own, the only remaining work is the
        // include's.
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work through the library helper.
    executeBindingsOn(contentHome);
  }
}
