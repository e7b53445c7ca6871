/*
 * Lazy singleton that opens gift pack dialogs and runs a billing request, routing its outcome to a
 * pay handler. context must be set before getUmNumber or showLiBao is called, as Game.onCreate
 * does.
 */
package com.dorvitia.tool;

import android.content.Context;

import com.dorvitia.mypay.PaySuccessInterface;
import com.dorvitia.tool.newview.payWidowView;

import billing.BillingService;

public class MymmPay {
    private static MymmPay instance;
    public Context context;
    public float screenWidth, screenHeight;
    public BillingService billing = new BillingService();

    public static MymmPay getInstance() {
        if (instance == null) {
            instance = new MymmPay();
        }
        return instance;
    }

    /** The level that makes the packs plainer or bolder: the online switch, kept in the preferences. */
    public int getUmNumber() {
        return context.getSharedPreferences("CitiGame.ini", Context.MODE_PRIVATE).getInt("UM_NUMBER", 1);
    }

    public void showLiBao(int kind) {
        // Each call builds a new dialog and replaces payWidowView.instance, so the field holds the
        // latest pack shown.
        payWidowView.instance = new WinPay(context, kind);
        payWidowView.instance.show();
    }

    public void payAll(PaySuccessInterface psi, String paycode, float payMoney) {
        // The handler learns only DialogPay.payId and whether pay returned true; doPayCancel is
        // never called from here.
        if (billing.pay(paycode, payMoney)) {
            psi.doPaySuccess(DialogPay.payId);
        } else {
            psi.doPayFalse(DialogPay.payId);
        }
    }
}
