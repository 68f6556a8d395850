/*
 * Stand-in for Huawei ML Kit's bank card recognition factory (see MLBcrAnalyzer).
 */
package com.huawei.hms.mlsdk.card;

import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzerSetting;

public class MLBcrAnalyzerFactory {

    private static final MLBcrAnalyzerFactory INSTANCE = new MLBcrAnalyzerFactory();

    public static MLBcrAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLBcrAnalyzer getBcrAnalyzer(MLBcrAnalyzerSetting setting) {
        return new MLBcrAnalyzer();
    }
}
