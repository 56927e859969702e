/*
 * Robolectric tests that reach the text tool as a user does, using StartSplashTest's helpers:
 * setup launches the app, clicks start to open the editor, then clicks the editor's text button to
 * open TextActivity. Tests then work the font list, the size and colour dialogs and Done, and
 * check how the editor places, drags and deletes the finished text. The main looper is idled after
 * each click and touch so that posted work has run before anything is asserted.
 */
package com.melsafen.PakFalgOnFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import yuku.ambilwarna.R.id;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The editor's controller is kept so that pause and resume can replay a return from
     * TextActivity.
     */
    ActivityController<? extends Activity> editorScreen;
    SecondFlash editor;
    ViewGroup main;
    TextActivity text;

    @Before
    public void openTheTextTool() {
        StartSplash splash = StartSplashTest.launch();
        editorScreen = StartSplashTest.open(StartSplashTest.click(splash, splash.start));
        editor = (SecondFlash) editorScreen.get();
        main = (ViewGroup) editor.text.getParent();
        text = (TextActivity) StartSplashTest.open(StartSplashTest.click(editor, editor.text)).get();
    }

    AlertDialog dialog(View button) {
        StartSplashTest.click(text, button);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void touch(View view, int action, float x, float y) {
        // The given point is also the event's raw position, which SecondFlash's drag code reads.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedFontIsSetAndOneThatFailsKeepsThePrevious() {
        text.listView.performItemClick(null, 3, 3);
        Typeface chosen = text.preview.getTypeface();
        assertEquals(Typeface.createFromAsset(text.getAssets(), "black.ttf"), chosen);
        // Renaming entry 4 in the activity's own array leaves it with no font file, so its click
        // must keep the previous typeface and toast the file name with .ttf added.
        text.fontNames[4] = "missing";
        text.listView.performItemClick(null, 4, 4);
        assertSame(chosen, text.preview.getTypeface());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.ttf"));
    }

    @Test
    public void theSliderSizesTheSampleAndDoneTheText() {
        float before = text.preview.getTextSize();
        AlertDialog size = dialog(text.btn_size);
        ((SeekBar) size.findViewById(R.id.seek_bar)).setProgress(40);
        assertEquals("40%", ((TextView) size.findViewById(R.id.txt_slider)).getText().toString());
        assertEquals(40f, ((TextView) size.findViewById(R.id.text_view_font)).getTextSize(), 0.1);
        // The sample in the dialog changes at once, while the text itself changes only on the
        // positive button.
        assertEquals(before, text.preview.getTextSize(), 0.1);
        StartSplashTest.click(text, size.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(40f, text.preview.getTextSize(), 0.1);
    }

    @Test
    public void okColoursTheTextAndIsKeptCancelChangesNothing() {
        AlertDialog colour = dialog(text.btn_color);
        View square = colour.findViewById(id.ambilwarna_viewSatBri);
        // A press at the top right of the saturation-brightness square is expected to pick pure
        // red, which OK then keeps.
        touch(square, MotionEvent.ACTION_DOWN, square.getWidth(), 0);
        StartSplashTest.click(text, colour.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Color.RED, text.preview.getCurrentTextColor());
        colour = dialog(text.btn_color);
        // The reopened picker starts from the kept colour.
        assertEquals(Color.RED, ((ColorDrawable) colour.findViewById(id.ambilwarna_oldColor).getBackground()).getColor());
        // A press at the other corner picks another colour, which cancel must discard.
        touch(square = colour.findViewById(id.ambilwarna_viewSatBri), MotionEvent.ACTION_DOWN, 0, 0);
        StartSplashTest.click(text, colour.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(Color.RED, text.preview.getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) dialog(text.btn_size).findViewById(R.id.text_view_font)).getCurrentTextColor());
    }

    /** Done leaves the text's bitmap, which the editor places when it comes back. */
    View placeText() {
        text.preview.setText("Pakistan");
        StartSplashTest.click(text, text.btn_done);
        assertTrue(text.isFinishing());
        // Pausing and resuming the editor plays the return from TextActivity, so its onResume
        // takes the bitmap.
        editorScreen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // addView appends, so the newest child is the placed text.
        return main.getChildAt(main.getChildCount() - 1);
    }

    @Test
    public void theFinishedTextIsPlacedOnce() {
        int views = main.getChildCount();
        ImageView placed = (ImageView) placeText();
        assertEquals(text.preview.getWidth(), ((BitmapDrawable) placed.getDrawable()).getBitmap().getWidth());
        // The bitmap was cleared when taken, so a second resume adds nothing.
        editorScreen.pause().resume();
        assertEquals(views + 1, main.getChildCount());
    }

    @Test
    public void aDragShowsTheTargetMovesTheTextAndDeletesItOnTheTarget() {
        View placed = placeText(), delete = editor.delete;
        float x = placed.getX() + 5, y = placed.getY() + 5;
        assertEquals(View.INVISIBLE, delete.getVisibility());
        touch(placed, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The press at 5 pixels in gives dx -5, so moving the finger to x + 10 puts the view at x
        // + 5, away from the target.
        touch(placed, MotionEvent.ACTION_MOVE, x + 10, y - 50);
        touch(placed, MotionEvent.ACTION_UP, x + 10, y - 50);
        assertEquals(View.INVISIBLE, delete.getVisibility());
        assertSame(main, placed.getParent());
        assertEquals(x + 5, placed.getX(), 0.1);
        x = delete.getLeft() + 5;
        y = delete.getTop() + 5;
        // A press at 0,0 makes the offset the view's own position, so a finger moved to a point
        // inside the target is over it.
        touch(placed, MotionEvent.ACTION_DOWN, 0, 0);
        touch(placed, MotionEvent.ACTION_MOVE, x, y);
        assertEquals(R.drawable.delete_hover, shadowOf(delete.getBackground()).getCreatedFromResId());
        touch(placed, MotionEvent.ACTION_UP, x, y);
        assertNull(placed.getParent());
        assertEquals(View.INVISIBLE, delete.getVisibility());
        assertEquals(R.drawable.delete, shadowOf(delete.getBackground()).getCreatedFromResId());
    }
}
