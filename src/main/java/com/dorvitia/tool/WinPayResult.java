/*
 * Holds the product table and acts as the default result handler, passing each outcome unchanged
 * to paySucceInte's singleton. Index i pairs pay id addPayCode + i, the i-th pay code, money[i]
 * and coin[i]; for example, index 1 gives pay id 2, rmb20, 20 and 220.
 */
package com.dorvitia.tool;

import com.dorvitia.mypay.PaySuccessInterface;
import com.dorvitia.tool.newview.paySucceInte;

/**
 * The product table (pay id addPayCode + i: pay code, price money[i], diamonds coin[i]); the default
 * pay handler, which hands each result on to the game's handler.
 */
public class WinPayResult implements PaySuccessInterface {
    public static int addPayCode = 1;
    /**
     * money and addPayCode are static, while the codes and coin need the instance; the three lists
     * must stay the same length.
     */
    public static float[] money = {10, 20, 30};
    public String rmb10 = "rmb10", rmb20 = "rmb20", rmb30 = "rmb30";
    public int[] coin = {100, 220, 350};
    public String coinName = "钻石";
    private static WinPayResult instance;

    public static WinPayResult getInstance() {
        if (instance == null) {
            instance = new WinPayResult();
        }
        return instance;
    }

    @Override
    public void doPaySuccess(int payId) {
        paySucceInte.getInstance().doPaySuccess(payId);
    }

    @Override
    public void doPayFalse(int payId) {
        paySucceInte.getInstance().doPayFalse(payId);
    }

    @Override
    public void doPayCancel(int payId) {
        paySucceInte.getInstance().doPayCancel(payId);
    }
}
