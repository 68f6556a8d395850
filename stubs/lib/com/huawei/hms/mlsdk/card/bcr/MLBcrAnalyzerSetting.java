/*
 * Stand-in for Huawei ML Kit's MLBcrAnalyzerSetting (see MLBcrAnalyzer).
 */
package com.huawei.hms.mlsdk.card.bcr;

public class MLBcrAnalyzerSetting {

    public static class Factory {
        public Factory setRecMode(int recMode) {
            return this;
        }

        public Factory setResultType(int resultType) {
            return this;
        }

        public MLBcrAnalyzerSetting create() {
            return new MLBcrAnalyzerSetting();
        }
    }
}
