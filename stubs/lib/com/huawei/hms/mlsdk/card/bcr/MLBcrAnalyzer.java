/*
 * Stand-in for Huawei ML Kit's bank card recognizer, which Maven Central does not serve. Reading
 * a card number from a photo needs Huawei's on-device model, which is not here: no card is found.
 */
package com.huawei.hms.mlsdk.card.bcr;

import android.util.SparseArray;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.huawei.hms.mlsdk.common.MLFrame;
import java.io.IOException;

public class MLBcrAnalyzer {

    public SparseArray<MLBcrCaptureResult> analyseFrame(MLFrame frame) {
        return new SparseArray<>();
    }

    public void stop() throws IOException {
    }
}
