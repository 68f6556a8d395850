/*
 * Base class for home-screen widgets that fill one shared RemoteViews with the account balance,
 * the wallet balance and two package leftovers (internet and outside-network calls), then push it
 * to every widget id. setupViews first has the subclass build remoteViews, then picks one of three
 * subclass set-ups from the login and subscriber flags. Some helpers end with updateAppWidget for
 * each id. Others (setEmptyBalance, setPackageTexts, setEmptyProgressBars, setEmptyPackageTexts)
 * only change remoteViews and leave the push to the caller.
 */
package kg.o.nurtelecom.ui.widget.base

import android.content.Context
import android.text.Spanned
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import extensions.color
import java.math.RoundingMode
import kg.o.nurtelecom.R
import kg.o.nurtelecom.extension.getLeftoverFormattedTime
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PackageType
import storage.database.lk.model.Profile
import storage.extension.toPaymentFormat
import storage.util.CommonUtils

abstract class BaseMyOWidget : BaseWidget() {

    /**
     * Calling any helper before setRemoteViews has assigned this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteViews: RemoteViews

    abstract fun setupNotAuthorizedWidget(context: Context)
    abstract fun setupForAnotherAbonent(context: Context)
    abstract fun setupAuthorizedViews(context: Context)
    abstract fun setRemoteViews(context: Context)

    override fun setupViews(context: Context) {
        // Must run first, because every branch below writes into remoteViews.
        setRemoteViews(context)
        when {
            !dataStore.isAuthorized() -> setupNotAuthorizedWidget(context)
            !dataStore.isOSubscriber() -> setupForAnotherAbonent(context)
            // This branch is reached only when both flags are true.
            dataStore.isAuthorized() && dataStore.isOSubscriber() -> setupAuthorizedViews(context)
        }
    }

    /**
     * The same remoteViews, with the same balance text, is sent to each widget id.
     */
    fun setBalance(it: Profile) {
        appWidgetIds.forEach { appWidgetId ->
            remoteViews.setTextViewText(R.id.tv_balance, getFormattedBalance(it.balance))
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    /**
     * A null balance gives null text. Otherwise the formatted string is parsed as HTML, so any
     * markup in it becomes styled spans.
     */
    private fun getFormattedBalance(balance: Double?): Spanned? = balance?.toPaymentFormat(false, "0.00", RoundingMode.DOWN)
            ?.let { HtmlCompat.fromHtml(it, 0, null, null) }

    fun setupWalletInfo() {
        // For a BLOCKED wallet the lambda runs at once with an empty Balance. Otherwise it runs
        // when the server reply arrives.
        dataStore.getWalletBalance { balance ->
            appWidgetIds.forEach { appWidgetId ->
                remoteViews.setTextViewText(R.id.tv_wallet, getFormattedBalance(balance.amountAsSom))
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }

    /**
     * setPackageTexts runs again for every id, giving the same texts each time before each push.
     */
    fun setupPackagesTexts(context: Context, it: Profile) {
        appWidgetIds.forEach { appWidgetId ->
            setPackageTexts(context, it)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    /**
     * A null profile or null package list zeroes both bars. A list without a matching package type
     * leaves that bar as it was.
     */
    fun setupPackageProgressBars(profile: Profile? = null) {
        appWidgetIds.forEach { appWidgetId ->
            profile?.packages?.let {
                setInternetLimitsProgress(it)
                setCallLimitsProgress(it)
            } ?: setEmptyProgressBars()
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    private fun setCallLimitsProgress(safePackages: List<PackageLeftover>) {
        // Only the first CALL_OUTSIDE_NETWORK package counts. If there is none, pb_call is left
        // unchanged.
        getPackByType(safePackages, PackageType.CALL_OUTSIDE_NETWORK)
                ?.let { callLimit ->
                    if (callLimit.showUnlim) {
                        setupUnlimitedProgress(R.id.pb_call)
                    } else {
                        // A zero remainder shows an empty bar without asking for a percentage. The
                        // unlimited check comes before it, so unlimited wins.
                        if (callLimit.remain == 0L) {
                            setupProgressEmpty(R.id.pb_call)
                        } else {
                            val progress = callLimit.getLeftOverPercentage()
                            // The maximum is 100, so getLeftOverPercentage is read on a 0–100
                            // scale.
                            remoteViews.setProgressBar(R.id.pb_call, 100, progress, false)
                        }
                    }
                }
    }

    private fun setInternetLimitsProgress(safePackages: List<PackageLeftover>) {
        // setInternetLimits sets pb_internet from the same data in its normal branch, so the two
        // writes agree.
        getPackByType(safePackages, PackageType.INTERNET)
                ?.let { internetLimit ->
                    if (internetLimit.showUnlim) {
                        setupUnlimitedProgress(R.id.pb_internet)
                    } else {
                        if (internetLimit.remain == 0L) {
                            setupProgressEmpty(R.id.pb_internet)
                        } else {
                            val progress = internetLimit.getLeftOverPercentage()
                            remoteViews.setProgressBar(R.id.pb_internet, 100, progress, false)
                        }
                    }
                }
    }

    fun setPackageTexts(context: Context, profile: Profile? = null) {
        profile?.packages?.let {
            setInternetLimits(it, context)
            setCallLimits(it, context)
        } ?: setEmptyPackageTexts(context)
    }

    private fun setCallLimits(safePackages: List<PackageLeftover>, context: Context) {
        getPackByType(safePackages, PackageType.CALL_OUTSIDE_NETWORK)
                ?.let { callLimit ->
                    when {
                        // The order matters: unlimited is checked before a zero remainder.
                        callLimit.showUnlim -> setupUnlimitedCalls(context)
                        callLimit.remain == 0L -> setupEmptyCallsText(context)
                        else -> {
                            // Drop the last character of the formatted remainder
                            val remainFormatted = callLimit.remain.getLeftoverFormattedTime(context.resources, false)
                            val remain = remainFormatted.substring(0, remainFormatted.length - 1)
                            // The remainder is formatted with an extra false argument, while the
                            // limit uses the default. The text becomes "remain/limit".
                            val limit = callLimit.limit.getLeftoverFormattedTime(context.resources)
                            remoteViews.setTextViewText(R.id.tv_minutes, "$remain/$limit")
                            remoteViews.setTextColor(R.id.tv_minutes, context.color(R.color.colorGreen))
                        }
                    }
                }
    }

    private fun setupEmptyCallsText(context: Context) {
        // A zero remainder is shown as "0" followed by the minutes string, in the secondary text
        // colour.
        remoteViews.setTextViewText(R.id.tv_minutes, "0 ${context.getString(R.string.minutes)}")
        remoteViews.setTextColor(R.id.tv_minutes, context.color(R.color.secondary_text))
    }

    private fun setupProgressEmpty(viewId: Int) {
        // Shows progress 0 of 100.
        remoteViews.setProgressBar(viewId, 100, 0, false)
    }

    private fun setupUnlimitedCalls(context: Context) {
        remoteViews.setTextViewText(R.id.tv_minutes, context.getString(R.string.unlimited))
        remoteViews.setTextColor(R.id.tv_minutes, context.color(R.color.green_1))
    }

    private fun setupUnlimitedProgress(viewId: Int) {
        // An unlimited package shows a full bar, 100 of 100.
        remoteViews.setProgressBar(viewId, 100, 100, false)
    }

    fun setEmptyBalance() {
        // Both texts come from formatting 0.0. Nothing is pushed here.
        remoteViews.setTextViewText(R.id.tv_balance, getFormattedBalance(0.0))
        remoteViews.setTextViewText(R.id.tv_wallet, getFormattedBalance(0.0))
    }


    private fun setInternetLimits(safePackages: List<PackageLeftover>, context: Context) {
        getPackByType(safePackages, PackageType.INTERNET)
                ?.let { it ->
                    when {
                        it.showUnlim -> setupUnlimitedInternet(context)
                        it.remain == 0L -> setupEmptyInternetText(context)
                        else -> {
                            val resources = context.resources
                            // The remainder passes null and true to readableFileSize, while the
                            // limit uses its defaults, so the two halves may be formatted
                            // differently.
                            val remainStr = CommonUtils.readableFileSize(it.remain, resources, null, true)
                            val maxLimitStr = CommonUtils.readableFileSize(it.limit, resources)

                            val progress = it.getLeftOverPercentage()
                            remoteViews.setProgressBar(R.id.pb_internet, 100, progress, false)
                            remoteViews.setTextViewText(R.id.tv_internet, "$remainStr/$maxLimitStr")
                            // The normal and unlimited internet texts both use cyan_1, unlike the
                            // calls text, which switches between two greens.
                            remoteViews.setTextColor(R.id.tv_internet, context.color(R.color.cyan_1))
                        }
                    }
                }
    }

    private fun getPackByType(packages: List<PackageLeftover>, packageType: PackageType): PackageLeftover? {
        // Picks the first package of the type, so later duplicates are ignored.
        return packages.firstOrNull { it.packageType == packageType }
    }

    private fun setupUnlimitedInternet(context: Context) {
        remoteViews.setTextViewText(R.id.tv_internet, context.getString(R.string.unlimited))
        remoteViews.setTextColor(R.id.tv_internet, context.color(R.color.cyan_1))
    }

    private fun setupEmptyInternetText(context: Context) {
        // Uses the fixed index 3 of network_units, so that array needs at least four entries.
        val remInfo = context.resources.getStringArray(R.array.network_units)[3]
        remoteViews.setTextViewText(R.id.tv_internet, "0 $remInfo")
        remoteViews.setTextColor(R.id.tv_internet, context.color(R.color.secondary_text))
    }

    /**
     * Only changes remoteViews. The caller must call updateAppWidget to show the result.
     */
    fun setEmptyProgressBars() {
        setupProgressEmpty(R.id.pb_call)
        setupProgressEmpty(R.id.pb_internet)
    }

    /**
     * Writes the same zero texts as the zero-remainder branches of setCallLimits and
     * setInternetLimits.
     */
    fun setEmptyPackageTexts(context: Context) {
        setupEmptyCallsText(context)
        setupEmptyInternetText(context)
    }
}
