package com.melsafen.PakFalgOnFace;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * TextActivity's font list: one row a font name.
 */
public class Adapter extends ArrayAdapter<String> {

    public Adapter(Context context, String[] fonts) {
        // Each row uses the platform's one-line text layout and shows one array entry.
        super(context, android.R.layout.simple_list_item_1, fonts);
    }
}
