/*
 * Stand-in for the Yandex sign-in SDK (com.yandex.android:authsdk): Maven Central serves only
 * 2.1.0, which lacks the option builders the code calls. Sign-in services are not rebuilt: the
 * login screen (YandexAuthSdkActivity, to be declared in the manifest) closes at once, so no
 * token is ever issued.
 */
package com.yandex.authsdk;

import android.content.Context;
import android.content.Intent;

public class YandexAuthSdk {

    private final Context context;

    public YandexAuthSdk(Context context, YandexAuthOptions options) {
        this.context = context;
    }

    public Intent createLoginIntent(YandexAuthLoginOptions options) {
        return new Intent(context, YandexAuthSdkActivity.class);
    }

    /** The token the login screen returned; it returns none, so this is null. */
    public YandexAuthToken extractToken(int resultCode, Intent data) {
        return null;
    }

    public String getJwt(YandexAuthToken token) {
        throw new IllegalStateException("No Yandex sign-in here");
    }
}
