/*
 * Loads a bitmap from the app's assets and closes the stream afterwards. A read failure, such as a
 * missing file, becomes an unchecked exception carrying the file name.
 */
package com.dorvitia.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            throw new IllegalStateException(fileName, e);
        }
    }
}
