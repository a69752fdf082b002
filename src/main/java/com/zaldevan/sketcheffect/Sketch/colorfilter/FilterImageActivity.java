/*
 * Shows an image in an OpenGL view and lets the user pick a filter from a dialog. The static
 * filterType (1 to 5) chooses which asset-name substring fills FilterData.names. After sorting,
 * previewDrawables gets the fixed filter_0 drawable in slot 0, followed by the asset drawables.
 * The GL view, the FilterLoader dialog opened after 500 ms, and the buttons are wired to listener
 * classes that take this activity. Pause and resume are forwarded to the GL view, and onDestroy
 * recycles the static cachedBitmap.
 */
package com.zaldevan.sketcheffect.Sketch.colorfilter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrotix.lyricalvideostatusmaker.R;

import app.res.ViewIds;
import app.sketch.effect.dialog.FilterLoader;
import app.sketch.effect.image.LoadImageCallback;
import app.filter.FilterData;
import app.filter.ResetFilterRunnable;
import app.filter.FilterConfigCallback;
import app.filter.NoOpShowListener;
import app.filter.ShowDialogClickListener;
import app.filter.NoOpDismissListener;
import app.filter.FinishActivityListener;
import app.filter.SaveBitmapClickListener;
import app.filter.GlSurfaceCallback;
import app.filter.ShowDialogTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

public class FilterImageActivity extends AppCompatActivity {
    /**
     * Static, so callers set it before starting the activity and it carries over to later
     * instances. 1 picks "texture", 2 "bubble", 3 "gradient", 4 "sketch_", 5 "lut_"; any other
     * value leaves only filter_0.
     */
    public static int filterType = 1;

    public ImageGLSurfaceView glView;
    public ImageView cancelButton, confirmButton, filterButton;
    public FilterLoader filterDialog;
    /**
     * Static and shared across instances; it is recycled and nulled in onDestroy.
     */
    public static Bitmap cachedBitmap;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_image);
        // Registers the image-loading callback with the native library before the GL view and
        // dialog are set up.
        CGENativeLibrary.setLoadImageCallback(new LoadImageCallback(FilterImageActivity.this), null);

        //Load the icons and filters
        FilterData filterData = FilterData.getInstance();
        // Cleared so that a second launch does not keep names from an earlier filterType.
        filterData.names.clear();
        try {
            String[] fileList = FilterImageActivity.this.getAssets().list("");
            for (int i = 0; i < fileList.length; ++i) {
                // Each test checks a different filterType, so a name is added at most once.
                if (filterType == 1 && fileList[i].contains("texture")) {
                    filterData.names.add(fileList[i]);
                }
                if (filterType == 2 && fileList[i].contains("bubble")) {
                    filterData.names.add(fileList[i]);
                }
                if (filterType == 3 && fileList[i].contains("gradient")) {
                    filterData.names.add(fileList[i]);
                }
                if (filterType == 4 && fileList[i].contains("sketch_")) {
                    filterData.names.add(fileList[i]);
                }
                if (filterType == 5 && fileList[i].contains("lut_")) {
                    filterData.names.add(fileList[i]);
                }
            }
            Collections.sort(filterData.names);
            // The extra slot holds filter_0. With 3 matching names the array has 4 entries, and
            // names.get(i) lands in slot i+1.
            filterData.previewDrawables = new Drawable[filterData.names.size() + 1];
            filterData.previewDrawables[0] = getResources().getDrawable(R.drawable.filter_0);
            for (int i = 0; i < filterData.names.size(); ++i) {
                InputStream is = FilterImageActivity.this.getAssets().open(filterData.names.get(i));
                filterData.previewDrawables[i+1] = Drawable.createFromStream(is, null);
                is.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch(Exception ignored) { }
        //Initialize views and data
        glView = findViewById(ViewIds.gl_surface_view);
        cancelButton = findViewById(ViewIds.img_cancel);
        confirmButton = findViewById(ViewIds.img_confirm);
        filterButton = findViewById(ViewIds.img_filter);
        // The dialog receives filterType so that its list matches the drawables loaded above.
        filterDialog = new FilterLoader(this, FilterImageActivity.filterType);
        // ShowDialogTask is posted on the main thread's Handler to run 500 ms after onCreate.
        new Handler().postDelayed(new ShowDialogTask(this), 500);
        
        //Setup listeners and init start state
        glView.setSurfaceCreatedCallback(new GlSurfaceCallback(this));
        // Posted to the GL view so that it runs from the view's queue, after onCreate returns.
        glView.post(new ResetFilterRunnable(this));
        filterDialog.filterCallback = new FilterConfigCallback(this);
        filterDialog.setOnShowListener(new NoOpShowListener(this));
        filterButton.setOnClickListener(new ShowDialogClickListener(this));
        filterDialog.setOnDismissListener(new NoOpDismissListener(this));
        cancelButton.setOnClickListener(new FinishActivityListener(this));
        confirmButton.setOnClickListener(new SaveBitmapClickListener(this));
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory, and nulling keeps a later instance from using a
        // recycled bitmap.
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the GL view pauses and resumes together with the activity.
        glView.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        glView.onResume();
    }
}
