/*
 * Robolectric tests that launch Game, tap gift packs at design coordinates and check the stored
 * diamonds, the billing requests and which dialog is showing. Each test writes the level UM_NUMBER
 * before launch and resets DialogPay's shared static fields. It then swaps in a billing subclass
 * that records every request and answers paid only when paid is set, since the stub itself always
 * answers false.
 */
package com.dorvitia.tool.newview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dorvitia.mypay.PaySuccessInterface;
import com.dorvitia.tool.DialogPay;
import com.dorvitia.tool.MymmPay;
import com.dorvitia.tool.WinPay;
import com.dorvitia.tool.WinPayResult;
import com.dorvitia.tool.core.ui.MyCanvasView;
import com.yg.xmxx.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import billing.BillingService;

@RunWith(RobolectricTestRunner.class)
public class GiftPackTest {
    /**
     * Each entry is the paycode and payMoney joined by a space, so 20f prints as 20.0.
     */
    private final List<String> requests = new ArrayList<>();
    private boolean paid;
    private Game game;

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("CitiGame.ini", Context.MODE_PRIVATE);
    }

    /** Starts the app as Android would, at the given level, with the pay defaults. */
    private void start(int level) {
        prefs().edit().putInt("UM_NUMBER", level).commit();
        DialogPay.payId = WinPayResult.addPayCode;
        DialogPay.paycode = WinPayResult.getInstance().rmb10;
        DialogPay.payMoney = WinPayResult.money[0];
        DialogPay.mymmpa = false;
        // Billing is swapped only after setup; this is early enough because the pack shown at
        // launch requests nothing until it is tapped.
        game = Robolectric.buildActivity(Game.class).setup().get();
        MymmPay.getInstance().billing = new BillingService() {
            @Override
            public boolean pay(String paycode, float payMoney) {
                requests.add(paycode + " " + payMoney);
                return paid || super.pay(paycode, payMoney);
            }
        };
    }

    private payWidowView view() {
        // The dialog's content frame holds, as its only child, the payWidowView that WinPay set.
        return (payWidowView) ((ViewGroup) payWidowView.instance.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps the showing pack at design coordinates. */
    private void tap(int x, int y) {
        // Design coordinates times MyCanvasView.scale give screen pixels, matching how buttons are
        // laid out; only ACTION_UP is sent, the one action MyCanvasView acts on.
        view().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                x * MyCanvasView.scale, y * MyCanvasView.scale, 0));
    }

    private int diamonds() {
        return Game.setting.getDiamondAmount();
    }

    @Test
    public void startShowsGiftPack1() {
        start(1);
        assertTrue(payWidowView.instance.isShowing());
        assertEquals(1, view().libaokind);
        // Also draws a freshly built pack on a 720 x 1280 bitmap; the test passes if drawing
        // throws nothing.
        new payWidowView(game, new Dialog(game)).draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void pack1GivesFreeDiamondsAndShowsPack2() {
        // At level 3, each button of pack 1 grants 100 free diamonds with no billing request.
        // Leaving pack 1 by either button or by close opens pack 2.
        start(3);
        WinPay pack1 = payWidowView.instance;
        tap(150, 950); // tag 3
        assertEquals(100, diamonds());
        assertFalse(pack1.isShowing());
        assertEquals(2, view().libaokind);
        MymmPay.getInstance().showLiBao(1);
        tap(430, 950); // tag 4
        assertEquals(200, diamonds());
        MymmPay.getInstance().showLiBao(1);
        pack1 = payWidowView.instance;
        tap(600, 250); // close
        assertEquals(200, diamonds());
        assertFalse(pack1.isShowing());
        assertEquals(2, view().libaokind);
        assertTrue(requests.isEmpty());
    }

    @Test
    public void pack2PaysForTheChosenProduct() {
        start(1);
        paid = true;
        // Chooses index 1 of the product table, so the paid request must carry rmb20 at 20 and
        // grant coin[1] diamonds.
        DialogPay.payId = WinPayResult.addPayCode + 1;
        DialogPay.paycode = WinPayResult.getInstance().rmb20;
        DialogPay.payMoney = WinPayResult.money[1];
        MymmPay.getInstance().showLiBao(2);
        tap(430, 950); // tag 4
        assertEquals("[rmb20 20.0]", requests.toString());
        assertEquals(WinPayResult.getInstance().coin[1], diamonds());
        tap(600, 250); // close
        assertFalse(payWidowView.instance.isShowing());
    }

    @Test
    public void pack3UnpaidLeavesDiamonds() {
        start(3);
        MymmPay.getInstance().showLiBao(3);
        // Unpaid, both buttons request the default rmb10 at 10 and nothing is granted.
        tap(150, 950); // tag 3
        tap(430, 950); // tag 4
        assertEquals("[rmb10 10.0, rmb10 10.0]", requests.toString());
        assertEquals(0, diamonds());
    }

    @Test
    public void pack4RedPacket() {
        start(3);
        MymmPay.getInstance().showLiBao(4);
        WinPay pack4 = payWidowView.instance;
        tap(240, 510); // button
        tap(400, 180); // OK
        tap(240, 700); // bare background: pays at level 4 only
        assertEquals(2, requests.size());
        view().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        tap(95, 180); // close
        // Closing pack 4 counts once into CLOSE_TIME in the same preferences file and requests
        // nothing.
        assertEquals(1, prefs().getInt("CLOSE_TIME", 0));
        assertFalse(pack4.isShowing());
        assertEquals(2, requests.size());
    }

    @Test
    public void levelRules() {
        start(2);
        for (int kind = 1; kind <= 3; kind++) {
            MymmPay.getInstance().showLiBao(kind);
            // At level 2, no pack from 1 to 3 has a tag 3 button.
            assertNull(view().getImageButtonByTag(3));
        }
        MymmPay.getInstance().showLiBao(4);
        tap(400, 180); // no OK below level 3
        assertTrue(requests.isEmpty());

        // The level changes without relaunching, and packs shown afterwards follow it.
        prefs().edit().putInt("UM_NUMBER", 4).commit();
        for (int kind = 2; kind <= 4; kind++) {
            MymmPay.getInstance().showLiBao(kind);
            tap(kind == 4 ? 240 : 300, 300); // bare background
            // Packs 2 to 4 each pay once from a bare background tap at level 4, so the count
            // climbs 1, 2, 3.
            assertEquals(kind - 1, requests.size());
        }
        MymmPay.getInstance().showLiBao(2);
        tap(600, 250); // close lies on the background
        assertFalse(payWidowView.instance.isShowing());
        // Close dismisses pack 2 without paying, even though it sits on a background that pays at
        // this level.
        assertEquals(3, requests.size());
    }

    @Test
    public void callersOwnHandlerGetsThePayId() {
        start(3);
        paid = true;
        List<Integer> got = new ArrayList<>();
        DialogPay.psi = new PaySuccessInterface() {
            public void doPaySuccess(int payId) { got.add(payId); }
            public void doPayFalse(int payId) { }
            public void doPayCancel(int payId) { }
        };
        // With mymmpa set, the result goes to DialogPay.psi instead of the default handler, so no
        // diamonds arrive; the pay id is the reset default addPayCode.
        DialogPay.mymmpa = true;
        MymmPay.getInstance().showLiBao(2);
        tap(150, 950); // tag 3
        assertEquals(List.of(WinPayResult.addPayCode), got);
        assertEquals(0, diamonds());
    }
}
