/*
 * Shows the activity's filter dialog on click; any exception from show, including one from a null
 * dialog, is printed and swallowed, so the click then has no visible effect.
 */
package app.filter;

import android.view.View;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

public class ShowDialogClickListener implements View.OnClickListener {
  public final FilterImageActivity activity;

  public ShowDialogClickListener(FilterImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      activity.filterDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
