/*
 * Flips the like state of the video at the player's pageIndex through the shared Constant
 * instance, then sets the like button's icon from the boolean that toggleLike returns.
 */
package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;

public class FunnyLikeToggleListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyLikeToggleListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Constant constant = Constant.getInstance();
        // A true result shows ic_like and false shows ic_unlike; pageIndex must be a valid index
        // into videoList.
        if (constant.toggleLike(player.videoList.get(player.pageIndex), this.player.activity)) {
            this.player.likeButton.setImageResource(R.drawable.ic_like);
        } else {
            this.player.likeButton.setImageResource(R.drawable.ic_unlike);
        }
    }
}
