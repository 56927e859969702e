/* Stand-in for the ad SDK, not served here: with no ad network, no ad ever loads. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
