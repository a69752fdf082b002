/*
 * The player lives from onStart to onStop: a fresh instance is built on each start and released on
 * each stop, while onResume and onPause only toggle playback; share and delete act on the file
 * path read once in onCreate.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evrotix.lyricalvideostatusmaker.R;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * Plays a video from My videos ("videoFilePath"), shares it like MagicalLyricalFinalPlayer, and
 * deletes it once the user confirms.
 */
public class MagicalLyricalPlayerWithShare extends AppCompatActivity {
    public String videoFilePath;
    public PlayerView playerView;
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_my_video);
        // Must name a readable file; it is used for playback, sharing and deletion alike.
        videoFilePath = getIntent().getStringExtra("videoFilePath");
        playerView = findViewById(R.id.exo_player_video_detail);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player every start, because onStop releases the old one and a released player
        // cannot be reused.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        playerView.setPlayer(player);
        // The path has no scheme, which the default data source reads as a local file; the two
        // nulls pass no event handler or listener.
        player.prepare(new ExtractorMediaSource(Uri.parse(videoFilePath), new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "MyVideoMakerApplication")), new DefaultExtractorsFactory(), null, null));
        player.setPlayWhenReady(true);
        // The video loops until the screen is stopped.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerView.hideController();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart always runs before this, so player is set.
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
        player.release();
    }

    public void handleClick(View view) {
        // Ids not listed fall to the empty default and do nothing.
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                return;
            case R.id.iv_wa:
                share("com.whatsapp", "WhatsApp");
                return;
            case R.id.iv_fb:
                share("com.facebook.katana", "Facebook");
                return;
            case R.id.iv_insta:
                share("com.instagram.android", "Instagram");
                return;
            case R.id.iv_share:
                // A null package opens the general chooser with every app that takes video.
                share(null, null);
                return;
            case R.id.iv_delete:
                showDeleteDialog();
                return;
            default:
        }
    }

    /**
     * Shares the video with the app of packageName, or with any app when it is null.
     */
    public void share(String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // The authority must match the provider declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, "com.evrotix.lyricalvideostatusmaker.provider", new File(videoFilePath));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, "I\u2019ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        // Lets the receiving app read the content URI without a storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            try {
                // Only used to learn whether the app is installed; a missing one raises
                // NameNotFoundException.
                getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                // The toast names the app from appName, and nothing is shared.
                Toast.makeText(this, "Please Install " + appName, Toast.LENGTH_LONG).show();
                return;
            }
            // Limits the chooser to that one app.
            intent.setPackage(packageName);
        }
        startActivity(Intent.createChooser(intent, "Share Your Video!"));
    }

    public void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_video);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the delete, so it is gone whichever way the delete
                // ends.
                dialog.dismiss();
                // If delete returns false the screen stays open with no message.
                if (new File(videoFilePath).delete()) {
                    Toast.makeText(MagicalLyricalPlayerWithShare.this, "Video deleted.", Toast.LENGTH_SHORT).show();
                    // Closing the screen stops and releases the player through onStop.
                    finish();
                }
            }
        });
        dialog.show();
    }
}
