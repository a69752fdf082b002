package app.filter;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Gives the GL view the activity's cached bitmap once its surface exists.
 */
public class GlSurfaceCallback implements ImageGLSurfaceView.OnSurfaceCreatedCallback {
  public final FilterImageActivity activity;

  public GlSurfaceCallback(FilterImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void surfaceCreated() {
    activity.glView.setImageBitmap(FilterImageActivity.cachedBitmap);
  }

}
