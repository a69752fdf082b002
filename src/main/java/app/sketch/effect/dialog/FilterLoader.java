/*
 * The constructor only picks the config list; the views are built in code in onCreate, and each
 * pick or slider move reaches the caller through sendConfig, which reads the shared fields
 * selected and intensityBar.
 */
package app.sketch.effect.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.filter.FilterData;

/**
 * The filter picker of the colour-filter screen: a strip of FilterData.previewDrawables and an
 * intensity slider. A pick or a slider change sends the chosen filter's config prefix (from the
 * FilterData list of the filter type) and the intensity 0 to 100 to filterCallback; slot 0 has the
 * empty prefix, no filter.
 */
public class FilterLoader extends Dialog {
    public FilterLoaderCallback filterCallback;
    public String[] configs;
    /**
     * Index into both previewDrawables and configs; it starts at 0, the no-filter slot.
     */
    public int selected = 0;
    public SeekBar intensityBar;

    public interface FilterLoaderCallback {
        void onConfigLoaded(int index, int value, String prefix);
    }

    public FilterLoader(Activity activity, int filterType) {
        super(activity);
        String[][] configsByType = {FilterData.textureNames, FilterData.bubbleNames, FilterData.gradientNames,
                FilterData.sketchNames, FilterData.lutNames};
        // Types 1 to 5 pick the arrays in the order above, so type 4 gives sketchNames; any other
        // type gives a single empty prefix.
        configs = filterType >= 1 && filterType <= 5 ? configsByType[filterType - 1] : new String[]{""};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout strip = new LinearLayout(getContext());
        // 64 dp in pixels: at a density of 2.0 each preview is 128 px square.
        int size = (int) (64 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < FilterData.getInstance().previewDrawables.length; i++) {
            // A final copy of i is needed so each click lambda keeps its own slot number.
            final int index = i;
            ImageView preview = new ImageView(getContext());
            preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            preview.setImageDrawable(FilterData.getInstance().previewDrawables[i]);
            preview.setOnClickListener(v -> {
                selected = index;
                sendConfig();
            });
            strip.addView(preview, new LinearLayout.LayoutParams(size, size));
        }
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        scroll.addView(strip);
        content.addView(scroll);
        intensityBar = new SeekBar(getContext());
        intensityBar.setMax(100);
        // Full intensity is set before the listener is attached, so building the dialog sends
        // nothing.
        intensityBar.setProgress(100);
        intensityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so a change made in code also sends the config.
                sendConfig();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        content.addView(intensityBar);
        setContentView(content);
    }

    /**
     * Usable only after onCreate, since intensityBar is null before it; configs needs at least as
     * many entries as there are previews, or configs[selected] throws.
     */
    public void sendConfig() {
        if (filterCallback != null) {
            filterCallback.onConfigLoaded(selected, intensityBar.getProgress(), configs[selected]);
        }
    }
}
