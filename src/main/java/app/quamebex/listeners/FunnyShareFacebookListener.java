/*
 * Share button that calls downloadVideo on the current page's firstText with mode 1, not the
 * save-only mode 0, passing package com.facebook.katana and the label Facebook.
 */
package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

public class FunnyShareFacebookListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyShareFacebookListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(player.videoList.get(player.pageIndex).firstText, 1, "com.facebook.katana", "Facebook");
    }
}
