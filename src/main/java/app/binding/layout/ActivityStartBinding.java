/*
 * Binds the start screen: a looping banner pager with its page indicator, three buttons typed as
 * plain View, and five RecyclerViews. Each view is found once by id and stored in a final field.
 * There are no includes or variables, so the binding cycle only sets and clears one dirty flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.evrotix.lyricalvideostatusmaker.R;
import com.rd.PageIndicatorView;

public class ActivityStartBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 10, leaving slot 0 for the root; the array passed to mapBindings
    // therefore has 11 entries.
    sViewsWithIds.put(R.id.banner_pager, 1);
    sViewsWithIds.put(R.id.pager_indicator, 2);
    sViewsWithIds.put(R.id.categories_button, 3);
    sViewsWithIds.put(R.id.genres_recycler, 4);
    sViewsWithIds.put(R.id.videos_recycler, 5);
    sViewsWithIds.put(R.id.games_button, 6);
    sViewsWithIds.put(R.id.games_recycler, 7);
    sViewsWithIds.put(R.id.story_categories_button, 8);
    sViewsWithIds.put(R.id.story_categories_recycler, 9);
    sViewsWithIds.put(R.id.stories_recycler, 10);
  }
  public long mDirtyFlags = -1L;
  public final LoopingViewPager bannerPager;
  public final View categoriesButton;
  public final View gamesButton;
  public final RecyclerView gamesRecycler;
  public final RecyclerView genresRecycler;
  public final PageIndicatorView pagerIndicator;
  public final RecyclerView storiesRecycler;
  public final View storyCategoriesButton;
  public final RecyclerView storyCategoriesRecycler;
  public final RecyclerView videosRecycler;

  public ActivityStartBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches the absence of binding
    // variables.
    super(bindingComponent, root, 0);
    // Fields are assigned from the slot numbers above; for example, genres_recycler was put at 4,
    // so bindings[4] is cast to RecyclerView. A mismatch between the table and these casts would
    // throw ClassCastException at construction.
    this.bannerPager = (LoopingViewPager) bindings[1];
    this.categoriesButton = (View) bindings[3];
    this.gamesButton = (View) bindings[6];
    this.gamesRecycler = (RecyclerView) bindings[7];
    this.genresRecycler = (RecyclerView) bindings[4];
    this.pagerIndicator = (PageIndicatorView) bindings[2];
    this.storiesRecycler = (RecyclerView) bindings[10];
    this.storyCategoriesButton = (View) bindings[8];
    this.storyCategoriesRecycler = (RecyclerView) bindings[9];
    this.videosRecycler = (RecyclerView) bindings[5];
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks everything dirty; executeBindings resets it to 0 and has no views to update.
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
