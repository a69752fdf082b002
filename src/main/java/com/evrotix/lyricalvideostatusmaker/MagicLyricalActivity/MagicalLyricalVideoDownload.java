/*
 * Lists the user's saved videos from the "Created" folder under the app's folder on external
 * storage, in a two-column staggered grid. Every onResume rescans that folder. scanVideoFiles
 * keeps the .mp4 and .3gp files in FileComparators.DEFAULT_ORDER and reads each one's height and
 * width to build LocalVideo entries. A non-empty result shows the grid through a new
 * SavedVideoAdapter; an empty one shows a placeholder whose button opens the video list. Selecting
 * an item opens MagicalLyricalPlayerWithShare with that file's path.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evrotix.lyricalvideostatusmaker.R;

import app.ads.MoPubBannerManager;
import app.binding.layout.ActivityMyVideosBinding;
import app.editor.adapter.SavedVideoAdapter;
import app.model.LocalVideo;
import app.lyrical.status.util.FileComparators;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class MagicalLyricalVideoDownload extends AppCompatActivity implements SavedVideoAdapter.SavedVideoSelectListener {
    /**
     * Set in onCreate and passed to the adapter. It points at the most recently created instance,
     * until that instance is destroyed.
     */
    public static MagicalLyricalVideoDownload instance;
    public ActivityMyVideosBinding binding;
    /**
     * Refilled in place by scanVideoFiles, which clears it and then returns this same list.
     */
    public ArrayList<LocalVideo> videoFiles = new ArrayList<>();
    public SavedVideoAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Holds the retriever of the file being read; each new file gets a new retriever and the old
     * one is released.
     */
    public MediaMetadataRetriever mediaMetadataRetriever;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemSelected(int position, LocalVideo localVideo) {
        startActivity(new Intent(this, MagicalLyricalPlayerWithShare.class)
                .putExtra("videoFilePath", localVideo.filePath));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);
        instance = this;
        LinearLayout bannerLayout = findViewById(R.id.banner1);
        // The callback clears the layout before adding the banner, so repeated callbacks leave
        // only the latest banner.
        MoPubBannerManager.getInstance().loadBanner(this, new MoPubBannerManager.BannerCallback() {
            @Override
            public void onBannerReady(View view) {

                bannerLayout.removeAllViews();
                bannerLayout.addView(view);
            }
        });
        // Pull-to-refresh is turned off, so the list refreshes only through onResume.
        this.binding.content.refreshLayout.setEnabled(false);

        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        this.binding.content.emptyLayout.btnStartCreating.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(MagicalLyricalVideoDownload.this, MagicalLyricalVideoList.class));
                finish();
            }
        });
    }

    /**
     * Creates the app folder and then its "Created" subfolder, one level at a time, and returns
     * the path with a trailing separator. For example, external storage "/storage/emulated/0"
     * gives "/storage/emulated/0/<app_name>/Created/".
     */
    public final String getVideoDirectory() {

        final String appName = getString(R.string.app_name);
        String path = Environment.getExternalStorageDirectory().toString() + File.separator + appName;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(file, "Created");
        if (!file.exists()) {
            file.mkdir();
        }

        return file.getAbsolutePath() + File.separator;
    }


    /**
     * listFiles returns null when the folder cannot be read, and then the list is returned empty.
     * If the height or width cannot be read, Integer.valueOf throws and that file is left out.
     * LocalVideo receives name, path, height and width, in that order.
     */
    public ArrayList<LocalVideo> scanVideoFiles() {
        this.videoFiles.clear();
        File file = new File(getVideoDirectory());
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] files = file.listFiles();
        if (files != null) {
            Arrays.sort(files, FileComparators.DEFAULT_ORDER);
        }

        if (files != null && files.length > 0) {
            for (File videoFile : files) {
                if (videoFile != null && videoFile.getAbsolutePath() != null && !videoFile.getAbsolutePath().isEmpty()) {
                    try {
                        // endsWith is case-sensitive, so a file named "clip.MP4" is skipped.
                        if (videoFile.getName().endsWith(".mp4") || videoFile.getName().endsWith(".3gp")) {
                            // The previous file's retriever is released before it is replaced.
                            if (this.mediaMetadataRetriever != null) {
                                this.mediaMetadataRetriever.release();
                            }
                            this.mediaMetadataRetriever = new MediaMetadataRetriever();
                            this.mediaMetadataRetriever.setDataSource(videoFile.getAbsolutePath());
                            this.videoFiles.add(new LocalVideo(videoFile.getName(), videoFile.getAbsolutePath(), Integer.valueOf(this.mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)).intValue(), Integer.valueOf(this.mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)).intValue()));
                        }
                    } catch (Exception unused) {
                    }
                }
            }
            // Releases the retriever left over from the last file of the loop.
            if (this.mediaMetadataRetriever != null) {
                try {
                    this.mediaMetadataRetriever.release();
                } catch (IOException unused) {
                }
            }
        }
        return this.videoFiles;
    }

    /**
     * Rebuilt on each non-empty onResume; the adapter receives the static instance and this
     * activity as its selection listener.
     */
    public void setupRecyclerView() {
        this.layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.binding.content.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new SavedVideoAdapter(this.videoFiles, instance, this);
        this.binding.content.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanning on every resume picks up videos that were created or deleted while the screen
        // was in the background.
        this.videoFiles = scanVideoFiles();
        if (this.videoFiles.size() > 0) {
            this.binding.content.recyclerView.setVisibility(View.VISIBLE);
            this.binding.content.emptyLayout.rootLayout.setVisibility(View.GONE);
            setupRecyclerView();
            this.binding.content.loadingView.setVisibility(View.GONE);
            return;
        }
        this.binding.content.recyclerView.setVisibility(View.GONE);
        this.binding.content.loadingView.setVisibility(View.GONE);
        this.binding.content.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points at this instance, so destroying an older
        // instance leaves a newer one's reference in place.
        if (instance == this) {
            instance = null;
        }
    }
}
