/*
 * Holds either a view or an enable flag. Setting a DeleteListener stores it as the current
 * listener and immediately fires the matching callback with that stored value.
 */
package com.melsafen.PakFalgOnFace.Interface;

import android.view.View;

public class DeleteViewListener {
    boolean enable;
    View view;
    DeleteListener delListener = null;

    public DeleteViewListener(View view) {
        this.view = view;
    }

    public DeleteViewListener(boolean enable) {
        this.enable = enable;
    }

    /**
     * Calls back at once with enable, which stays false when the View constructor was used, since
     * each constructor sets only one field.
     */
    public void setEnableListener(DeleteListener listener) {
        delListener = listener;
        delListener.EnableListener(enable);
    }

    public void setHoverListener(DeleteListener listener) {
        delListener = listener;
        delListener.HoverView();
    }

    /**
     * view is null here if this object came from the boolean constructor.
     */
    public void setDeleteListener(DeleteListener listener) {
        delListener = listener;
        delListener.DeleteView(view);
    }


}
