/*
 * A bitmap placed at design coordinates, with an opacity from 0 to 255, a tag and an optional
 * click listener. MyCanvasView reads its package-private fields to draw it and hit-test it.
 */
package com.dorvitia.tool.core.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorvitia.tool.ImageUtil;

public class MyImageButton {
    Context context;
    Bitmap bitmap;
    int x, y, alpha = 255;
    public int tag;
    ClickListn listen;

    public MyImageButton(Context context, String path, int x, int y) {
        this(context, ImageUtil.getImageFromAssetsFile(context, path), x, y);
    }

    public MyImageButton(Context context, Bitmap bitmap, int x, int y) {
        this.context = context;
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
    }

    public void setOnClickListen(ClickListn listen) {
        this.listen = listen;
    }

    public void changeImage(String path) {
        // The view shows the new image only when it next redraws.
        bitmap = ImageUtil.getImageFromAssetsFile(context, path);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
