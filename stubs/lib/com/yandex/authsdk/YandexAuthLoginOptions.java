/*
 * Stand-in for the Yandex SDK's YandexAuthLoginOptions (see YandexAuthSdk).
 */
package com.yandex.authsdk;

public class YandexAuthLoginOptions {

    public static class Builder {
        public YandexAuthLoginOptions build() {
            return new YandexAuthLoginOptions();
        }
    }
}
