/*
 * Shows the activity's filter dialog when run, so the show can be posted or scheduled; any
 * exception, including one from a null dialog, is printed and swallowed.
 */
package app.filter;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

public class ShowDialogTask implements Runnable {
  public final FilterImageActivity activity;

  public ShowDialogTask(FilterImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      activity.filterDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
