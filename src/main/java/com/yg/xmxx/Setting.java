/*
 * Reads and writes the diamond count in the same preferences file that MymmPay reads UM_NUMBER
 * from; an unset count reads as 0.
 */
package com.yg.xmxx;

import android.content.Context;
import android.content.SharedPreferences;

/** The game's setting, kept in the CitiGame.ini preferences. */
public class Setting {
    private final SharedPreferences sp;

    public Setting(Context context) {
        sp = context.getSharedPreferences("CitiGame.ini", Context.MODE_PRIVATE);
    }

    public int getDiamondAmount() {
        return sp.getInt("DIAMOND_AMOUNT", 0);
    }

    public void setDiamondAmount(int amount) {
        // commit writes synchronously, so a read straight after sees the new value.
        sp.edit().putInt("DIAMOND_AMOUNT", amount).commit();
    }
}
