/*
 * Keeps the paging player in step with pager events. Init and each page selection both call
 * refreshPlayer with 0. A selection also records the new pageIndex and sets the like icon from
 * Constant. A release stops the outgoing page's VideoView and brings back its thumbnail.
 */
package app.quamebex.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;

import app.model.LabelSet;
import app.pager.PlayerEventListener;

public class PagerStateListener implements PlayerEventListener {
    public final MbitQuameBexVideoPlayer player;

    public PagerStateListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onInitComplete() {
        Log.e("ViewPagerActivity", "onInitComplete");
        MbitQuameBexVideoPlayer.refreshPlayer(this.player, 0);
    }

    @Override
    public void onPageSelected(int position, boolean isNext) {
        // The progress layout shows before the refresh starts.
        player.progressLayout.setVisibility(View.VISIBLE);
        MbitQuameBexVideoPlayer.refreshPlayer(this.player, 0);
        // pageIndex is assigned after the refresh call, so refreshPlayer runs while pageIndex
        // still holds the previous page.
        this.player.pageIndex = position;
        Constant constant = Constant.getInstance();
        LabelSet labelSet = this.player.videoList.get(position);
        // The icon follows the stored like state of the video at position, so each selected page
        // shows its own state.
        if (constant.isLiked(labelSet)) {
            this.player.likeButton.setImageResource(R.drawable.ic_like);
        } else {
            this.player.likeButton.setImageResource(R.drawable.ic_unlike);
        }
    }

    @Override
    public void onPageReleased(boolean isTopSelected, int index) {
        View layout;
        // Only children 0 and 1 are used; the pager names child 1 only while two are attached.
        if (isTopSelected) {
            // isTopSelected chooses child 0, otherwise child 1; the index argument plays no part
            // in choosing the view.
            layout = this.player.recyclerView.getChildAt(0);
        } else {
            layout = this.player.recyclerView.getChildAt(1);
        }
        VideoView videoView = layout.findViewById(R.id.video_view);
        ImageView btnThumb = layout.findViewById(R.id.img_thumb);
        ImageView btnPlay = layout.findViewById(R.id.img_play);
        // Playback stops, the thumbnail fades to full opacity and the play icon fades to zero, so
        // the released page shows its still image.
        videoView.stopPlayback();
        btnThumb.animate().alpha(1.0f).start();
        btnPlay.animate().alpha(0.0f).start();
    }
}
