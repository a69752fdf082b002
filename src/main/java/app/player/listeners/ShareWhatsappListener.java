/*
 * Share button that calls downloadAndShare on the current video's firstText with mode 1, not the
 * save-only mode 0, passing package com.whatsapp and the label Whatsapp.
 */
package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

public class ShareWhatsappListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public ShareWhatsappListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadAndShare(player.videoList.get(player.currentIndex).firstText, 1, "com.whatsapp", "Whatsapp");
    }
}
