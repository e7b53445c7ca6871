/*
 * Adds diamonds to the stored total through Game.setting, which Game.onCreate must have set first;
 * a negative amount subtracts.
 */
package com.dorvitia.tool.newview;

import com.yg.xmxx.Game;

public class PayConfig {
    private static PayConfig instance;

    public static PayConfig getInstance() {
        if (instance == null) {
            instance = new PayConfig();
        }
        return instance;
    }

    public void freeDiamond(int amount) {
        Game.setting.setDiamondAmount(Game.setting.getDiamondAmount() + amount);
    }
}
