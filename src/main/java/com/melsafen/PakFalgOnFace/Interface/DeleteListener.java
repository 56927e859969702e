/*
 * Callback contract for enabling, hovering over and deleting a view, driven by DeleteViewListener.
 */
package com.melsafen.PakFalgOnFace.Interface;

import android.view.View;

public interface DeleteListener {
    void EnableListener(boolean enable);

    void HoverView();

    void DeleteView(View view);
}
