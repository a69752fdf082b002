package app.filter;

import android.view.View;

import com.zaldevan.sketcheffect.Sketch.colorfilter.ActivitySketch;

/**
 * Index 0 shows the stored preview bitmap. Any other index goes to FilterTask as its decimal
 * string, e.g. 3 becomes "3".
 */
public class FilterItemClickListener implements View.OnClickListener {
  public final ActivitySketch.ThumbnailAdapter owner;
  public final int index;

  public FilterItemClickListener(ActivitySketch.ThumbnailAdapter owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    if (index == 0) { // 初始/原图入口（index=0）：直接显示之前保存的预览图
      owner.activity.previewView.setImageBitmap(FilterData.getInstance().previewBitmap);
    } else { // 滤镜入口：通过索引执行真实滤镜
      owner.activity.new FilterTask().execute(String.valueOf(index));
    }
  }
}
