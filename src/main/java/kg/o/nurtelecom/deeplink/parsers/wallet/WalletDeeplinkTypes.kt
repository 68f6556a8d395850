/*
 * Holds the short codes compared against a wallet deeplink's target. Codes from CATALOG onward,
 * plus SUBSCRIPTION, are acted on only when the link carries an id. All the others are acted on
 * only when it carries none.
 */
package kg.o.nurtelecom.deeplink.parsers.wallet

// Deeplink targets recognised by WalletDeeplinkParser
object WalletDeeplinkTypes {
    const val BILLS_FINES = "blfns"
    const val PAYMENT_PLACES = "paypls"
    const val E_WALLET_BALANCE_INFO = "wallet"
    const val IDENTIFICATION = "ident"

    const val CARDS = "crds"
    const val BONUS = "bns"
    const val CASH_OUT_TERMINALS = "maptrm"
    const val SCANNER = "qrscnr"
    const val HISTORY = "trn_history"
    const val BONUS_REPLENISHMENT = "bns_repl_blnc"
    const val CREDIT = "credit"
    const val LOTTERY = "lottery"
    const val BONUS_WHERE_TO_SPEND = "bns_wh_spend"
    const val BONUS_HOW_TO_GET = "bns_hw_get"
    const val DISCOUNT_CARDS = "bns_crds"
    /**
     * Grouped with the codes that take no id, yet it needs a string id to open anything.
     */
    const val SUBSCRIPTION = "subs"
    const val ELCAP = "elcap_card"
    const val VISA_HISTORY = "visa_trn_history"
    const val ELCAP_HISTORY = "elcap_trn_history"

    const val CATALOG = "ctl"
    const val UNPAID_BILLS = "unpbill"
    const val TRANSACTION = "trn"
    const val SERVICE_DETAIL = "srvsdtl"

    const val SERVICE_CATALOG = "srvs"
    const val BONUS_PARTNER_DETAILS = "bns_prtnrs"
}
