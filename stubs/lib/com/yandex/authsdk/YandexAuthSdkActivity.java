/*
 * Stand-in for the Yandex SDK's login screen (see YandexAuthSdk): it answers "cancelled" at once.
 */
package com.yandex.authsdk;

import android.app.Activity;
import android.os.Bundle;

public class YandexAuthSdkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
