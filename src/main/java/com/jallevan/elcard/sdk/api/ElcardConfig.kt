/*
 * SDK settings; language maps RU to Locale "ru" and KG to Locale "ky".
 */
package com.jallevan.elcard.sdk.api

import java.util.Locale

data class ElcardConfig(
        val locale: EElcardLocale = EElcardLocale.RU
) {
    val language
        get() = Locale(when(locale) {
            EElcardLocale.RU -> "ru"
            EElcardLocale.KG -> "ky"
        })
}
