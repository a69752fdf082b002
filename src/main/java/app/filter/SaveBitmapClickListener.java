/*
 * On click, asks the GL view for the filtered bitmap. The work happens in the callback: it stores
 * the bitmap as the shared preview, sets an OK result with an empty intent and finishes the
 * activity. The intent carries no image, so the caller must read it from FilterData.
 */
package app.filter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.zaldevan.sketcheffect.Sketch.colorfilter.FilterImageActivity;

import org.wysaid.view.ImageGLSurfaceView;

public class SaveBitmapClickListener implements View.OnClickListener {
  public final FilterImageActivity activity;

  public SaveBitmapClickListener(FilterImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.glView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() { // 异步取出滤镜后的位图
      @Override
      public void get(Bitmap bmp) {
        FilterData.getInstance().previewBitmap = bmp; // 缓存到 FilterData 以供宿主读取
        activity.setResult(FilterImageActivity.RESULT_OK, new Intent()); // OK 标识表示成功
        activity.finish();
      }
    });
  }
}
