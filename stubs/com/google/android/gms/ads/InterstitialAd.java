/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. There is no ad network, so no ad
 * ever loads: isLoaded() stays false, show() shows nothing and a banner is an empty view.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
