/*
 * Holds the spending breakdown for a chosen date period and turns it into pie-chart entries and
 * colors. The period helper supplies the range. Each fetch writes its result into one LiveData,
 * and the chart methods read it from there. The entry and color lists walk the categories in the
 * same order, so index i of one matches index i of the other. A newer fetch cancels an older one
 * that is still pending. Failures become screen events.
 */
package kg.o.nurtelecom.ui.detalization.fragment

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.PieEntry
import core.base.BaseVM
import core.network.CallbackWrapper
import core.network.ServerErrorHandler
import core.utils.DatePeriodPickerHelper
import core.utils.Direction
import core.utils.Period
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.DetailingEvent
import kg.o.nurtelecom.model.EnumSpendingCategory
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.FullDetalization
import kg.o.nurtelecom.repository.DetalizationRepository
import storage.extension.defaultSubscribe

open class DetalizationVM @Inject constructor(
    private val resources: Resources,
    private val repo: DetalizationRepository,
    private val errorHandler: ServerErrorHandler
) : BaseVM<Event>() {

    /**
     * Position of the expanded list row, or null; cleared after every successful fetch so no stale
     * row stays open.
     */
    private var currentExpandedItemPosition: Int? = null
    /**
     * Only the latest fetch is kept here, so the next call can remove and cancel it.
     */
    private var fetchDisposable: CallbackWrapper<FullDetalization>? = null
    private val fullDetalization = MutableLiveData<FullDetalization>()
    /**
     * Starts on a one-day period; datePair mirrors the helper's current range for display.
     */
    var periodHelper = DatePeriodPickerHelper(Period.DAY)
    var datePair = MutableLiveData<Pair<String, String>>()
    open var shimmerLoading = MutableLiveData<Boolean>()

    init {
        // Only the displayed range is set here; no detalization is fetched during construction.
        datePair.value = periodHelper.getAdjustedPeriod()
        sendMmpEvent()
    }

    /**
     * The loading state wraps just this call; the result is handled by defaultSubscribe.
     */
    private fun sendMmpEvent() {
        repo
            .sendMmpEvent()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .defaultSubscribe()
    }

    /**
     * The helper is shifted first, so datePair and the request both use the same new range.
     */
    open fun fetchFullDetalizationForIntervalDirection(direction: Direction) {
        datePair.value =
            periodHelper
                .getPeriodForDirection(direction)

        fetchFullDetalizationFromServer()
    }

    open fun fetchFullDetalizationFromServer() {
        // Removing an earlier fetch from disposable disposes it, so its pending results are
        // dropped.
        fetchDisposable?.let { disposable.remove(it) }

        // Shimmer is turned on at subscribe and off on success or error; postValue lets these run
        // off the main thread.
        repo
            .fetchFullDetalization(
                periodHelper.getAdjustedStartDate(),
                periodHelper.getAdjustedEndDate()
            )
            .doOnSubscribe { shimmerLoading.postValue(true) }
            .doOnTerminate { shimmerLoading.postValue(false) }
            .subscribeWith(object : CallbackWrapper<FullDetalization>(errorHandler,
                {
                    getFullDetalization().value = it
                    // A fresh dataset invalidates the expanded row, so it is reset to none.
                    setCurrentExpandedItemPosition(null)
                }, { handleError(it) }) {})
            .let {
                // The wrapper is kept both for removal on the next fetch and in the shared set so
                // it is cleared with the view model.
                fetchDisposable = it
                disposable.add(it)
            }
    }

    /**
     * Each slice is the category's totalCharge plus a floor of amount / 30, so tiny categories
     * still show. For example, amount 300 adds 10 to each, and a category with 0 charge gets a
     * slice of 10. Every category must have a non-null totalCharge. With no data the list is
     * empty.
     */
    open fun getDataListForPieChart(): List<PieEntry> {
        val listForPieChart = mutableListOf<PieEntry>()
        val minPercentageValue = getMinPercentageValue()
        getFullDetalization()
            .value
            ?.categories
            ?.forEach { item ->
                listForPieChart.add(
                    PieEntry(
                        item.totalCharge!! + minPercentageValue,
                        item.name
                    )
                )
            }

        return listForPieChart
    }

    /**
     * A missing total counts as 0, so no floor is added.
     */
    private fun getMinPercentageValue() = getFullDetalization().value?.amount?.toFloat().let { amount ->
        (amount ?: 0.0f) / 30
    }

    /**
     * Returns one color per category in category order, matching getDataListForPieChart. Every
     * type listed below needs a non-null chosenType. Null and unlisted types get gray_6 at full
     * alpha whatever is chosen. With no data the list is empty.
     */
    open fun getColorsMatchedWithServices(chosenType: EnumSpendingCategory? = EnumSpendingCategory.NONE): List<Int> {
        val itemColors = mutableListOf<Int>()

        /**
         * Here we right now performing check,
         * If chosen type passed to the function is the same with the current one, to which we calculating color,
         * then fill [itemColors] list with the colors, according to the services, which we want to count.
         *
         * If chosen type is NONE, then this means the user is not clicked on Legend to standard highlight behaviour.
         * In that case we fill [itemColors] list with normal colors i.e.
         * not GRAY_6 but with orange_1, red_1, green_1 etc...
         */
        getFullDetalization()
            .value
            ?.categories
            ?.map { it.type }
            ?.forEach { type ->
                val itemColor =
                    when (type) {
                        // Passing NONE for both makes decideColor return full-strength gray, so an
                        // untyped category is never dimmed.
                        null ->
                            decideColor(
                                chosenType = EnumSpendingCategory.NONE,
                                type = EnumSpendingCategory.NONE,
                                R.color.gray_6
                            )
                        EnumSpendingCategory.SUBSCRIPTION_FEE ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.SUBSCRIPTION_FEE,
                                R.color.orange_1
                            )
                        EnumSpendingCategory.OMONEY ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.OMONEY,
                                R.color.colorPrimary
                            )
                        EnumSpendingCategory.SERVICES ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.SERVICES,
                                R.color.green_5
                            )
                        EnumSpendingCategory.INTERNET ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.INTERNET,
                                R.color.cyan_1
                            )
                        EnumSpendingCategory.INTERNET_PACKAGE ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.INTERNET_PACKAGE,
                                R.color.red_1
                            )
                        EnumSpendingCategory.ROAMING ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.ROAMING,
                                R.color.blue_2
                            )
                        EnumSpendingCategory.OUT_VOICE ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.OUT_VOICE,
                                R.color.green_1
                            )
                        EnumSpendingCategory.SMS ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.SMS,
                                R.color.purple_1
                            )
                        EnumSpendingCategory.INNER_VOICE ->
                            decideColor(
                                chosenType = chosenType!!,
                                type = EnumSpendingCategory.INNER_VOICE,
                                R.color.magenta_2
                            )
                        else -> decideColor(
                            chosenType = EnumSpendingCategory.NONE,
                            type = EnumSpendingCategory.NONE,
                            R.color.gray_6
                        )
                    }
                itemColors.add(itemColor)
            }
        return itemColors
    }

    /**
     * Dims the color to half alpha when another category than [type] is chosen.
     */
    private fun decideColor(
        chosenType: EnumSpendingCategory,
        type: EnumSpendingCategory,
        color: Int
    ) =
        if ((chosenType != type) && (chosenType != EnumSpendingCategory.NONE)) {
            // An alpha of 128 of 255 is about half opacity. For example, with SMS chosen, an
            // INTERNET slice gets cyan_1 at alpha 128, while the SMS slice keeps its full color.
            ColorUtils.setAlphaComponent(resources.getColor(color, null), 128)
        } else
            resources.getColor(color, null)

    /**
     * Matches the exact message text. A null error or null message, and any other text, fall
     * through to the generic unexpected-error notification.
     */
    internal fun handleError(error: Throwable?) {
        event.value =
            when (error?.message) {
                "datePeriodIsOutOfRange" -> DetailingEvent.DatesOutOfRange
                "permission denied" -> Event.Notification(resources.getString(R.string.error_permission_denied))
                else -> Event.Notification(resources.getString(R.string.unexpected_error))
            }
    }

    /**
     * Forward navigation is blocked once the current period already ends today.
     */
    open fun canGoToNextPeriod() = !periodHelper.isEndDateToday()

    /**
     * Converts dp to pixels with the device's display metrics; for example, 8 dp at density 2.0
     * gives 16 px.
     */
    open fun getPixelValue(dps: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dps,
        resources.displayMetrics
    )

    /**
     * True before the first successful fetch and whenever the response has no amount.
     */
    open fun isPieDataNull() = getFullDetalization().value?.amount == null

    /**
     * Returns the same MutableLiveData instance, so anything a caller writes to it changes this
     * view model's state.
     */
    open fun getFullDetalization() = fullDetalization

    open fun getCurrentExpandedItemPosition() = currentExpandedItemPosition

    /**
     * Called by the screen when a row is expanded or collapsed; the fetch also calls it with null.
     */
    open fun setCurrentExpandedItemPosition(value: Int?) {
        this.currentExpandedItemPosition = value
    }


}
