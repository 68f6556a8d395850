/*
 * Builds payment deeplink URLs by putting the phone number into the account parameter, with amount
 * fixed at 0.00.
 */
package core.extension

fun getWalletPaymentUrl(phone: String): String =
        "http://pay.example?service=odengi&account=$phone&amount=0.00"


fun getBalancePaymentUrl(phone: String): String =
        "https://api.pay.example/en/?service=nurtelecom&account=$phone&amount=0.00"
