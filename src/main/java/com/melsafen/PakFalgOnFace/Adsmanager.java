/*
 * Builds a banner ad view for a caller to place: showBanner makes a fresh view from the stored
 * context on every call, sets its size and unit id, and starts loading before handing it back.
 */
package com.melsafen.PakFalgOnFace;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Makes the banner ad that the launch screen adds at its bottom.
 */
public class Adsmanager {
    Context context;

    public Adsmanager(Context context, Activity activity) {
        this.context = context;
    }

    public View showBanner() {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
