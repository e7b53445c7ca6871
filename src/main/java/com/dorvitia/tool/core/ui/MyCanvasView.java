/*
 * Keeps an ordered list of image buttons positioned in design pixels, draws them scaled by one
 * shared factor, and runs the listener of the topmost listening button under a released touch.
 * Buttons come from addImageButton or from a JSON layout in assets. List order is both the paint
 * order and the reverse of the hit order.
 */
package com.dorvitia.tool.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Draws image buttons laid out on a design-size canvas, scaled to the screen, and hands taps to them.
 */
public class MyCanvasView extends View {
    public static float scale = 1, screenWidth, screenHeight;
    private final List<MyImageButton> buttons = new ArrayList<>();
    private final Paint paint = new Paint();

    public MyCanvasView(Context context) {
        super(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /** Sets the design size; the scale maps it into the screen. */
    public static void setWH(int w, int h) {
        // Fits the whole design on screen: 480 x 800 on a 720 x 1280 screen gives min(1.5, 1.6) =
        // 1.5. Because the constructor fills the screen sizes, a view must exist first; otherwise
        // they are 0 and scale becomes 0.
        scale = Math.min(screenWidth / w, screenHeight / h);
    }

    public void addImageButton(MyImageButton button) {
        buttons.add(button);
    }

    public void removeFromUi(MyImageButton button) {
        buttons.remove(button);
    }

    /**
     * Returns the first button added with the tag, or null if none has it; a later button with a
     * duplicate tag is never found.
     */
    public MyImageButton getImageButtonByTag(int tag) {
        for (MyImageButton b : buttons) {
            if (b.tag == tag) {
                return b;
            }
        }
        return null;
    }

    /** Adds the buttons of a JSON layout in assets: [{"tag":..,"image":..,"x":..,"y":..}, ...]. */
    public void addUIJson(String path) {
        try (InputStream in = getContext().getAssets().open(path)) {
            // The \\A delimiter makes the whole stream one token; an empty file makes next() throw
            // NoSuchElementException, which is not wrapped.
            JSONArray list = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                MyImageButton b = new MyImageButton(getContext(), o.getString("image"), o.getInt("x"), o.getInt("y"));
                b.tag = o.getInt("tag");
                addImageButton(b);
            }
        } catch (IOException | JSONException e) {
            // A missing key or an unreadable asset surfaces as an unchecked exception naming the
            // path, and buttons added before the failure stay in the list.
            throw new IllegalStateException(path, e);
        }
    }

    /**
     * Scales position and bitmap size together: x 100 with a 200-wide bitmap at scale 1.5 spans
     * 150 to 450.
     */
    private RectF rectOf(MyImageButton b) {
        return new RectF(b.x * scale, b.y * scale,
                (b.x + b.bitmap.getWidth()) * scale, (b.y + b.bitmap.getHeight()) * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (MyImageButton b : buttons) {
            paint.setAlpha(b.alpha);
            canvas.drawBitmap(b.bitmap, null, rectOf(b), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Walks backwards so the button drawn last, on top, wins; a button with no listener
            // lets the tap fall through to the one beneath.
            for (int i = buttons.size() - 1; i >= 0; i--) {
                MyImageButton b = buttons.get(i);
                if (b.listen != null && rectOf(b).contains(event.getX(), event.getY())) {
                    b.listen.onclick();
                    break;
                }
            }
        }
        // Returning true claims the gesture from ACTION_DOWN on, which is what lets the later
        // ACTION_UP arrive here.
        return true;
    }
}
