/*
 * Builds the photo-slot screen for a downloaded template. onCreate parses the template from the
 * "video_object" extra, finds its unzipped folder and turns each .png or .jpg file there into an
 * ImageItem for a horizontal strip. A player that loops the folder's output.mp4 is created in
 * onStart and released in onStop, while onResume and onPause only toggle playback. selectImage
 * records the slot before it opens the picker, so onActivityResult can write the chosen picture
 * back into that item. exportVideo copies output.mp4 on a worker thread, then passes the template
 * and the new file to MagicalLyricalFinalPlayer.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.R;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import app.binding.layout.ActivityVideoMakingBinding;
import app.editor.adapter.ImageAdapter;
import app.model.ImageItem;
import app.model.Template;
import app.player.listeners.MakeVideoPlayerEventListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Previews a downloaded template, takes a photo for each of its picture slots and exports the
 * video to app_name/Created, then opens MagicalLyricalFinalPlayer with it.
 */
public class MagicalMakeVideoActivity extends AppCompatActivity {
    /**
     * Request code that links a picker result in onActivityResult back to selectImage; results
     * with any other code are ignored.
     */
    public static final int PICK_IMAGE = 6666;
    /**
     * Each onCreate overwrites this with the newest screen.
     */
    public static MagicalMakeVideoActivity instance;
    public ActivityVideoMakingBinding binding;
    /**
     * Parsed once in onCreate and serialized back to JSON, unchanged, for the final player.
     */
    public Template videoObject;
    /**
     * Holds the template's pictures and its rendered output.mp4, which both the preview and the
     * export read.
     */
    public File templateDirectory;
    /**
     * The adapter gets this same list, so an in-place change to an item's filePath shows once the
     * adapter is notified.
     */
    public ArrayList<ImageItem> imageItems = new ArrayList<>();
    public ImageAdapter imageAdapter;
    /**
     * The slot waiting for a picker result; it stays NO_POSITION until selectImage runs.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * A new instance is created in each onStart and released in onStop; onResume and onPause rely
     * on onStart having run before them.
     */
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        instance = this;
        // The extra must hold Template JSON with a zip URL, because the next lines read that URL
        // directly.
        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), Template.class);
        // The template was unzipped by MagicalLyricalVideoDownloadPlayer into the folder named after
        // its zip.
        String fileName = videoObject.getZipUrl().substring(videoObject.getZipUrl().lastIndexOf('/') + 1);
        // For example, a URL ending in /love_song.zip gives fileName love_song.zip, and
        // split(".zip")[0] gives love_song, so the folder is
        // files/<oreo_zip_directory>/.Temp_Video/love_song.
        templateDirectory = new File(getFilesDir(), getString(R.string.oreo_zip_directory)
                + File.separator + ".Temp_Video" + File.separator + fileName.split(".zip")[0]);
        // One photo slot per picture of the template, in name order.
        File[] pictures = templateDirectory.listFiles((dir, name) -> name.endsWith(".png") || name.endsWith(".jpg"));
        // listFiles returns null when the folder is missing or can't be read, and the screen then
        // opens with no slots.
        if (pictures != null) {
            // File ordering compares path strings, so pic10.png sorts before pic2.png.
            Arrays.sort(pictures);
            for (File picture : pictures) {
                imageItems.add(new ImageItem(picture.getPath()));
            }
        }
        imageAdapter = new ImageAdapter(this, imageItems);
        binding.recyclerViewInMaking.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewInMaking.setAdapter(imageAdapter);

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.btnExportVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportVideo();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh player is needed because onStop released the previous one.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        binding.exoPlayerVideoDetail.setPlayer(player);
        // The preview always plays the template's rendered output.mp4, never the pictures the user
        // picked.
        Uri videoUri = Uri.parse(new File(templateDirectory, "output.mp4").getPath());
        player.prepare(new ExtractorMediaSource(videoUri, new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "MyVideoMakerApplication")), new DefaultExtractorsFactory(), null, null));
        player.setPlayWhenReady(true);
        // Repeats the preview until the screen stops.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        binding.exoPlayerVideoDetail.hideController();
        player.addListener(new MakeVideoPlayerEventListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The field keeps the released player until the next onStart replaces it.
        player.release();
    }

    /**
     * Asks the platform for a picture for the slot at position. The row may be gone by then
     * (RecyclerView.NO_POSITION), and the tap is ignored.
     */
    public void selectImage(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Saved before launching because the result comes back in a separate callback that must
        // know which slot to update.
        selectedPosition = position;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a data Uri, leaves the slot unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Stores the content Uri as a string, so this item's filePath now holds a Uri string
            // while the untouched items still hold file paths.
            imageItems.get(selectedPosition).filePath = data.getData().toString();
            imageAdapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Writes the video off the main thread while the export layout shows, then opens the final
     * player. Stand-in for the video renderer (not available): the new video is a copy of the
     * template's rendered output.mp4.
     */
    public void exportVideo() {
        // The overlay shows before the worker starts, and the UI-thread callback hides it on both
        // success and failure.
        binding.llExportLayout.setVisibility(View.VISIBLE);
        // If mkdirs fails, the FileOutputStream below throws, and the export is handled as a
        // failure.
        File directory = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name) + File.separator + "Created");
        directory.mkdirs();
        // A millisecond timestamp gives each export a distinct name of the form
        // Video_<millis>.mp4.
        final String fileName = "Video_" + System.currentTimeMillis() + ".mp4";
        final File videoFile = new File(directory, fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean exported = false;
                // Try-with-resources closes both streams before success is reported, so the file
                // is complete when the final player opens it.
                try (InputStream in = new FileInputStream(new File(templateDirectory, "output.mp4"));
                     OutputStream out = new FileOutputStream(videoFile)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    // Writes only count bytes, because the last read can fill just part of the 8
                    // KB buffer.
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    exported = true;
                } catch (IOException e) {
                    Log.e("Export", "Export failed", e);
                    // Removes the partly written file, so a failed export leaves no truncated
                    // video behind.
                    videoFile.delete();
                }
                // Copied into a final variable so the UI-thread runnable can read it.
                final boolean success = exported;
                // Changing views and starting the activity have to happen on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.llExportLayout.setVisibility(View.GONE);
                        if (!success) {
                            Toast.makeText(MagicalMakeVideoActivity.this, "Export failed.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(MagicalMakeVideoActivity.this, MagicalLyricalFinalPlayer.class);
                        intent.putExtra("video_object", new Gson().toJson(videoObject));
                        intent.putExtra("filePath", videoFile.getAbsolutePath());
                        intent.putExtra("fileName", fileName);
                        startActivity(intent);
                    }
                });
            }
        }).start();
    }
}
