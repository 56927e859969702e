/*
 * Robolectric tests for the launch screen, with static helpers that EditorTest also uses. launch
 * starts the app from the package manager's launch intent, open builds and shows whichever
 * activity an intent names, and click clicks a view, idles the main looper and returns the intent
 * that the click started. Passing click's result to open moves from screen to screen as a user
 * would.
 */
package com.melsafen.PakFalgOnFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class StartSplashTest {

    /** Starts the manifest's launcher activity as the launcher does. */
    static StartSplash launch() {
        return (StartSplash) launcher().get();
    }

    static ActivityController<? extends Activity> launcher() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The click sound's resource is registered with the shadow media player before launch,
        // with a 30 ms duration and no preparation delay, so the launch screen's player can use
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + R.raw.click),
                new ShadowMediaPlayer.MediaInfo(30, 0));
        return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
    }

    /** Creates and shows the activity that the intent names. */
    static ActivityController<? extends Activity> open(Intent intent) {
        try {
            // setup takes the activity through create, start, resume and becoming visible, so its
            // views are laid out for the size checks.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    static Intent click(Activity activity, View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing; otherwise the oldest started intent not yet taken.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchBuildsTheWholeCanvasAsksPermissionsAndAddsTheBanner() {
        StartSplash splash = launch();
        ViewGroup main = (ViewGroup) splash.start.getParent();
        // Five views besides the banner, which is added last and so sits at index 5.
        assertEquals(6, main.getChildCount());
        View banner = main.getChildAt(5);
        assertTrue(banner instanceof AdView);
        // The banner reaches the layout's bottom, and the privacy button lies fully above it and
        // inside the right edge.
        assertEquals(main.getHeight(), banner.getBottom());
        assertTrue(splash.privacy.getBottom() < banner.getTop());
        assertTrue(splash.privacy.getRight() < main.getWidth());
        assertFalse(shadowOf(splash.start).getAnimations().isEmpty());
        // The request must name all four permissions in this order.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void permissionAnswers() {
        StartSplash splash = launch();
        // A granted answer must call back without a toast; a denied one shows the message string.
        splash.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(0, ShadowToast.shownToastCount());
        splash.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(splash.getString(R.string.msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startOpensTheEditorAndPlaysTheClick() {
        StartSplash splash = launch();
        assertEquals(SecondFlash.class.getName(), click(splash, splash.start).getComponent().getClassName());
        assertTrue(splash.clickSound.isPlaying());
    }

    @Test
    public void moreOpensTheDeveloperPage() {
        StartSplash splash = launch();
        assertTrue(click(splash, splash.more).getData().toString().contains("store/apps/developer?id="));
    }

    @Test
    public void shareSendsTheTextAndTheStoreLink() {
        StartSplash splash = launch();
        Intent chooser = click(splash, splash.share);
        // Share goes through a chooser wrapping the send intent that carries the text and the
        // store link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(splash.getString(R.string.share_app)
                        + "https://play.google.com/store/apps/details?id=com.melsafen.PakFalgOnFace",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppElseTheWebPage() {
        StartSplash splash = launch();
        // With activity checking on, only intents given a resolve info below can be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.melsafen.PakFalgOnFace"));
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // With only the web link resolvable, rate opens the web page; once the market link
        // resolves as well, rate prefers it.
        assertEquals(web.getData(), click(splash, splash.rate).getData());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melsafen.PakFalgOnFace"));
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        assertEquals(market.getData(), click(splash, splash.rate).getData());
    }

    @Test
    public void privacyOpensThePolicy() {
        StartSplash splash = launch();
        Activity policy = open(click(splash, splash.privacy)).get();
        // The policy text sits in the first child of the scroll view that is the content's first
        // child.
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) ((ViewGroup) ((ViewGroup)
                policy.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void backAsksBeforeExitAndTheClickIsReleased() {
        ActivityController<? extends Activity> controller = launcher();
        StartSplash splash = (StartSplash) controller.get();
        splash.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do You Want to Exit", shadowOf(dialog).getMessage().toString());
        click(splash, dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        // The negative button keeps the screen; the positive one finishes it.
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        click(splash, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(splash.isFinishing());
        controller.destroy();
        // Destroying the activity must release the click player, leaving it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.clickSound).getState());
    }
}
