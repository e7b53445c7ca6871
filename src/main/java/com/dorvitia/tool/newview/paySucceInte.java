/*
 * Credits a purchased diamond pack to the game's settings once payment succeeds; the failed and
 * cancelled callbacks do nothing.
 */
package com.dorvitia.tool.newview;

import com.dorvitia.mypay.PaySuccessInterface;
import com.dorvitia.tool.WinPayResult;
import com.yg.xmxx.Game;

public class paySucceInte implements PaySuccessInterface{
    public static paySucceInte instance = null;

    /**
     * Creates the shared instance on its first call and returns that same object on every later
     * call.
     */
    public static paySucceInte getInstance() {
        if (instance == null) {
            instance = new paySucceInte();
        }
        return instance;
    }
    @Override
    public void doPaySuccess(int payId) {
        // The pack's coin count is found by offsetting payId by addPayCode, so a payId equal to
        // addPayCode reads coin[0] and adds it to the current diamond total.
        Game.setting.setDiamondAmount(Game.setting.getDiamondAmount()+ WinPayResult.getInstance().coin[payId-WinPayResult.addPayCode]);
    }

    @Override
    public void doPayFalse(int payId) {

    }

    @Override
    public void doPayCancel(int payId) {

    }
}
