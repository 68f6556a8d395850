/*
 * Stand-in for Google Pay's Tap and Pay issuer API (play-services-tapandpay), which Maven Central
 * does not serve. It is a payment-device service: this stand-in finds no wallet and starts no
 * Google Pay screen, so card provisioning never begins.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {

    public static final int CARD_NETWORK_VISA = 4;
    public static final int TOKEN_PROVIDER_VISA = 4;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient();
    }

    public interface DataChangedListener {
        void onDataChanged();
    }
}
