/*
 * Stand-in for Google Pay's UserAddress (see TapAndPay): the card holder's address. The stand-in
 * client sends nothing, so the values are not kept.
 */
package com.google.android.gms.tapandpay.issuer;

public final class UserAddress {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setName(String value) { return this; }
        public Builder setAddress1(String value) { return this; }
        public Builder setLocality(String value) { return this; }
        public Builder setAdministrativeArea(String value) { return this; }
        public Builder setCountryCode(String value) { return this; }
        public Builder setPostalCode(String value) { return this; }
        public Builder setPhoneNumber(String value) { return this; }

        public UserAddress build() {
            return new UserAddress();
        }
    }
}
