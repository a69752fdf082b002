/*
 * Plays a finished video file in a looping player view and offers buttons to show its saved path,
 * share it or go back to the home screen. onCreate binds the layout, reads the "video_object" JSON
 * and "filePath" extras and loads a banner. onStart builds a new player on every start, and onStop
 * releases it, so player is only usable between those two calls; onResume and onPause just switch
 * play-when-ready on that same instance. handleClick dispatches on the clicked view's id, and
 * every share branch wraps filePath in a content URI from the app's FileProvider authority.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.evrotix.lyricalvideostatusmaker.R;

import app.player.listeners.FinalPlayerEventAdapter;
import app.model.Template;
import app.binding.layout.ActivityVideoPreviewBaseBinding;
import app.ads.MoPubBannerManager;

import java.io.File;

public class MagicalLyricalFinalPlayer extends AppCompatActivity {

    /**
     * Set in onCreate before any other lifecycle method uses it; it holds the player view and the
     * banner container rlAdview.
     */
    public ActivityVideoPreviewBaseBinding binding;
    /**
     * Parsed from the "video_object" extra with Gson; onStart parses it again only while it is
     * still null.
     */
    public Template videoObject;
    /**
     * Self reference set in onCreate and used as the context of the save toast.
     */
    public MagicalLyricalFinalPlayer activity;
    /**
     * Path of the video that is both played and shared; it starts empty and is replaced from the
     * "filePath" extra in onCreate.
     */
    public String filePath = "";

    public void onResume() {
        super.onResume();
        // onStart always runs before onResume, so the player built there exists at this point.
        this.player.setPlayWhenReady(true);
        this.player.getPlaybackState();
    }

    public void onStart() {
        super.onStart();
        // On a normal launch onCreate has already filled these fields, so this block runs only
        // when onCreate found no extras; it also rereads filePath in that case.
        if (this.videoObject == null) {
            this.videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), Template.class);
            this.filePath = getIntent().getStringExtra("filePath");
        }
        // A new player is needed on each start because onStop released the previous one, and a
        // released player cannot be prepared again.
        SimpleExoPlayer newPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
        this.player = newPlayer;
        binding.exoPlayerVideoDetail.setPlayer(newPlayer);
        Uri videoUri = Uri.parse(this.filePath);
        // The data source factory reads the local path, and the extractors factory detects the
        // container format from the file's contents; the two nulls mean no handler and no listener
        // for load events.
        this.player.prepare(new ExtractorMediaSource(videoUri, new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")), new DefaultExtractorsFactory(), null, null));
        this.player.setPlayWhenReady(true);
        // Repeat-all on a single source makes the one video loop without end.
        this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // The controller is hidden so playback starts with no overlay on the video.
        binding.exoPlayerVideoDetail.hideController();
        // register the event listener on the player
        FinalPlayerEventAdapter listener = new FinalPlayerEventAdapter(this);
        this.player.addListener(listener);
    }
    public SimpleExoPlayer player;

    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    public void onStop() {
        super.onStop();
        // Releasing frees the decoders while the screen is not visible; the next onStart replaces
        // this instance.
        this.player.release();
    }


    /**
     * Called from onPause and onNewIntent; onResume plays again, and onStart builds the next player
     * after a stop.
     */
    public void pausePlayer() {
        this.player.setPlayWhenReady(false);
        this.player.getPlaybackState();
    }

    /**
     * Returns true only when getPackageInfo finds the package; NameNotFoundException is the
     * not-installed case, and the GET_ACTIVITIES flag only widens the returned info, which is
     * thrown away.
     */
    public final boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each case returns on its own, and any id not listed falls through to default and does
     * nothing.
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                return;
            case R.id.ib_back_home:
                Intent homeIntent = new Intent(this, MagicalActivityWithMoreAppHome.class);
                // The home screen is brought forward and this screen is cleared from above it.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                return;
            case R.id.iv_download:
                // Nothing is copied here; the toast only reports where the file already is.
                Toast.makeText(activity, "Video save at: " + this.filePath, Toast.LENGTH_SHORT).show();
                return;
            case R.id.iv_fb:
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                facebookIntent.setType("video/*");
                File facebookFile = new File(this.filePath);
                // getUriForFile needs the authority to match a provider declared for the app and
                // the file to lie under one of its configured paths, or it throws.
                Uri facebookUri = FileProvider.getUriForFile(this, "com.evrotix.lyricalvideostatusmaker.provider", facebookFile.getAbsoluteFile());
                facebookIntent.putExtra(Intent.EXTRA_STREAM, facebookUri);
                facebookIntent.putExtra(Intent.EXTRA_TITLE, "I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                // setPackage limits the send to that one package, so the chooser can offer only
                // its activities.
                facebookIntent.setPackage("com.facebook.katana");
                // Without the read grant, the receiving app cannot open the content URI.
                facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Checked before starting so a missing app gets a toast instead of an empty
                // chooser; the catch below covers a package that is installed but accepts no such
                // send.
                if (!isAppInstalled("com.facebook.katana")) {
                    Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    startActivity(Intent.createChooser(facebookIntent, "Share images..."));
                    return;
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                    return;
                }
            // Same steps as the previous branch with another target package, again putting the
            // promotional text in EXTRA_TITLE.
            case R.id.iv_insta:
                Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                instagramIntent.setType("video/*");
                File instagramFile = new File(this.filePath);
                Uri instagramUri = FileProvider.getUriForFile(this, "com.evrotix.lyricalvideostatusmaker.provider", instagramFile.getAbsoluteFile());
                instagramIntent.putExtra(Intent.EXTRA_STREAM, instagramUri);
                instagramIntent.putExtra(Intent.EXTRA_TITLE, "I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                instagramIntent.setPackage("com.instagram.android");
                instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (!isAppInstalled("com.instagram.android")) {
                    Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    startActivity(Intent.createChooser(instagramIntent, "Share images..."));
                    return;
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    return;
                }
            // No package is set here, so the chooser lists every app that accepts a video; the
            // whole branch is inside the try, so a failed URI lookup also ends in the toast.
            case R.id.iv_share:
                try {
                    Intent chooserIntent = new Intent(Intent.ACTION_SEND);
                    chooserIntent.setType("video/*");
                    File chooserFile = new File(this.filePath);
                    Uri chooserUri = FileProvider.getUriForFile(this, "com.evrotix.lyricalvideostatusmaker.provider", chooserFile.getAbsoluteFile());
                    chooserIntent.putExtra(Intent.EXTRA_STREAM, chooserUri);
                    chooserIntent.putExtra(Intent.EXTRA_TEXT, "I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(chooserIntent, "Share Your Image!"));
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Unable to share the video.", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_wa:
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("video/*");
                File whatsappFile = new File(this.filePath);
                Uri whatsappUri = FileProvider.getUriForFile(this, "com.evrotix.lyricalvideostatusmaker.provider", whatsappFile.getAbsoluteFile());
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, whatsappUri);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                // Same pattern as the other single-app branches, but with the text in EXTRA_TEXT.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (!isAppInstalled("com.whatsapp")) {
                    Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    startActivity(Intent.createChooser(whatsappIntent, "Share images..."));
                    return;
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Does the same as the home button, so both back buttons lead here; CLEAR_TOP removes screens
     * above an existing home instance, and finish removes this screen even if home was not below
     * it.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, MagicalActivityWithMoreAppHome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onStart, which attaches the player to
        // exoPlayerVideoDetail.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        activity = this;

        // With no extras, videoObject stays null and filePath stays empty, and onStart then tries
        // the intent again.
        if (getIntent().getExtras() != null) {
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), Template.class);
            filePath = getIntent().getStringExtra("filePath");
        }
        binding.rlAdview.setVisibility(View.VISIBLE);
        // The container is emptied first so that only the banner delivered by the callback is
        // shown.
        binding.rlAdview.removeAllViews();
        MoPubBannerManager.getInstance().loadBanner(this, new MoPubBannerManager.BannerCallback() {
            @Override
            public void onBannerReady(View view) {
                binding.rlAdview.addView(view);
            }
        });
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent is not updated here, so the extras of the new intent are ignored and onStart
        // keeps using the original ones. onResume may follow without onStart, so the player is
        // only paused.
        pausePlayer();
    }
}
