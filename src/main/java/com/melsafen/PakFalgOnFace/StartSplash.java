/*
 * Builds the launch screen in code with AutoLayout: a fading start button, plus buttons for the
 * developer's store page, sharing, rating and the privacy policy, and a banner from Adsmanager.
 * Start and privacy share one interstitial ad. If it is loaded it is shown, and the next screen
 * opens when it closes. Otherwise that screen opens directly, and a fresh ad is requested after
 * each close. Every button plays one shared click sound, released in onDestroy, and Back asks for
 * confirmation before finishing.
 */
package com.melsafen.PakFalgOnFace;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class StartSplash extends RunTimePermission {

    private static final int REQUEST_PERMISSION = 10;
    ImageView img;
    AutoLayout set;
    InterstitialAd mInterstitialAd;
    Button start, more, share, rate, privacy;
    ProgressDialog pr_bar;
    MediaPlayer clickSound;
    Animation fade;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for storage, internet and camera permissions through the base class, with
        // R.string.msg as the message and REQUEST_PERMISSION as the code. onPermissionGranted
        // below takes no action.
        requestAppPermissions(new
                        String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA},

                R.string.msg, REQUEST_PERMISSION);



        // One MediaPlayer is reused for every button's click sound, so it is created once here and
        // released in onDestroy.
        clickSound = MediaPlayer.create(this, R.raw.click);
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Starts loading the first interstitial right away, so it may be ready by the time start
        // or privacy is tapped.
        requestNewInterstitial();



        fade = AnimationUtils.loadAnimation(this, R.anim.fade);


        // These are static fields, so the 760 by 1280 size is set before the AutoLayout is created
        // and stays in effect for any later AutoLayout in the process.
        AutoLayout.CANVAS_WIDTH = 760;

        AutoLayout.CANVAS_HEIGHT = 1280;
        //creating a layout from autolayout

        set = new AutoLayout(getBaseContext(), this, true);
        RelativeLayout main = set.createMainLayout(R.drawable.bgmain);

        start = set.createButton(230, 638, 336, 115, R.drawable.serselector, 0);



        more = set.createButton(96, 985, 69, 75, R.drawable.more, 0);
        // Opens the developer's page on the store website in whatever app handles the web URL.
        more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickSound.start();
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en")));
                }

            }
        });
        share = set.createButton(244, 984, 76, 76, R.drawable.sharee, 0);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickSound.start();
                shareApp();
            }
        });
        rate = set.createButton(419, 982, 59, 80, R.drawable.rate, 0);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                try {
                    // Tries the store app's market scheme first. If no activity handles it,
                    // ActivityNotFoundException sends the user to the same details page over http.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        privacy = set.createButton(574, 980, 98, 89, R.drawable.privac, 0);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                // The ad is shown only when fully loaded; otherwise the policy screen opens at
                // once without an ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Intent privac = new Intent(getApplication(), Privacy_Policy.class);
                    startActivity(privac);

                }

                // The listener is replaced on every tap, and start installs its own on the same ad
                // object, so onAdClosed opens the screen of whichever button was tapped last.
                // Reloading after the close gets a new ad loading for the next tap.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent privac = new Intent(getApplication(), Privacy_Policy.class);
                        startActivity(privac);
                        requestNewInterstitial();
                    }
                });
            }
        });


        start.startAnimation(fade);


        start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickSound.start();


                // Same flow as privacy: show the loaded ad, or go straight to SecondFlash when
                // none is ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Intent intent = new Intent(getBaseContext(), SecondFlash.class);
                    startActivity(intent);

                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getBaseContext(), SecondFlash.class);
                        startActivity(intent);
                        requestNewInterstitial();
                    }
                });
            }
        });

        setContentView(main);
        Adsmanager ads = new Adsmanager(getBaseContext(), this);
        set.addView(true, ads.showBanner());
    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }


    /**
     * Shares a plain-text message, made of the share_app string followed by this app's store link
     * built from the package name, through a system chooser.
     */
    public void shareApp() {
        String link = "https://play.google.com/store/apps/details?id=" + this.getPackageName();

        String text = getResources().getString(R.string.share_app) + link;

        startActivity(Intent.createChooser(ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText(text)
                .getIntent(), "Share App!"));
    }


    /**
     * Starts an asynchronous load with a default request; isLoaded only turns true once that load
     * completes.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Confirms exit: Yes finishes this activity, and No lets the dialog close, leaving the screen
     * as it was.
     */
    private void displayAlertDialog() {
        String title = "UrduPoetryOnPicture", message = "Do You Want to Exit",
                button1String = "Yes", button2String = "No";

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(title);
        ad.setMessage(message);
        ad.setPositiveButton(button1String, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


                finish();
            }
        });

        ad.setNegativeButton(button2String, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        ad.show();
    }

    /**
     * Back never exits directly; it always goes through the confirmation dialog, since super is
     * not called.
     */
    @Override
    public void onBackPressed() {
        displayAlertDialog();
    }

    @Override
    protected void onDestroy() {
        // Frees the click sound's player before the activity is torn down.
        clickSound.release();
        super.onDestroy();
    }
}
