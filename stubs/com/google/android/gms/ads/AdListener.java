/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. There is no ad network, so no ad
 * ever loads: isLoaded() stays false, show() shows nothing and a banner is an empty view.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
