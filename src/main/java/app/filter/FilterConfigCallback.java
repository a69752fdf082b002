/*
 * Applies a loaded filter config to the activity's GL view, queued through the view's post rather
 * than applied inside the loader callback.
 */
package app.filter;

import app.sketch.effect.dialog.FilterLoader;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

public class FilterConfigCallback implements FilterLoader.FilterLoaderCallback {

  public final FilterImageActivity activity;

  public FilterConfigCallback(FilterImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfigLoaded(int index, final int value, final String prefix) {
    activity.glView.post(new Runnable() {
      @Override
      public void run() {
        // The config is prefix followed by value, e.g. prefix "p" and value 5 give "p5"; index is
        // ignored.
        activity.glView.setFilterWithConfig(prefix + value);
      }
    });
  }
}
