/*
 * Stand-in for Huawei ML Kit's live bank card scanner view. The camera is a device this
 * stand-in does not drive: the view stays empty and reports no card.
 */
package com.huawei.hms.mlplugin.card.bcr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CustomView extends FrameLayout {

    private boolean lightOn;

    private CustomView(Context context) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public interface OnBcrResultCallback {
        void onBcrResult(MLBcrCaptureResult result);
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setOnBcrResultCallback(OnBcrResultCallback callback) {
            return this;
        }

        public Builder setResultType(int resultType) {
            return this;
        }

        public Builder setRecMode(int recMode) {
            return this;
        }

        public CustomView build() {
            return new CustomView(context);
        }
    }
}
