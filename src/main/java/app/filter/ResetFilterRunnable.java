/*
 * When run, hands the activity's GL view an empty config string; it posts nothing itself, so it
 * runs on whichever thread calls run.
 */
package app.filter;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

public class ResetFilterRunnable implements Runnable {

  public final FilterImageActivity activity;

  public ResetFilterRunnable(FilterImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.glView.setFilterWithConfig("");
  }

}
