/*
 * Plays a template's preview video on loop and, when the user taps it, fetches and unpacks the
 * template's zip archive before handing the template to MagicalMakeVideoActivity. The Template
 * arrives as Gson JSON in the "video_object" extra and goes back out the same way. onStart builds
 * an ExoPlayer and onStop releases it, so every method that touches player depends on that
 * lifecycle order. A tap runs a chain: permission check, then checkAndDownload, then startDownload
 * with PRDownloader, then unzipFile, then openMakeVideoActivity. The path fields, the progress
 * dialog views and the flags downloadInProgress, activityVisible and unzipFinished carry state
 * between these steps. If the unzip finishes while the screen is hidden, onResume completes the
 * hand-off instead.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import at.grabner.circleprogress.CircleProgressView;

import com.downloader.DownloadRequest;
import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.evrotix.lyricalvideostatusmaker.R;

import e.z.v;

import app.ads.MoPubBannerManager;
import app.api.ApiService;
import app.binding.layout.ActivityPlayVideoBinding;
import app.model.Template;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MagicalLyricalVideoDownloadPlayer extends AppCompatActivity {


    /**
     * Set by checkAndDownload or isVideoCached, first to the app's zip folder and then to its
     * ".Temp_Video" subfolder; it ends up as both the download target and the unzip root.
     */
    public File tempDirectory = null;
    /**
     * Archive location inside tempDirectory. startDownload, deleteZipFile and unzipFile read it,
     * so a path method must have run first.
     */
    public File zipFile = null;
    /**
     * Set when a download starts and cleared on cancel or hand-off; the unzip hand-off only
     * dismisses the dialog and resets unzipFinished while this is true.
     */
    public boolean downloadInProgress = false;
    public Dialog progressDialog;
    public int progressPercent;
    public String fileName = "";
    public String videoUrl = "";
    /**
     * Set only by a tap on the player, so a permission grant resumes a download only when the user
     * actually asked for one.
     */
    public boolean pendingDownload = false;
    /**
     * Cleared in onPause. It makes unzipFile defer opening the next screen until onResume.
     */
    public boolean activityVisible = true;
    /**
     * Marks an unzip that completed while the activity was paused, so onResume can finish the
     * hand-off.
     */
    public boolean unzipFinished = false;

    /**
     * PRDownloader id returned by request.start, used by the dialog's cancel button.
     */
    public int downloadId;
    public TextView percentText;
    public CircleProgressView circleProgress;
    /**
     * Static, so the value outlives this activity instance; isVideoCached points it at the
     * extracted folder and unzipFile at the archive.
     */
    public static String videoPath;
    public ActivityPlayVideoBinding binding;
    public SimpleExoPlayer player;
    public Template videoObject;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        loadBannerAd();
        ApiService api = v.c().create(ApiService.class);

        // Without the extra, videoObject stays null here; onStart tries again, and
        // createProgressDialog then builds no dialog.
        if (getIntent().getExtras() != null)
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), Template.class);
        // Called here only to trigger the permission prompt early; the result is ignored, and
        // pendingDownload is still false, so a grant does not start a download.
        hasStoragePermission();
        createProgressDialog();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingDownload = true;
                if (hasStoragePermission()) {
                    // Disabled until openMakeVideoActivity, cancelDownload or a failed-unzip timer
                    // re-enables it, which blocks a second download from repeated taps.
                    binding.player.setEnabled(false);
                    checkAndDownload();
                }
            }
        });
        binding.noInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.noInternet.rootLayout.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.VISIBLE);
                // Retry releases the failed player and builds a fresh one and its source, re-running
                // the cached-or-preview choice.
                player.release();
                initializePlayer();
            }
        });

    }


    /**
     * Resolves where the template's archive and extracted folder live. If the folder is already
     * present it skips straight to the editor; otherwise it pauses the preview and downloads. When
     * v.f returns false, only a toast is shown and the tap target is re-enabled.
     */
    public void checkAndDownload() {

        String.valueOf(videoObject.getId());
        initializePrdownloader();
        if (v.f(MagicalLyricalVideoDownloadPlayer.this)) {
            videoUrl = videoObject.getZipUrl();
            // The archive name is the last URL segment: for a zip URL ending in /songs/rain.zip,
            // fileName becomes "rain.zip" and zipFile becomes .Temp_Video/rain.zip.
            String[] fileNamePaths = videoUrl.split("/");
            fileName = fileNamePaths[fileNamePaths.length - 1];
            tempDirectory = new File(getFilesDir().getAbsolutePath() + File.separator + getResources().getString(R.string.oreo_zip_directory));
            if (!tempDirectory.exists())
                tempDirectory.mkdir();
            tempDirectory = new File(tempDirectory, ".Temp_Video");
            if (!tempDirectory.exists())
                tempDirectory.mkdir();
            zipFile = new File(tempDirectory, fileName);
            // The extracted folder is the file name cut at ".zip", so "rain.zip" maps to the
            // folder "rain"; its presence alone decides whether to download.
            File videoDirectory = new File(tempDirectory, fileName.split(".zip")[0]);
            if (!videoDirectory.exists()) {
                stopPlayback();
                startDownload();
            } else {
                // An existing folder is taken as a finished template, which is why a failed unzip
                // deletes it.
                openMakeVideoActivity();
            }
        } else {
            Toast.makeText(this, "Please Connect to Internet.", Toast.LENGTH_SHORT).show();
            binding.player.setEnabled(true);
        }
    }

    /**
     * Uses the same path rules as checkAndDownload but creates no folders. It returns true only
     * when the extracted folder exists and reports a nonzero length, and in that case it also
     * points videoPath at that folder. As side effects it refreshes videoUrl, fileName,
     * tempDirectory and zipFile.
     */
    public boolean isVideoCached() {
        boolean cached = false;
        videoUrl = videoObject.getZipUrl();
        String[] fileNamePaths = videoUrl.split("/");
        fileName = fileNamePaths[fileNamePaths.length - 1];
        tempDirectory = new File(getFilesDir().getAbsolutePath()
                + File.separator
                + getResources().getString(R.string.oreo_zip_directory));
        // A missing parent folder means nothing was downloaded yet, so no folders are created
        // here.
        if (!tempDirectory.exists()) {
            //We are pretty sure that nothing exists yet
            return cached;
        }

        tempDirectory = new File(tempDirectory, ".Temp_Video");
        if (!tempDirectory.exists()) {
            //We are pretty sure that nothing exists yet
            return cached;
        }
        zipFile = new File(tempDirectory, fileName);

        File videoDirectory = new File(tempDirectory, fileName.split(".zip")[0]);
        // For the "rain.zip" example this checks .Temp_Video/rain; initializePlayer then plays
        // rain/output.mp4.
        if (videoDirectory.exists() && videoDirectory.length() > 0L) {
            videoPath = videoDirectory.getPath();
            cached = true;
        }
        return cached;
    }

    /**
     * Clears the container first so repeated calls don't stack banners; the view is added later,
     * whenever the manager's callback fires.
     */
    public void loadBannerAd() {
        binding.bannerContainer.setVisibility(View.VISIBLE);
        binding.bannerContainer.removeAllViews();
        MoPubBannerManager.getInstance().loadBanner(this, new MoPubBannerManager.BannerCallback() {
            @Override
            public void onBannerReady(View bannerView) {
                binding.bannerContainer.addView(bannerView);

            }
        });
    }


    /**
     * Expects checkAndDownload to have set videoUrl, tempDirectory, fileName and zipFile. Shows
     * the non-cancelable dialog and lets PRDownloader write the archive to tempDirectory/fileName.
     * Completion leads to unzipFile and an error leads to cancelDownload, which deletes the
     * partial file while the dialog is still up.
     */
    public void startDownload() {
        try {
            progressDialog.show();
            downloadInProgress = true;

            // Saving under fileName makes the downloaded file land exactly at zipFile, which
            // onDownloadComplete unzips.
            DownloadRequest request = PRDownloader.download(videoUrl, tempDirectory.getPath(), fileName).build();
            request.setOnStartOrResumeListener(new OnStartOrResumeListener() {
                @Override
                public void onStartOrResume() {
                    Log.e("PRDownloader : ", "onStartOrResume");
                }
            });
            request.setOnPauseListener(new OnPauseListener() {
                @Override
                public void onPause() {
                    Log.e("PRDownloader : ", "onPause");

                }
            });
            request.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel() {
                    Log.e("PRDownloader : ", "onCancel");
                }
            });
            request.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgress(Progress progress) {
                    Log.e("PRDownloader : ", "onProgress" + progress);

                    // Multiplying by 100 before dividing keeps integer precision. For currentBytes =
                    // 250 and totalBytes = 1000 this gives 250 * 100 / 1000 = 25; dividing first
                    // would give 0 for every currentBytes below totalBytes.
                    long percent = progress.currentBytes * 100 / progress.totalBytes;
                    Log.e("PRDownloader : ", "onProgress" + percent);
                    percentText.setText("Downloading... " + (int) percent + "%");
                    circleProgress.setValue(percent);
                    progressPercent = (int) percent;

                }
            });
            // The returned id is kept so the dialog's cancel button can stop this exact request.
            downloadId = request.start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    Log.e("PRDownloader : ", "onDownloadComplete");

                    try {
                        // Unzips into tempDirectory itself, so an archive whose entries sit in a
                        // "rain/" folder produces the folder checkAndDownload looks for.
                        if (zipFile != null) {
                            unzipFile(zipFile.getPath(), tempDirectory.getAbsolutePath());


                        } else {
                            // Without an archive path there is nothing to unzip; the tap target
                            // comes back after 3000 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.player.setEnabled(true);
                                }
                            }, 3000);
                            Log.e("fdf", "Download Failed");
                        }
                    } catch (Exception exc) {
                        exc.printStackTrace();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.player.setEnabled(true);
                            }
                        }, 3000);
                    }
                }

                @Override
                public void onError(Error error) {
                    Log.e("PRDownloader : ", "onError");
                    // Runs while the dialog is showing, so the partial archive is deleted and the
                    // user can tap again after 500 ms.
                    cancelDownload();
                }
            });
        } catch (Exception e) {
            // If building or starting the request throws, the dialog text and progress are reset
            // before cleanup; cancelDownload only deletes the archive if the dialog is still
            // showing.
            Log.e("ERROR: ", e.toString());
            percentText.setText("Downloading... ");
            circleProgress.setValue(0);
            cancelDownload();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    public void initializePrdownloader() {
    }

    /**
     * On API 23 and above, it requests both storage permissions with request code 5555 and returns
     * false only when neither is granted; the outcome then arrives in onRequestPermissionsResult.
     * Below API 23 it always returns true.
     */
    public boolean hasStoragePermission() { /*Check for STORAGE PERMISSIONS if SDK>=23*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWriteToStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasExternalStoragePermission != PackageManager.PERMISSION_GRANTED &&
                    hasWriteToStoragePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5555);
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Everything here is skipped unless the progress dialog is showing, so calling it after a
     * dismiss or with no dialog does nothing. The 500 ms delay before re-enabling the tap target
     * lets the dismiss finish first.
     */
    public void cancelDownload() {
        if (progressDialog != null && progressDialog.isShowing()) {
            deleteZipFile();
            progressDialog.dismiss();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.player.setEnabled(true);
                }
            }, 500);
        }
    }

    /**
     * Deletes the archive, with a second attempt if the file still exists after the first. Each
     * successful delete triggers scanMediaFiles.
     */
    public void deleteZipFile() {
        if (zipFile.exists()) {
            if (zipFile.delete()) {
                Log.e("-->", "file Deleted :" + zipFile);
                scanMediaFiles();
            } else {
                Log.e("-->", "file not Deleted :" + zipFile);
            }
        }
        if (!zipFile.exists()) {
            return;
        }
        if (zipFile.delete()) {
            Log.e("-->", "file Deleted :" + zipFile);
            scanMediaFiles();
        } else {
            Log.e("-->", "file not Deleted :" + zipFile);
        }
    }

    /**
     * Re-enables the tap target before leaving, so returning to this screen allows another tap;
     * the template is re-serialized with Gson under the same "video_object" key.
     */
    public final void openMakeVideoActivity() {
        binding.player.setEnabled(true);
        Intent intent = new Intent(MagicalLyricalVideoDownloadPlayer.this, MagicalMakeVideoActivity.class);
        intent.putExtra("fromBackground", false);
        intent.putExtra("video_object", new Gson().toJson(videoObject));
        startActivity(intent);
    }

    /**
     * Builds a new player each time, so an older one must already be released, as onStop and the
     * retry button do. A fully extracted template plays its local output.mp4; otherwise the
     * preview URL is streamed through a shared disk cache.
     */
    public void initializePlayer() {
        player = ExoPlayerFactory.newSimpleInstance(MagicalLyricalVideoDownloadPlayer.this,
                new DefaultRenderersFactory(getApplicationContext()),
                new DefaultTrackSelector());
        binding.videoView.setPlayer(player);

        ExtractorMediaSource videoSource;
        // isVideoCached also sets videoPath, which the next line reads to build the local file
        // URI.
        if (isVideoCached()) {
            Uri videoUri = Uri.parse(videoPath + File.separator + "output.mp4");
            String userAgent = Util.getUserAgent(MagicalLyricalVideoDownloadPlayer.this, "MyVideoMakerApplication");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(MagicalLyricalVideoDownloadPlayer.this, userAgent);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            videoSource = new ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null);
        } else {
            // Shared preview cache, created on first use
            if (v.g == null) {
                File cacheFolder = new File(getCacheDir(), "exoCache");
                // Caps the preview cache at 1073741824 bytes (1 GiB), evicting the least recently
                // used data once that is exceeded.
                LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(1073741824L);
                v.g = new SimpleCache(cacheFolder, evictor);
            }
            SimpleCache simpleCache = v.g;

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(MagicalLyricalVideoDownloadPlayer.this,
                    "MyVideoMakerApplication");
            CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(simpleCache, dataSourceFactory);
            Uri videoUri = Uri.parse(videoObject.getVideoUrl());
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // Reads go through the cache factory, so a preview that was already watched can replay
            // from disk.
            videoSource = new ExtractorMediaSource.Factory(cacheDataSourceFactory).setExtractorsFactory(extractorsFactory).createMediaSource(videoUri);
        }
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
        // Loops the preview indefinitely until paused or released.
        player.setRepeatMode(Player.REPEAT_MODE_ALL); // repeat while play;
        binding.videoView.hideController();
        Player.EventListener playerListener = new Player.EventListener() {
            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            @Deprecated
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The loading bar shows only while buffering; every other state, including ended
                // and idle, hides it.
                if (playbackState == Player.STATE_BUFFERING) {
                    binding.loadingBar.setVisibility(View.VISIBLE);
                } else {
                    binding.loadingBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Only errors whose message contains "Unable to connect" show the no-internet
                // panel; its retry button rebuilds the player, and any other error leaves the
                // screen as it is.
                if (error != null && error.getMessage() != null && error.getMessage().contains("Unable to connect")) {
                    binding.videoView.hideController();
                    binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        player.addListener(playerListener);

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume may follow without onStart, so the player is only paused.
        stopPlayback();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and empty results, which arrive when the prompt is
        // interrupted.
        if (requestCode == 5555 && grantResults != null && grantResults.length > 0) {
            // Only the first result, read storage, is checked; a grant resumes checkAndDownload
            // once and clears pendingDownload so later grants don't repeat it.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Permission denied, To be continue you have to allow the permission.", Toast.LENGTH_SHORT).show();
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingDownload) {
                pendingDownload = false;
                checkAndDownload();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-parses the template only if onCreate left it null, so initializePlayer has a template
        // to read.
        if (videoObject == null && getIntent().getExtras() != null)
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), Template.class);
        initializePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart's initializePlayer; every start builds a fresh player, and every stop
        // frees it.
        player.release();
    }

    /**
     * Builds the download dialog only when a template is present; otherwise progressDialog,
     * circleProgress and percentText stay null, and later calls guard on the dialog.
     */
    public void createProgressDialog() {
        if (videoObject != null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.download_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            // With both touch-outside and back disabled, the cancel button is the only way to stop
            // a download from this dialog.
            progressDialog.setCancelable(false);
            /*Setting custom layout width for devices*/
            CardView dialogCard = progressDialog.findViewById(R.id.dialog_card);
            Display display = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // The card is sized to the full display width in pixels and centered.
            int width = point.x;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            dialogCard.setLayoutParams(params);
            TextView effectName = progressDialog.findViewById(R.id.tv_effect_name);
            effectName.setText(videoObject.getTitle());
            circleProgress = progressDialog.findViewById(R.id.circleView);
            percentText = progressDialog.findViewById(R.id.per_txt);
            progressDialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadInProgress = false;
                    // Cancel the running download and clean up its temporary file. If it has already
                    // finished, only the UI reset below runs.
                    PRDownloader.cancel(downloadId);
                    percentText.setText("Downloading");
                    circleProgress.setValue(0);
                    cancelDownload();
                }
            });
        }
    }


    /**
     * When the dialog is absent or hidden, the preview simply resumes. When it is still up and
     * unzipFinished is set, the unzip completed while paused, and the same hand-off as in
     * unzipFile runs here.
     */
    public void onResume() {
        super.onResume();
        activityVisible = true;

        if (progressDialog != null && !progressDialog.isShowing()) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        } else if (unzipFinished) {
            // Same steps as unzipFile's visible branch: the tap target is re-enabled, videoPath
            // points to the archive and the editor opens.
            Log.e("Unzip", "Unzip success");
            binding.player.setEnabled(true);
            videoPath = zipFile.getPath();

            if (downloadInProgress) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                downloadInProgress = false;
                unzipFinished = false;
            }
            openMakeVideoActivity();
        }
    }

    public void onPause() {
        super.onPause();
        stopPlayback();
        // With this flag false, an unzip that finishes in the background waits for onResume before
        // opening the editor.
        activityVisible = false;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Pauses without releasing, so the loaded media and position stay ready for
     * setPlayWhenReady(true) to resume; a player must already exist.
     */
    public void stopPlayback() {
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    /**
     * Runs on API 14 and above and scans the app's files folder after an archive is removed; the
     * callback only logs the result.
     */
    public void scanMediaFiles() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Log.e("-->", " >= 14");
            MediaScannerConnection.scanFile(this, new String[]{getFilesDir().getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.e("ExternalStorage", "Scanned " + path + ":");
                            Log.e("ExternalStorage", "-> uri=" + uri);
                        }
                    });
        }
    }

    /**
     * Uses mkdirs so any missing parents are created too. A RuntimeException on failure aborts the
     * whole unzip through unzipFile's catch block.
     */
    public final void ensureDirectory(File dir) { //If directory is not exists make a directory.
        if (!dir.exists()) {
            Log.v("ZIP E", "Creating dir " + dir.getName());
            if (!dir.mkdirs())
                throw new RuntimeException("Can not create dir " + dir);
        }
    }

    /**
     * Writes one archive entry below path: directory entries become folders, and file entries are
     * copied byte by byte through buffered streams. Parent folders are created on demand, because
     * an archive may list a file before its folder.
     */
    public final void extractEntry(ZipFile zipFile, ZipEntry entry, String path) throws IOException {
        // Refuse entries whose name points outside the target folder.
        String targetDir = new File(path).getCanonicalPath();
        String entryTarget = new File(path, entry.getName()).getCanonicalPath();
        // For path /data/.Temp_Video, entry "rain/a.mp4" resolves inside and passes, while
        // "../a.mp4" resolves to /data/a.mp4 and is refused with an IOException.
        if (!entryTarget.equals(targetDir) && !entryTarget.startsWith(targetDir + File.separator)) {
            throw new IOException("Zip entry outside target dir: " + entry.getName());
        }
        if (entry.isDirectory()) { // If entry is directory make a directory.
            ensureDirectory(new File(path, entry.getName()));
            return;
        }
        File outputPath = new File(path, entry.getName());
        // Nested entries such as "rain/audio/b.mp3" need their whole folder chain in place before
        // the FileOutputStream can open.
        if (!outputPath.getParentFile().exists()) // If parent path is not exists create it.
            ensureDirectory(outputPath.getParentFile());
        Log.v("ZIP E", "Extracting: " + entry);
        BufferedInputStream inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputPath)
        );
        try {
            int data = 0;
            while ((data = inputStream.read()) != -1) {//Reads all data into output stream.
                outputStream.write(data);
            }
            // Closing inside try lets a failed final flush surface as this method's exception; the
            // finally block still closes both streams when the copy throws.
            outputStream.close(); //Closes output stream.
        } finally {
            outputStream.close();
            inputStream.close();
        }
    }

    /**
     * Any failing entry, including a RuntimeException from ensureDirectory, stops extraction at
     * that point. The template's folder and the archive are then removed, unzipFinished stays
     * false, so no hand-off happens, and the dialog closes so the user can try again.
     */
    public void unzipFile(String zipFilePath, String path) { //zipFilePath is exact path of zip file and path is folder where you want to create folder and extract zip there
        // Try-with-resources closes the archive on both success and failure. Entries are handled
        // in archive order, and the first exception skips the rest.
        try (ZipFile zip = new ZipFile(new File(zipFilePath))) { // Creates a zip file object.
            Enumeration entries = zip.entries();
            while (entries.hasMoreElements())
                extractEntry(zip, (ZipEntry) entries.nextElement(), path);
            // Set before the visibility check so a paused activity can finish the hand-off in
            // onResume.
            unzipFinished = true;

            // When hidden, the dialog stays up on purpose; onResume uses it being shown together
            // with unzipFinished to take over.
            if (activityVisible) {
                Log.e("Unzip", "Unzip success");
                binding.player.setEnabled(true);
                videoPath = zipFile.getPath();

                if (downloadInProgress) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    downloadInProgress = false;
                    unzipFinished = false;
                }
                openMakeVideoActivity();
            }

        } catch (Exception e) {
            Log.e("Unzip zip", "Unzip exception", e); // Failed Unzipping
            // A partly extracted folder would pass for a downloaded template.
            deleteDirectory(new File(path, fileName.split(".zip")[0]));
            Toast.makeText(this, "Download failed, please try again.", Toast.LENGTH_SHORT).show();
            cancelDownload();
        }
    }

    /**
     * Removes the tree depth first, because File.delete only removes empty folders. For plain
     * files, listFiles returns null, which ends the recursion; failed deletes are not reported.
     */
    public final void deleteDirectory(File dir) { //Deletes a directory with all it holds.
        File[] files = dir.listFiles();
        if (files != null)
            for (File file : files)
                deleteDirectory(file);
        dir.delete();
    }


}
