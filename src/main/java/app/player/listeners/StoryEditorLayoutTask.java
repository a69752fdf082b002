/*
 * Resizes the story editor's layout once the background image has its measured size, then hides
 * the loading view.
 */
package app.player.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.ImageLoadListener;

public class StoryEditorLayoutTask implements Runnable {
    public final ImageLoadListener holder;

    public StoryEditorLayoutTask(ImageLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.outer.imgBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on the first call, so the resize runs only once.
                holder.outer.imgBg.getViewTreeObserver().removeOnPreDrawListener(this);
                // Pre-draw comes after layout, so height and width are measured by now. Height is
                // passed first, then width.
                holder.outer.resizeScreen(holder.outer.imgBg.getHeight(), holder.outer.imgBg.getWidth());
                return true;
            }
        });
        // Invalidating requests a draw pass, which triggers the listener above.
        holder.outer.imgBg.invalidate();
        holder.outer.pvLoadImage.setVisibility(View.GONE);
    }
}
