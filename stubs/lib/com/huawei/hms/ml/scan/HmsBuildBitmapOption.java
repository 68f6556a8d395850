/*
 * Stand-in for Huawei HMS Scan Kit's HmsBuildBitmapOption (see ScanUtil): the colours of a
 * generated code.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {

    public final int backgroundColor;

    private HmsBuildBitmapOption(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public static class Creator {
        private int backgroundColor = Color.WHITE;

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(backgroundColor);
        }
    }
}
