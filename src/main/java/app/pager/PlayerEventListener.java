package app.pager;

/**
 * Callbacks from the video pager. Implementations may read the parameters differently than these
 * names suggest.
 */
public interface PlayerEventListener {
    void onVideoToggled(boolean isPlaying, int scrollDelta);
    void onInitComplete();
    void onPageSelected(int index, boolean isScrollingUp);
}
