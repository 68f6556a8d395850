/*
 * Stand-in for Huawei ML Kit's ImageConvertUtils, which Maven Central does not serve.
 */
package com.huawei.hms.ml.common.utils;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

public class ImageConvertUtils {

    public static byte[] bitmap2Jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
