/*
 * Binds a dialog layout with a close button, three option rows (default, one-half and double), and
 * a save button; each row has an image, a size text and a label. The static table gives each view
 * id a slot from 1 to 14, and mapBindings fills a 15-slot array from the root. The private
 * constructor then casts each slot into a public final field. After tagging the root, the
 * dirty-flag methods follow the same set, request and clear cycle, with no expressions bound.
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

public class DialogSaveMemesBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 14 must match the indexes read in the constructor below. Changing one side alone
    // puts a view into the wrong field or fails a cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.layout_default, 2);
    sViewsWithIds.put(R.id.img_default, 3);
    sViewsWithIds.put(R.id.txt_default_size, 4);
    sViewsWithIds.put(R.id.txt_default_label, 5);
    sViewsWithIds.put(R.id.layout_one_half, 6);
    sViewsWithIds.put(R.id.img_one_half, 7);
    sViewsWithIds.put(R.id.txt_one_half_size, 8);
    sViewsWithIds.put(R.id.txt_one_half_label, 9);
    sViewsWithIds.put(R.id.layout_double, 10);
    sViewsWithIds.put(R.id.img_double, 11);
    sViewsWithIds.put(R.id.txt_double_size, 12);
    sViewsWithIds.put(R.id.txt_double_label, 13);
    sViewsWithIds.put(R.id.btn_save, 14);
  }
  public long mDirtyFlags = -1L;
  public final View btnClose;
  public final View btnSave;
  public final ImageView imgDefault;
  public final ImageView imgDouble;
  public final ImageView imgOneHalf;
  public final LinearLayout layoutDefault;
  public final LinearLayout layoutDouble;
  public final LinearLayout layoutOneHalf;
  public final TextView txtDefaultLabel;
  public final TextView txtDefaultSize;
  public final TextView txtDoubleLabel;
  public final TextView txtDoubleSize;
  public final TextView txtOneHalfLabel;
  public final TextView txtOneHalfSize;

  public DialogSaveMemesBinding(DataBindingComponent bindingComponent, View root) {
    // There are 15 slots: 14 mapped ids plus slot 0 for the root, which the constructor does not
    // read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogSaveMemesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // For example, R.id.btn_close was given slot 1, so bindings[1] becomes btnClose. A slot left
    // null because the layout lacks that id leaves its field null.
    this.btnClose = (View) bindings[1];
    this.btnSave = (View) bindings[14];
    this.imgDefault = (ImageView) bindings[3];
    this.imgDouble = (ImageView) bindings[11];
    this.imgOneHalf = (ImageView) bindings[7];
    this.layoutDefault = (LinearLayout) bindings[2];
    this.layoutDouble = (LinearLayout) bindings[10];
    this.layoutOneHalf = (LinearLayout) bindings[6];
    this.txtDefaultLabel = (TextView) bindings[5];
    this.txtDefaultSize = (TextView) bindings[4];
    this.txtDoubleLabel = (TextView) bindings[13];
    this.txtDoubleSize = (TextView) bindings[12];
    this.txtOneHalfLabel = (TextView) bindings[9];
    this.txtOneHalfSize = (TextView) bindings[8];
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
        // There is nothing to write to views here; clearing the flags is what makes
        // hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
}
