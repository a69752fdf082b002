/*
 * Applies sketch effects to a shared preview bitmap. onCreate collects root asset names containing
 * "sketch", sorts them and decodes them into thumbnail drawables in the FilterData singleton.
 * setupImage then shows FilterData.previewBitmap rendered by SketchImage at full strength. Tapping
 * a thumbnail goes through FilterItemClickListener, and releasing the seek bar re-renders the
 * current filter at the chosen strength. Confirm copies the displayed image back into
 * FilterData.previewBitmap and returns RESULT_OK. FilterTask renders a newly chosen filter off the
 * main thread.
 */
package com.zaldevan.sketcheffect.Sketch.colorfilter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devs.sketchimage.SketchImage;
import com.evrotix.lyricalvideostatusmaker.R;

import app.res.ViewIds;
import app.filter.FilterData;
import app.filter.FilterItemClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public class ActivitySketch extends AppCompatActivity {
    /**
     * Upper bound of the seek bar and the strength used whenever a filter is first applied, so
     * each new filter starts at full strength.
     */
    public int maxProgress = 100;
    /**
     * A 0-based effect index for SketchImage; FilterTask sets it from a 1-based id, so "3" gives
     * 2.
     */
    public int currentFilter = 0;
    public SketchImage filterProcessor;
    public ImageView previewView;
    public SeekBar seekBar;
    public ImageView cancelButton, confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sketch_layout);
        //Load the icons
        FilterData filterData = FilterData.getInstance();
        // Cleared first so that reopening the screen does not append the same names again.
        filterData.names.clear();
        try {

            // Lists the asset root; any name containing "sketch" counts as a thumbnail.
            String[] fileList = ActivitySketch.this.getAssets().list("");
            for (int i = 0; i < fileList.length; ++i) {
                if (fileList[i].contains("sketch")) {
                    filterData.names.add(fileList[i]);
                }
            }
            // Sorting keeps thumbnail index i matched to names.get(i) in alphabetical order.
            Collections.sort(filterData.names);
            // Sized to the name count; if an open throws partway, the later slots stay null.
            filterData.iconDrawables = new Drawable[filterData.names.size()];

            for (int i = 0; i < filterData.names.size(); ++i) {
                InputStream is = ActivitySketch.this.getAssets().open(filterData.names.get(i));
                filterData.iconDrawables[i] = Drawable.createFromStream(is, null);
                is.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch(Exception ignored) { }
        // Runs whether or not loading failed, so it relies on FilterData.previewBitmap already
        // being set by the caller.
        setupImage(FilterData.getInstance().previewBitmap);
        cancelButton = findViewById(ViewIds.img_cancel);
        confirmButton = findViewById(ViewIds.img_confirm);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawing cache holds what the ImageView renders at its on-screen size, and
                // createBitmap copies it before the activity finishes.
                previewView.setDrawingCacheEnabled(true);
                FilterData.getInstance().previewBitmap = Bitmap.createBitmap(previewView.getDrawingCache());
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * Builds one SketchImage for the source bitmap; every later render goes through
     * filterProcessor.getImageAs(filter, level).
     */
    public void setupImage(Bitmap originalBitmap) {
        previewView = findViewById(ViewIds.iv_target);
        previewView.setImageBitmap(originalBitmap);
        filterProcessor = new SketchImage.Builder(this, originalBitmap).build();
        seekBar = findViewById(ViewIds.simpleSeekBar);
        // Shown only while the thumb is being dragged.
        final ProgressBar seekPG = findViewById(ViewIds.pb);
        seekBar.setMax(maxProgress);
        // Starts at maxProgress to match the full-strength render on the next line.
        seekBar.setProgress(maxProgress);
        previewView.setImageBitmap(filterProcessor.getImageAs(currentFilter, maxProgress));

        RecyclerView rv = findViewById(ViewIds.Rvthumbnails);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(horizontalLayoutManager);
        rv.setHasFixedSize(true);
        ThumbnailAdapter adapter = new ThumbnailAdapter(this, FilterData.getInstance().iconDrawables);
        rv.setAdapter(adapter);
        // onProgressChanged does nothing, so the preview does not change while dragging; the image
        // is rendered once, on release.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekPG.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekPG.setVisibility(View.INVISIBLE);
                int progress = seekBar.getProgress();
                // Renders the current filter at the released level; for example, 40 gives the
                // effect at 40 out of 100.
                previewView.setImageBitmap(filterProcessor.getImageAs(currentFilter, progress));
            }
        });
    }

    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
        public final ActivitySketch activity = ActivitySketch.this;
        public Drawable[] drawables;
        public LayoutInflater inflater;

        public ThumbnailAdapter(Context ctx, Drawable[] items) {
            inflater =  LayoutInflater.from(ctx);
            drawables = items;
        }

        @Override
        public ThumbnailAdapter.ThumbnailHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View v;
            v = inflater.inflate(R.layout.listitem_sketch, viewGroup,false);
            return new ThumbnailAdapter.ThumbnailHolder(v);
        }

        @Override
        public void onBindViewHolder(ThumbnailAdapter.ThumbnailHolder thumbnailHolder, int i) {
            // Each bound thumbnail gets a FilterItemClickListener carrying its adapter position i,
            // which is how a tap identifies the filter.
            thumbnailHolder.getThumbnail().setImageDrawable(drawables[i]);
            thumbnailHolder.getThumbnail().setOnClickListener(new FilterItemClickListener(this, i));
        }

        @Override
        public int getItemCount() {
            // One item per decoded drawable, so iconDrawables must be non-null by the time the
            // adapter is built.
            return drawables.length;
        }

        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public ThumbnailHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(ViewIds.imgShape);
            }

            public ImageView getThumbnail() {
                return thumbnail;
            }
        }
    }

    /**
     * Takes a 1-based filter id as a string in filterIds[0]. FilterData is reset before the work and
     * released after it. The filter runs in the background; the views change in onPostExecute.
     */
    public class FilterTask extends AsyncTask<String, Integer, String> {
        /**
         * Stays null if parsing or rendering throws, and then onPostExecute leaves the views
         * unchanged.
         */
        public Bitmap filtered;

        @Override
        public String doInBackground(String... filterIds) {
            try {
                // A non-numeric id throws here, before currentFilter changes, and the catch below
                // prints it.
                int id = Integer.parseInt(filterIds[0]);
                currentFilter = id - 1;
                // Runs on the worker thread and always renders at maxProgress, the strength the
                // seek bar is reset to afterwards.
                filtered = filterProcessor.getImageAs(currentFilter, maxProgress);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            FilterData.getInstance().reset();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (filtered != null) {
                // Resetting the bar to its maximum keeps it in step with the full-strength image
                // just rendered.
                seekBar.setMax(maxProgress);
                seekBar.setProgress(maxProgress);
                previewView.setImageBitmap(filtered);
            }
            try {
                // Runs whether or not a bitmap was produced, so every reset in onPreExecute is
                // paired with a release.
                FilterData.getInstance().release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
