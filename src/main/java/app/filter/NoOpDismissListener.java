/*
 * Dialog dismiss listener that does nothing; the constructor ignores its activity argument, so
 * instances keep no reference to it.
 */
package app.filter;

import android.content.DialogInterface;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

public class NoOpDismissListener implements DialogInterface.OnDismissListener {

  public NoOpDismissListener(FilterImageActivity activity) {
    // no-op
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    // no-op
  }
}
