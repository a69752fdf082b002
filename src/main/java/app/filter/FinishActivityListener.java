/*
 * Closes the screen on click by finishing the activity; it sets no result itself, so the caller
 * gets whatever result the activity already holds.
 */
package app.filter;

import android.view.View;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

public class FinishActivityListener implements View.OnClickListener {
  public final FilterImageActivity activity;

  public FinishActivityListener(FilterImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }

}
