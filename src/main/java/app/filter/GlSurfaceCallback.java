package app.filter;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Keeps a reference to the activity; the class declares no methods of its own.
 */
public class GlSurfaceCallback implements ImageGLSurfaceView.f_2 {
  public final FilterImageActivity activity;

  public GlSurfaceCallback(FilterImageActivity activity) {
    this.activity = activity;
  }

}
