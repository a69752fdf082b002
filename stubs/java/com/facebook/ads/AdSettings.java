/* Stand-in for Facebook's Audience Network SDK (not served): there are no ads to put in test mode. */
package com.facebook.ads;

public class AdSettings {

    public static void setTestMode(boolean testMode) {
    }
}
