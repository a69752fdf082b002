/*
 * Dialog show listener that does nothing; the constructor ignores its activity argument, so
 * instances keep no reference to it.
 */
package app.filter;

import android.content.DialogInterface;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

public class NoOpShowListener implements DialogInterface.OnShowListener {

  public NoOpShowListener(FilterImageActivity activity) {
    // no-op
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    // no-op
  }
}
