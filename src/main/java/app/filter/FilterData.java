/*
 * Keeps one lazily created shared instance holding the bitmap passed between screens, plus static
 * arrays of config strings for five effect families. The save click stores the GL result in
 * previewBitmap, and tapping the thumbnail at index 0 shows it again, so both meet through
 * getInstance. Each array starts with an empty entry at index 0. The other entries are in string
 * order, not in the numeric order of their file names.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Singleton holding the filter config strings and the shared preview bitmap.
 */
public class FilterData {

  /**
   * Public and non-final, so any assignment here replaces what getInstance returns from then on;
   * setting it to null makes the next call build a fresh instance with empty fields.
   */
  public static FilterData instance;

  /**
   * Creates the instance on the first call and returns that same object on later calls.
   */
  public static FilterData getInstance() {
    if (instance == null) {
      instance = new FilterData();
    }
    return instance;
  }

  /**
   * Written with the GL view's result when the save button's callback fires, and shown again when
   * the thumbnail at index 0 is tapped; it stays null until something assigns it.
   */
  public Bitmap previewBitmap;
  public Drawable[] iconDrawables;
  public Drawable[] previewDrawables;
  public ArrayList<String> names = new ArrayList<>();

  public void release() {
  }

  public void reset() {
  }

  /**
   * 63 entries: the empty slot plus lut_1 to lut_62 in string order, so index 2 is lut_10.webp and
   * lut_2.webp sits at index 12; each non-empty entry ends with a space.
   */
  public static final String[] lutNames = { // 供 LUT 滤镜使用的颜色查找表名称（名称来自资源文件）
      "",
      "@adjust lut lut_1.webp ",
      "@adjust lut lut_10.webp ",
      "@adjust lut lut_11.webp ",
      "@adjust lut lut_12.webp ",
      "@adjust lut lut_13.webp ",
      "@adjust lut lut_14.webp ",
      "@adjust lut lut_15.webp ",
      "@adjust lut lut_16.webp ",
      "@adjust lut lut_17.webp ",
      "@adjust lut lut_18.webp ",
      "@adjust lut lut_19.webp ",
      "@adjust lut lut_2.webp ",
      "@adjust lut lut_20.webp ",
      "@adjust lut lut_21.webp ",
      "@adjust lut lut_22.webp ",
      "@adjust lut lut_23.webp ",
      "@adjust lut lut_24.webp ",
      "@adjust lut lut_25.webp ",
      "@adjust lut lut_26.webp ",
      "@adjust lut lut_27.webp ",
      "@adjust lut lut_28.webp ",
      "@adjust lut lut_29.webp ",
      "@adjust lut lut_3.webp ",
      "@adjust lut lut_30.webp ",
      "@adjust lut lut_31.webp ",
      "@adjust lut lut_32.webp ",
      "@adjust lut lut_33.webp ",
      "@adjust lut lut_34.webp ",
      "@adjust lut lut_35.webp ",
      "@adjust lut lut_36.webp ",
      "@adjust lut lut_37.webp ",
      "@adjust lut lut_38.webp ",
      "@adjust lut lut_39.webp ",
      "@adjust lut lut_4.webp ",
      "@adjust lut lut_40.webp ",
      "@adjust lut lut_41.webp ",
      "@adjust lut lut_42.webp ",
      "@adjust lut lut_43.webp ",
      "@adjust lut lut_44.webp ",
      "@adjust lut lut_45.webp ",
      "@adjust lut lut_46.webp ",
      "@adjust lut lut_47.webp ",
      "@adjust lut lut_48.webp ",
      "@adjust lut lut_49.webp ",
      "@adjust lut lut_5.webp ",
      "@adjust lut lut_50.webp ",
      "@adjust lut lut_51.webp ",
      "@adjust lut lut_52.webp ",
      "@adjust lut lut_53.webp ",
      "@adjust lut lut_54.webp ",
      "@adjust lut lut_55.webp ",
      "@adjust lut lut_56.webp ",
      "@adjust lut lut_57.webp ",
      "@adjust lut lut_58.webp ",
      "@adjust lut lut_59.webp ",
      "@adjust lut lut_6.webp ",
      "@adjust lut lut_60.webp ",
      "@adjust lut lut_61.webp ",
      "@adjust lut lut_62.webp ",
      "@adjust lut lut_7.webp ",
      "@adjust lut lut_8.webp ",
      "@adjust lut lut_9.webp "
  };
  /**
   * 11 entries; string order puts bubble_10.webp at index 2, which shifts bubble_2 to bubble_9 to
   * indexes 3 to 10.
   */
  public static final String[] bubbleNames = { // 供 气泡特效 使用的气泡样式名称（名称来自资源文件）
      "",
      "#unpack @krblend ol bubble_1.webp ",
      "#unpack @krblend ol bubble_10.webp ",
      "#unpack @krblend ol bubble_2.webp ",
      "#unpack @krblend ol bubble_3.webp ",
      "#unpack @krblend ol bubble_4.webp ",
      "#unpack @krblend ol bubble_5.webp ",
      "#unpack @krblend ol bubble_6.webp ",
      "#unpack @krblend ol bubble_7.webp ",
      "#unpack @krblend ol bubble_8.webp ",
      "#unpack @krblend ol bubble_9.webp "
  };
  /**
   * 13 entries; gradient_10 to gradient_12 take indexes 2 to 4, which pushes gradient_2 to index
   * 5.
   */
  public static final String[] gradientNames = { // 供 渐变特效 使用的渐变样式名称（名称来自资源文件）
      "",
      "#unpack @krblend ol gradient_1.webp ",
      "#unpack @krblend ol gradient_10.webp ",
      "#unpack @krblend ol gradient_11.webp ",
      "#unpack @krblend ol gradient_12.webp ",
      "#unpack @krblend ol gradient_2.webp ",
      "#unpack @krblend ol gradient_3.webp ",
      "#unpack @krblend ol gradient_4.webp ",
      "#unpack @krblend ol gradient_5.webp ",
      "#unpack @krblend ol gradient_6.webp ",
      "#unpack @krblend ol gradient_7.webp ",
      "#unpack @krblend ol gradient_8.webp ",
      "#unpack @krblend ol gradient_9.webp "
  };
  /**
   * 13 entries whose numbers are zero-padded to two digits, so here string order matches numeric
   * order and index n gives sketch_n; only 01 and 02 are .jpg.
   */
  public static final String[] sketchNames = { // 供 素描/笔触特效 使用的底纹/笔触风格名称（名称来自资源文件）
      "",
      "#unpack @krblend ol sketch_01.jpg ",
      "#unpack @krblend ol sketch_02.jpg ",
      "#unpack @krblend ol sketch_03.webp ",
      "#unpack @krblend ol sketch_04.webp ",
      "#unpack @krblend ol sketch_05.webp ",
      "#unpack @krblend ol sketch_06.webp ",
      "#unpack @krblend ol sketch_07.webp ",
      "#unpack @krblend ol sketch_08.webp ",
      "#unpack @krblend ol sketch_09.webp ",
      "#unpack @krblend ol sketch_10.webp ",
      "#unpack @krblend ol sketch_11.webp ",
      "#unpack @krblend ol sketch_12.webp "
  };
  /**
   * 32 entries: the empty slot plus texture_1 to texture_31 in string order, so texture_2 sits at
   * index 12 as in lutNames; the extension switches between .jpg and .webp from entry to entry, so
   * each file name must be read from the array rather than built from a pattern.
   */
  public static final String[] textureNames = {
      "",
      "#unpack @krblend ol texture_1.jpg ",
      "#unpack @krblend ol texture_10.jpg ",
      "#unpack @krblend ol texture_11.jpg ",
      "#unpack @krblend ol texture_12.webp ",
      "#unpack @krblend ol texture_13.webp ",
      "#unpack @krblend ol texture_14.webp ",
      "#unpack @krblend ol texture_15.webp ",
      "#unpack @krblend ol texture_16.webp ",
      "#unpack @krblend ol texture_17.webp ",
      "#unpack @krblend ol texture_18.webp ",
      "#unpack @krblend ol texture_19.webp ",
      "#unpack @krblend ol texture_2.jpg ",
      "#unpack @krblend ol texture_20.webp ",
      "#unpack @krblend ol texture_21.webp ",
      "#unpack @krblend ol texture_22.webp ",
      "#unpack @krblend ol texture_23.webp ",
      "#unpack @krblend ol texture_24.webp ",
      "#unpack @krblend ol texture_25.webp ",
      "#unpack @krblend ol texture_26.webp ",
      "#unpack @krblend ol texture_27.webp ",
      "#unpack @krblend ol texture_28.webp ",
      "#unpack @krblend ol texture_29.webp ",
      "#unpack @krblend ol texture_3.webp ",
      "#unpack @krblend ol texture_30.webp ",
      "#unpack @krblend ol texture_31.webp ",
      "#unpack @krblend ol texture_4.jpg ",
      "#unpack @krblend ol texture_5.webp ",
      "#unpack @krblend ol texture_6.webp ",
      "#unpack @krblend ol texture_7.webp ",
      "#unpack @krblend ol texture_8.jpg ",
      "#unpack @krblend ol texture_9.jpg "
  };
}
