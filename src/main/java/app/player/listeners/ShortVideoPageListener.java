/*
 * Drives video playback as pages change in the short video player. Releasing a page stops the
 * video in one attached child and restores its thumbnail. Init and page selection both call
 * playPageVideo, and page selection also records the index and updates the like icon.
 */
package app.player.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import app.model.LabelSet;
import app.pager.PlayerEventListener;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;

public class ShortVideoPageListener implements PlayerEventListener {
    public final MagicalLyricalShortVideoPlayer player;

    public ShortVideoPageListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPageReleased(boolean fromTop, int itemCount) {
        // Picks from the attached child views, not adapter positions: the first child when fromTop
        // is true, otherwise the second. getChildAt returns null when no child exists at that
        // index, so enough children must be attached.
        int targetIndex = fromTop ? 0 : 1;

        View currentView = player.recyclerView.getChildAt(targetIndex);
        VideoView videoView = currentView.findViewById(R.id.video_view);
        ImageView thumbnail = currentView.findViewById(R.id.img_thumb);
        ImageView playButton = currentView.findViewById(R.id.img_play);

        videoView.stopPlayback();
        // The thumbnail returns to full opacity and the play icon hides, so the page looks as it
        // did before playback.
        thumbnail.animate().alpha(1.0f).start();
        playButton.animate().alpha(0.0f).start();
    }

    @Override
    public void onInitComplete() {
        Log.e("ViewPagerActivity", "onInitComplete");
        MagicalLyricalShortVideoPlayer.playPageVideo(player, 0);
    }

    @Override
    public void onPageSelected(int index, boolean isUpSwipe) {
        // Stays visible until the prepared or info listener in this package sets the layout to
        // GONE.
        player.progressLayout.setVisibility(View.VISIBLE);
        MagicalLyricalShortVideoPlayer.playPageVideo(player, 0);
        player.currentIndex = index;

        Constant constant = Constant.getInstance();
        // index must lie within videoList, or get throws.
        LabelSet current = player.videoList.get(index);

        // The icon shows Constant's liked state for the item on this page.
        player.likeButton.setImageResource(
                constant.isLiked(current) ? R.drawable.ic_like : R.drawable.ic_unlike
        );
    }
}
