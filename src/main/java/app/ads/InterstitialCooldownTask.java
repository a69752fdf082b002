/*
 * Posted with a delay by InterstitialAdManager. When it runs, it ends the ad cooldown by setting
 * canShow to true on that manager.
 */
package app.ads;

public class InterstitialCooldownTask implements Runnable {
    public final InterstitialAdManager manager;

    public InterstitialCooldownTask(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.canShow = true;
    }
}
