/*
 * Stand-in for Google Pay's PushTokenizeRequest (see TapAndPay): the card to provision. The
 * stand-in client sends nothing, so the values are not kept.
 */
package com.google.android.gms.tapandpay.issuer;

public final class PushTokenizeRequest {

    public static final class Builder {
        public Builder setOpaquePaymentCard(byte[] value) { return this; }
        public Builder setNetwork(int value) { return this; }
        public Builder setTokenServiceProvider(int value) { return this; }
        public Builder setDisplayName(String value) { return this; }
        public Builder setLastDigits(String value) { return this; }
        public Builder setUserAddress(UserAddress value) { return this; }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest();
        }
    }
}
