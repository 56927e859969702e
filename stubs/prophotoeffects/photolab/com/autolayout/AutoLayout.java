/*
 * Small working replacement for the AutoLayout library, which is not served here: it scales
 * coordinates given on a CANVAS_WIDTH x CANVAS_HEIGHT canvas to the screen and places views with them.
 */
package prophotoeffects.photolab.com.autolayout;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class AutoLayout {
    public static int CANVAS_WIDTH, CANVAS_HEIGHT;
    private final Context context;
    private final float scaleX, scaleY;
    private RelativeLayout main;

    public AutoLayout(Context context, Activity activity, boolean flag) {
        this.context = context;
        DisplayMetrics screen = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screen);
        scaleX = screen.widthPixels / (float) CANVAS_WIDTH;
        scaleY = screen.heightPixels / (float) CANVAS_HEIGHT;
    }

    /** The full-screen layout that every later view goes into. */
    public RelativeLayout createMainLayout(int background) {
        main = new RelativeLayout(context);
        main.setBackgroundResource(background);
        return main;
    }

    public Button createButton(int x, int y, int width, int height, int background, int value) {
        Button button = new Button(context);
        button.setBackgroundResource(background);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                Math.round(width * scaleX), Math.round(height * scaleY));
        params.leftMargin = Math.round(x * scaleX);
        params.topMargin = Math.round(y * scaleY);
        main.addView(button, params);
        return button;
    }

    /** Adds a view in its own size, centred at the bottom or at the top of the main layout. */
    public void addView(boolean bottom, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(bottom ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        main.addView(view, params);
    }
}
