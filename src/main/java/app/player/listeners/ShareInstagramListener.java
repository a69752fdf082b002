/*
 * Share button that calls downloadAndShare on the current video's firstText with mode 1, not the
 * save-only mode 0, passing package com.instagram.android and the label Instagram.
 */
package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

public class ShareInstagramListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public ShareInstagramListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadAndShare(player.videoList.get(player.currentIndex).firstText, 1, "com.instagram.android", "Instagram");
    }
}
