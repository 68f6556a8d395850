/*
 * Stand-in for Huawei ML Kit's bank card result (see MLBcrAnalyzer and CustomView).
 */
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureResult {

    private final int errorCode;
    private final String number;

    public MLBcrCaptureResult(int errorCode, String number) {
        this.errorCode = errorCode;
        this.number = number;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getNumber() {
        return number;
    }
}
