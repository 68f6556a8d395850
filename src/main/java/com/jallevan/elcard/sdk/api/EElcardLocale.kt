/*
 * Languages the card-binding screen can use, chosen through ElcardConfig.
 */
package com.jallevan.elcard.sdk.api

enum class EElcardLocale {
    RU, KG
}
