/*
 * A full-screen dialog with no title whose only content is a payWidowView, built with the pack
 * kind and a reference back to this dialog.
 */
package com.dorvitia.tool;

import android.app.Dialog;
import android.content.Context;

import com.dorvitia.tool.newview.payWidowView;

/** The pay dialog: no title, fills the screen, holds the gift pack's canvas view. */
public class WinPay extends Dialog {
    public WinPay(Context context, int kind) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(new payWidowView(context, this, kind));
    }
}
