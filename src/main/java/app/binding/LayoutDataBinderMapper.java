/*
 * Connects layout resource ids to their generated binding classes for the AndroidX data binding
 * library. A static block fills layoutIdLookup, turning each R.layout id into a small index from 1
 * to 34. The single-view getDataBinder switches on that index, checks that the root view's tag
 * names the same layout, and constructs the matching binding. The view-array overload performs the
 * same lookup and tag check but builds nothing. collectDependencies hands back the base adapters'
 * mapper, and unmapped layout ids yield null from both getDataBinder overloads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.RowGameTrendingBinding;
import app.binding.layout.ContentCategoryListBinding;
import app.binding.layout.RowGameTrendingListBinding;
import app.binding.layout.ContentHomeBinding;
import app.binding.layout.RowLayoutCategoryListBinding;
import app.binding.layout.CustomControlsDownloadBinding;
import app.binding.layout.RowCategoryHomeBinding;
import app.binding.layout.ActivityGameListBinding;
import app.binding.layout.CustomDialogBinding;
import app.binding.layout.RowLayoutImageListBinding;
import app.binding.layout.ActivityGamePlayBinding;
import app.binding.layout.DialogDeleteVideoBinding;
import app.binding.layout.RowLayoutVideoListBinding;
import app.binding.layout.ActivityMainBinding;
import app.binding.layout.DialogExitScreenBinding;
import app.binding.layout.RowStoryBinding;
import app.binding.layout.ActivityMyVideosBinding;
import app.binding.layout.DialogSaveMemesBinding;
import app.binding.layout.RowStoryListBinding;
import app.binding.layout.ActivityPlayMyVideoBinding;
import app.binding.layout.DownloadDialogBinding;
import app.binding.layout.RowVideoHomeBinding;
import app.binding.layout.ActivityPlayVideoBinding;
import app.binding.layout.ActivitySplashBinding;
import app.binding.layout.LayoutExportVideoBinding;
import app.binding.layout.ActivityStartBinding;
import app.binding.layout.LayoutFilterPopupBinding;
import app.binding.layout.ActivityVideoMakingBinding;
import app.binding.layout.LayoutNoCreationsBinding;
import app.binding.layout.ActivityVideoPreviewBinding;
import app.binding.layout.LayoutNoInternetBinding;
import app.binding.layout.ActivityHomeBinding;
import app.binding.layout.ActivityCategoryDataBinding;
import app.binding.layout.ActivityCategoryListBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants below. The capacity of 34 matches the
   * 34 puts in the static block, so the array need not grow. SparseIntArray.get returns 0 for an
   * absent key, which getDataBinder reads as a layout it does not handle.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(34);

  /**
   * Indexes start at 1 because 0 is what the lookup returns for a missing key; a constant of 0
   * would make its layout indistinguishable from an unknown one, and it would never be bound.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDATA = 1;
  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 2;
  private static final int LAYOUT_ACTIVITYGAMELIST = 3;
  private static final int LAYOUT_ACTIVITYGAMEPLAY = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYMYVIDEOS = 6;
  private static final int LAYOUT_ACTIVITYPLAYMYVIDEO = 7;
  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 8;
  private static final int LAYOUT_ACTIVITYSPLASH = 9;
  private static final int LAYOUT_ACTIVITYSTART = 10;
  private static final int LAYOUT_ACTIVITYVIDEOMAKING = 11;
  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 12;
  private static final int LAYOUT_APPBARHOME = 13;
  private static final int LAYOUT_CONTENTCATEGORYLIST = 14;
  private static final int LAYOUT_CONTENTHOME = 15;
  private static final int LAYOUT_CUSTOMCONTROLSDOWNLOAD = 16;
  private static final int LAYOUT_CUSTOMDIALOG = 17;
  private static final int LAYOUT_DIALOGDELETEVIDEO = 18;
  private static final int LAYOUT_DIALOGEXITSCREEN = 19;
  private static final int LAYOUT_DIALOGSAVEMEMES = 20;
  private static final int LAYOUT_DOWNLOADDIALOG = 21;
  private static final int LAYOUT_LAYOUTEXPORTVIDEO = 22;
  private static final int LAYOUT_LAYOUTFILTERPOPUP = 23;
  private static final int LAYOUT_LAYOUTNOCREATIONS = 24;
  private static final int LAYOUT_LAYOUTNOINTERNET = 25;
  private static final int LAYOUT_ROWCATEGORYHOME = 26;
  private static final int LAYOUT_ROWGAMETRENDING = 27;
  private static final int LAYOUT_ROWGAMETRENDINGLIST = 28;
  private static final int LAYOUT_ROWLAYOUTCATEGORYLIST = 29;
  private static final int LAYOUT_ROWLAYOUTIMAGELIST = 30;
  private static final int LAYOUT_ROWLAYOUTVIDEOLIST = 31;
  private static final int LAYOUT_ROWSTORY = 32;
  private static final int LAYOUT_ROWSTORYLIST = 33;
  /**
   * The highest index equals the table capacity. Adding a layout needs a new constant, a put in
   * the static block and a switch case in getDataBinder, and raising the capacity keeps the table
   * from resizing.
   */
  private static final int LAYOUT_ROWVIDEOHOME = 34;

  /**
   * Holds no state of its own; every instance reads the same static table.
   */
  public LayoutDataBinderMapper() { }

  // Layout resource id -> binder index used by getDataBinder
  static {
    // Static initialization runs once when the class loads, before either getDataBinder can read
    // the table. For example, R.layout.row_story is stored with value 32, which later selects the
    // LAYOUT_ROWSTORY case.
    layoutIdLookup.put(R.layout.activity_category_data, LAYOUT_ACTIVITYCATEGORYDATA);
    layoutIdLookup.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    layoutIdLookup.put(R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
    layoutIdLookup.put(R.layout.activity_game_play, LAYOUT_ACTIVITYGAMEPLAY);
    layoutIdLookup.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdLookup.put(R.layout.activity_my_videos, LAYOUT_ACTIVITYMYVIDEOS);
    layoutIdLookup.put(R.layout.activity_play_my_video, LAYOUT_ACTIVITYPLAYMYVIDEO);
    layoutIdLookup.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    layoutIdLookup.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdLookup.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    layoutIdLookup.put(R.layout.activity_video_making, LAYOUT_ACTIVITYVIDEOMAKING);
    layoutIdLookup.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    layoutIdLookup.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    layoutIdLookup.put(R.layout.content_category_list, LAYOUT_CONTENTCATEGORYLIST);
    layoutIdLookup.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    layoutIdLookup.put(R.layout.custom_controls_download, LAYOUT_CUSTOMCONTROLSDOWNLOAD);
    layoutIdLookup.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    layoutIdLookup.put(R.layout.dialog_delete_video, LAYOUT_DIALOGDELETEVIDEO);
    layoutIdLookup.put(R.layout.dialog_exit_screen, LAYOUT_DIALOGEXITSCREEN);
    layoutIdLookup.put(R.layout.dialog_save_memes, LAYOUT_DIALOGSAVEMEMES);
    layoutIdLookup.put(R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
    layoutIdLookup.put(R.layout.layout_export_video, LAYOUT_LAYOUTEXPORTVIDEO);
    layoutIdLookup.put(R.layout.layout_filter_popup, LAYOUT_LAYOUTFILTERPOPUP);
    layoutIdLookup.put(R.layout.layout_no_creations, LAYOUT_LAYOUTNOCREATIONS);
    layoutIdLookup.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    layoutIdLookup.put(R.layout.row_category_home, LAYOUT_ROWCATEGORYHOME);
    layoutIdLookup.put(R.layout.row_game_trending, LAYOUT_ROWGAMETRENDING);
    layoutIdLookup.put(R.layout.row_game_trending_list, LAYOUT_ROWGAMETRENDINGLIST);
    layoutIdLookup.put(R.layout.row_layout_category_list, LAYOUT_ROWLAYOUTCATEGORYLIST);
    layoutIdLookup.put(R.layout.row_layout_image_list, LAYOUT_ROWLAYOUTIMAGELIST);
    layoutIdLookup.put(R.layout.row_layout_video_list, LAYOUT_ROWLAYOUTVIDEOLIST);
    layoutIdLookup.put(R.layout.row_story, LAYOUT_ROWSTORY);
    layoutIdLookup.put(R.layout.row_story_list, LAYOUT_ROWSTORYLIST);
    layoutIdLookup.put(R.layout.row_video_home, LAYOUT_ROWVIDEOHOME);
  }

  /**
   * Resolves a single root view. The layout id is translated through layoutIdLookup, the view's
   * tag is required and compared with the expected "layout/<name>_0" string for that layout, and
   * the matching binding is constructed over the component and view. It returns null only when the
   * layout id is not in the table; a mapped id with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped id yields 0, not an exception.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only positive indexes are handled here; anything else skips straight to the null return at
    // the end, without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views from unmapped layouts
      // need no tag here. A null tag throws RuntimeException, not the IllegalArgumentException
      // used for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with a literal, build on a match,
      // otherwise throw with the received tag in the message. Because the literal is the receiver
      // of equals, a tag that is not a String simply fails the match and reaches the throw rather
      // than causing a ClassCastException. The switch has no default, but every index from 1 to 34
      // has a case, so each value stored by the static block returns or throws inside it.
      switch(localizedLayoutId) {
        // A root view inflated with this layout carries exactly this tag; any other non-null tag
        // lands on the throw below, with the received value in the message.
        case  LAYOUT_ACTIVITYCATEGORYDATA: {
          if("layout/activity_category_data_0".equals(tag)) {
            return new ActivityCategoryDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMELIST: {
          if("layout/activity_game_list_0".equals(tag)) {
            return new ActivityGameListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEPLAY: {
          if("layout/activity_game_play_0".equals(tag)) {
            return new ActivityGamePlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEOS: {
          if("layout/activity_my_videos_0".equals(tag)) {
            return new ActivityMyVideosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMYVIDEO: {
          if("layout/activity_play_my_video_0".equals(tag)) {
            return new ActivityPlayMyVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMAKING: {
          if("layout/activity_video_making_0".equals(tag)) {
            return new ActivityVideoMakingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if("layout/app_bar_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORYLIST: {
          if("layout/content_category_list_0".equals(tag)) {
            return new ContentCategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOME: {
          if("layout/content_home_0".equals(tag)) {
            return new ContentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONTROLSDOWNLOAD: {
          if("layout/custom_controls_download_0".equals(tag)) {
            return new CustomControlsDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_controls_download is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOG: {
          if("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEVIDEO: {
          if("layout/dialog_delete_video_0".equals(tag)) {
            return new DialogDeleteVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITSCREEN: {
          if("layout/dialog_exit_screen_0".equals(tag)) {
            return new DialogExitScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEMEMES: {
          if("layout/dialog_save_memes_0".equals(tag)) {
            return new DialogSaveMemesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_memes is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADDIALOG: {
          if("layout/download_dialog_0".equals(tag)) {
            return new DownloadDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPORTVIDEO: {
          if("layout/layout_export_video_0".equals(tag)) {
            return new LayoutExportVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERPOPUP: {
          if("layout/layout_filter_popup_0".equals(tag)) {
            return new LayoutFilterPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOCREATIONS: {
          if("layout/layout_no_creations_0".equals(tag)) {
            return new LayoutNoCreationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_creations is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOINTERNET: {
          if("layout/layout_no_internet_0".equals(tag)) {
            return new LayoutNoInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYHOME: {
          if("layout/row_category_home_0".equals(tag)) {
            return new RowCategoryHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_home is invalid. Received: " + tag);
        }
        // Traced: layoutId R.layout.row_game_trending looks up 27, this case runs, and a tag of
        // "layout/row_game_trending_0" returns a new RowGameTrendingBinding. The similarly named
        // row_game_trending_list has its own index 28 and its own tag, so the two cannot match
        // each other's views.
        case  LAYOUT_ROWGAMETRENDING: {
          if("layout/row_game_trending_0".equals(tag)) {
            return new RowGameTrendingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_game_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGAMETRENDINGLIST: {
          if("layout/row_game_trending_list_0".equals(tag)) {
            return new RowGameTrendingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_game_trending_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTCATEGORYLIST: {
          if("layout/row_layout_category_list_0".equals(tag)) {
            return new RowLayoutCategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTIMAGELIST: {
          if("layout/row_layout_image_list_0".equals(tag)) {
            return new RowLayoutImageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTVIDEOLIST: {
          if("layout/row_layout_video_list_0".equals(tag)) {
            return new RowLayoutVideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTORY: {
          if("layout/row_story_0".equals(tag)) {
            return new RowStoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTORYLIST: {
          if("layout/row_story_list_0".equals(tag)) {
            return new RowStoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_story_list is invalid. Received: " + tag);
        }
        // Last case, index 34. A new layout added after it needs its own case here as well as a
        // put in the static block; otherwise a mapped id would fall out of the switch and return
        // null.
        case  LAYOUT_ROWVIDEOHOME: {
          if("layout/row_video_home_0".equals(tag)) {
            return new RowVideoHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the table does not map, since every index the static block stores
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It guards against a null or empty array
   * and applies the same lookup and tag-presence check to the first view only. It then returns
   * null even for mapped ids, because no switch follows the check; a mapped id with an untagged
   * first view still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw; a null or empty array returns null
    // whatever the layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never produces a binding.
    return null;
  }

  /**
   * Supplies the other mappers to consult alongside this one. The list always holds exactly one
   * entry, the base adapters' DataBinderMapperImpl, freshly constructed on each call with nothing
   * cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
