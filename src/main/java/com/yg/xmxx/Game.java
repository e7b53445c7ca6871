/*
 * Creates the setting first, then gives MymmPay the context and screen size before showLiBao(1),
 * because showing a pack needs that context. Both the setting and the singleton's fields are
 * replaced on every create.
 */
package com.yg.xmxx;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.dorvitia.tool.MymmPay;

/** The launcher activity: sets up the setting and the pay helper, and shows gift pack 1. */
public class Game extends Activity {
    public static Setting setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setting = new Setting(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        MymmPay pay = MymmPay.getInstance();
        pay.context = this;
        pay.screenWidth = dm.widthPixels;
        pay.screenHeight = dm.heightPixels;
        pay.showLiBao(1);
    }
}
