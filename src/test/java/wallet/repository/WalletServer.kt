package wallet.repository

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import stubserver.OperatorState
import stubserver.WalletState

/** As the account tab stores it on a start: the wallet is identified (as [type]). */
internal fun ServicesServerRule.identifiedWallet(type: WalletAccountType = WalletAccountType.IDENTIFIED) {
    core.getAppPreferences().walletIdentificationInfo = WalletIdentificationInfo().apply {
        setData(type, type, WalletAccountStatus.IDENTIFIED)
    }
}

/** The main screen on the wallet tab, once it shows the e-wallet's [balance] (1 500 som unless spent). */
internal fun walletTab(balance: String = "1 500"): MainActivity {
    val main = Screens.start(MainActivity::class.java,
        Intent(Screens.app, MainActivity::class.java).putExtra("SHOW_FRAGMENT", TargetTabs.WALLET))
    Screens.nextStarted()
    Screens.awaitText(main, balance)
    return main
}

/** The subscriber's discount card [title] of the first provider, under its scanned [code], as the server keeps it. */
internal fun WalletState.discountCard(code: String, title: String) {
    discountCards(OperatorState.TRY_MSISDN)[code] = JsonObject().apply {
        addProperty("qrString", code); addProperty("barcode_type", "EAN_13"); addProperty("title", title)
        addProperty("color", "#2E7D32"); add("service_data", Gson().toJsonTree(discountProviders[0]))
    }
}

/** A favourite [name] paying service [serviceId] for 700123456, as the server keeps it; its id. */
internal fun WalletState.favorite(name: String, serviceId: Long): Long {
    val id = nextFavoriteId++
    favorites[id] = JsonObject().apply {
        addProperty("id", id); addProperty("service_id", serviceId); addProperty("name", name)
        addProperty("account_input", "700123456"); addProperty("created_at", "2026-12-01T10:00:00")
    }
    return id
}
