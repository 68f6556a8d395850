/*
 * Calls a web page makes to start Yandex sign-in and read the token.
 */
package kg.o.nurtelecom.ui.yandex_web.utils

interface YandexJsBridge {

    fun onYandexSignIn()

    fun getYandexToken(): String

    companion object {
        const val INTERFACE_NAME = "YandexJsBridgeInterface"
    }
}
