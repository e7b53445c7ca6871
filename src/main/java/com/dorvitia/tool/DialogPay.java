/*
 * Static state shared by whoever opens a pack and whoever handles its result. MymmPay.payAll
 * reports payId from here rather than anything derived from the pay code, so payId must be set to
 * match the pay code passed.
 */
package com.dorvitia.tool;

import com.dorvitia.mypay.PaySuccessInterface;

/**
 * The parameters of the next pay dialog: the product (first of WinPayResult's table unless set),
 * and the caller's own handler psi, used when mymmpa is set.
 */
public class DialogPay {
    public static int payBitIndex;
    public static int payId = WinPayResult.addPayCode;
    public static String paycode = WinPayResult.getInstance().rmb10;
    public static float payMoney = WinPayResult.money[0];
    public static PaySuccessInterface psi;
    public static boolean isClean, isFullScreen, mymmpa;
}
