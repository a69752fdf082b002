/* Stand-in for the MoPub ad SDK (not served). */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
