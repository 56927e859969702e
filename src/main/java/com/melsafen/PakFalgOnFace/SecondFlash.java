/*
 * The editor and TextActivity pass finished text through the static TextActivity.textBitmap, which
 * onResume here takes and adds to the main layout as a view. Each placed view gets its own touch
 * listener. On every press, move and release, that listener builds a DeleteViewListener and hands
 * it this activity as the DeleteListener. The target's visibility and art change, and the view is
 * removed, only in this activity's EnableListener, HoverView and DeleteView.
 */
package com.melsafen.PakFalgOnFace;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melsafen.PakFalgOnFace.Interface.DeleteListener;
import com.melsafen.PakFalgOnFace.Interface.DeleteViewListener;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

/**
 * Editor screen on the same 760x1280 AutoLayout canvas as StartSplash: the text button opens
 * TextActivity, each finished text is placed here and can be dragged, and dropping it on the
 * delete target, which shows only during a drag, deletes it.
 */
public class SecondFlash extends Activity implements DeleteListener {
    AutoLayout set;
    RelativeLayout main;
    Button text, delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AutoLayout reads these static sizes in its constructor, so they are set first; on a
        // 1080-pixel-wide screen scaleX is 1080/760, and the text button's x of 230 becomes a left
        // margin of 327.
        AutoLayout.CANVAS_WIDTH = 760;
        AutoLayout.CANVAS_HEIGHT = 1280;
        set = new AutoLayout(getBaseContext(), this, true);
        main = set.createMainLayout(R.drawable.bgmain);
        text = set.createButton(230, 60, 300, 110, R.drawable.text, 0);
        text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), TextActivity.class));
            }
        });
        delete = set.createButton(310, 1120, 140, 110, R.drawable.delete, 0);
        delete.setVisibility(View.INVISIBLE);
        setContentView(main);
    }

    /**
     * Places the bitmap that TextActivity left on Done, once: it is cleared after use, so a
     * return with Back places nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the editor first opens, with nothing left yet, so it stops here.
        if (TextActivity.textBitmap == null) {
            return;
        }
        ImageView placed = new ImageView(this);
        placed.setImageBitmap(TextActivity.textBitmap);
        TextActivity.textBitmap = null;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        main.addView(placed, params);
        placed.setOnTouchListener(new View.OnTouchListener() {
            // Offset from the finger to the view's top-left corner, one pair per placed view; a
            // view at x 100 grabbed at raw x 130 gives dx -30, so a finger at 180 puts the view at
            // 150.
            float dx, dy;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        dx = view.getX() - event.getRawX();
                        dy = view.getY() - event.getRawY();
                        new DeleteViewListener(true).setEnableListener(SecondFlash.this);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        view.setX(event.getRawX() + dx);
                        view.setY(event.getRawY() + dy);
                        // Every move either swaps in the hover art or resets the target to its
                        // normal art, so sliding off the target undoes the hover.
                        if (overDelete(event)) {
                            new DeleteViewListener(view).setHoverListener(SecondFlash.this);
                        } else {
                            new DeleteViewListener(true).setEnableListener(SecondFlash.this);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Deletion depends on where the finger is released, not on the view's
                        // bounds; the target is hidden whether or not the view was deleted.
                        if (overDelete(event)) {
                            new DeleteViewListener(view).setDeleteListener(SecondFlash.this);
                        }
                        new DeleteViewListener(false).setEnableListener(SecondFlash.this);
                        break;
                }
                // Returning true claims the gesture, so the moves and the release keep coming to
                // this view.
                return true;
            }
        });
    }

    private boolean overDelete(MotionEvent event) {
        Rect target = new Rect();
        delete.getGlobalVisibleRect(target);
        // Raw coordinates are cast down to int, so 10.9 is tested as 10.
        return target.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /** Shows the delete target with its normal art during a drag and hides it after. */
    @Override
    public void EnableListener(boolean enable) {
        delete.setBackgroundResource(R.drawable.delete);
        delete.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void HoverView() {
        delete.setBackgroundResource(R.drawable.delete_hover);
    }

    @Override
    public void DeleteView(View view) {
        main.removeView(view);
    }
}
