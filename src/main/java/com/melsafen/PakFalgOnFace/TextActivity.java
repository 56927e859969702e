/*
 * Lets the user style a line of text and turn it into a bitmap. A list picks a font loaded from
 * assets, a seek-bar dialog sets the size, and a colour picker sets the colour, each applied to
 * the preview EditText. Done hides the cursor and background, snapshots the preview into the
 * static textBitmap and finishes. The chosen typeface and colour are kept in fields, so the size
 * dialog can show a sample in the same style.
 */
package com.melsafen.PakFalgOnFace;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends Activity implements View.OnClickListener {
    public Typeface tf;
    static int text;
    /**
     * Static, so the captured text image is still reachable after this activity finishes; it holds
     * the last capture until the next Done overwrites it.
     */
    static Bitmap textBitmap;
    ListView listView;
    EditText preview;
    Button btn_size, btn_done, btn_color;
    /**
     * Text size in sp applied to the preview only when the size dialog's Done is pressed. It keeps
     * the value from any earlier dialog.
     */
    public int font_size = 22;
    /**
     * Each name is a font file in assets, loaded as the name plus .ttf. The same array feeds the
     * list adapter, so a row's position indexes it.
     */
    String[] fontNames = {"ph", "ps", "he", "black", "brush",
            "fresh", "del", "jok", "circle", "harngton",
            "arabtype", "rehman", "noward", "arcarter", "arc", "bac", "bar", "bold", "cha",};
    Bitmap bm1 = null;
    private Paint transparentPaint;
    /**
     * Last colour chosen; it starts black and seeds both the colour picker and the size dialog's
     * sample.
     */
    int color = Color.BLACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        Adapter adapter = new Adapter(this, fontNames);//custom adapter
        listView = findViewById(R.id.listView);
        preview = findViewById(R.id.edit_tex_main);
        listView.setBackgroundColor(Color.TRANSPARENT);
        // Draws each divider as a horizontal gradient fading from transparent to red and back,
        // three pixels tall.
        listView.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{Color.TRANSPARENT, Color.RED,
                Color.TRANSPARENT}));
        listView.setDividerHeight(3);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // A missing or broken font file throws here. The message is toasted, and since tf
                // is not reassigned, the preview keeps its previous typeface.
                try {
                    tf = Typeface.createFromAsset(getBaseContext().getAssets(),
                            fontNames[position] + ".ttf");

                    preview.setTypeface(tf);

                } catch (Exception err) {
                    Toast.makeText(getBaseContext(), err.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        listView.setAdapter(adapter);
        btn_size = findViewById(R.id.btn_size);
        btn_done = findViewById(R.id.done);
        btn_size.setOnClickListener(this);
        btn_done.setOnClickListener(this);
        btn_color = findViewById(R.id.color);
        btn_color.setOnClickListener(this);
    }

    //textsize
    public void showInputDialog() {

        LayoutInflater layoutInflater = LayoutInflater.from(TextActivity.this);
        View promptView = layoutInflater.inflate(R.layout.sizeactivity, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TextActivity.this);
        alertDialogBuilder.setView(promptView);
        final SeekBar seekbar = promptView.findViewById(R.id.seek_bar);
        final TextView sliderText = promptView.findViewById(R.id.txt_slider);
        final TextView txtfont = promptView.findViewById(R.id.text_view_font);
        // tf stays null until a row in the font list has been tapped.
        txtfont.setTypeface(tf);
        txtfont.setTextColor(color);
        String result = preview.getText().toString();
        txtfont.setText(result);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used directly as the size in sp, so the sample resizes live. For
                // example, dragging to 40 shows the sample at 40sp and labels it 40%. The preview
                // itself waits for Done.
                txtfont.setTextSize(progress);
                sliderText.setText(progress + "%");
                font_size = progress;
                preview.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("Done",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                text = 0;
                                dialog.cancel();
                                preview.setTextSize(font_size);
                            }
                        });

        alertDialogBuilder.create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
                // Cursor and background are cleared first so neither appears in the captured
                // image.
                preview.setCursorVisible(false);
                preview.setBackgroundColor(Color.TRANSPARENT);
                preview.buildDrawingCache();
                // The drawing cache belongs to the view, so it is copied into a new bitmap before
                // the activity finishes and the view goes away.
                textBitmap = Bitmap.createBitmap(preview.getDrawingCache());
                finish();
                break;
            case R.id.btn_size:
                showInputDialog();
                break;
            case R.id.color:

                // The picker opens on the current colour. Only OK changes the preview and the
                // stored colour; cancel keeps both.
                new AmbilWarnaDialog(this, color, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }

                    public void onOk(AmbilWarnaDialog dialog, int newColor) {

                        preview.setTextColor(newColor);
                        color = newColor;
                    }

                }).show();

                break;


        }
    }
}
