package app.pager;

/**
 * Callbacks from the video pager.
 */
public interface PlayerEventListener {
    void onPageReleased(boolean isNext, int position);
    void onInitComplete();
    void onPageSelected(int position, boolean isLastPage);
}
