/* Stand-in for the ad SDK, not served here: with no ad network, no ad ever loads. */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
