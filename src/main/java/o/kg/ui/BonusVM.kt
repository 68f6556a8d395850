/*
 * Loads bonus data from BonusRepository and exposes each result as read-only LiveData, whose
 * mutable backing fields are set only inside this class. Banners, bonus amount, Nur partner id and
 * statistics start loading on construction, and screens request the rest on demand. Subscriptions
 * are added to disposable or wrapped in disposed, which ties them to the ViewModel's lifetime.
 * Failures routed to handleError become a Notification event. Calls using defaultSubscribe leave
 * errors to that helper instead. History requests turn the selected datePair into start-of-day and
 * end-of-day bounds.
 */
package o.kg.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ApiException
import java.util.Date
import javax.inject.Inject
import o.kg.R
import o.kg.domain.model.BonusBanner
import o.kg.domain.model.BonusEvent
import o.kg.domain.model.BonusStatistic
import o.kg.domain.model.BonusesInfo
import o.kg.domain.model.History
import o.kg.domain.model.Partner
import o.kg.domain.repository.BonusRepository
import storage.extension.defaultSubscribe
import storage.extension.formatByRegex
import storage.extension.toDate
import storage.prefs.AppPreferences

class BonusVM @Inject constructor(
    private val repository: BonusRepository,
    private val resources: Resources,
    private val prefs: AppPreferences
) : BaseVM<BonusEvent>() {

    private val _amount = MutableLiveData<Double>()
    val amount: LiveData<Double> = _amount

    private val _nurBalance = MutableLiveData<Double>()
    val nurBalance: LiveData<Double> = _nurBalance

    private val _banner = MutableLiveData<List<BonusBanner>>()
    val banner: LiveData<List<BonusBanner>> = _banner

    private val _partners = MutableLiveData<List<Partner>>()
    val partners: LiveData<List<Partner>> = _partners

    private val _partner = MutableLiveData<Partner>()
    val partner: LiveData<Partner> = _partner

    private val _history = MutableLiveData<List<History>>()
    val history: LiveData<List<History>> = _history

    private val _datePair = MutableLiveData<Pair<String, String>>()
    val datePair: LiveData<Pair<String, String>> = _datePair

    private val _bonusesInfo = MutableLiveData<BonusesInfo>()
    val bonusesInfo: LiveData<BonusesInfo> = _bonusesInfo

    private val _statistics = MutableLiveData<BonusStatistic>()
    val statistics: LiveData<BonusStatistic> = _statistics

    private val _nurPartnerId = MutableLiveData<Int>()
    val nurPartnerId: LiveData<Int> = _nurPartnerId

    /**
     * These four requests start when the ViewModel is created, before any screen asks for them.
     * They show no loading indicator.
     */
    init {
        fetchBanners()
        fetchBonusAmount()
        fetchNurPartnerId()
        fetchBonusStatistics()
    }

    /**
     * Returns an empty list until fetchPartners succeeds.
     */
    val partnersOrEmpty get() = partners.value.orEmpty()

    /**
     * Null before fetchPartnerDetail succeeds and after clearData.
     */
    val currentPartner get() = partner.value

    fun fetchBonusesDescription() {
        showLoading()
        // doOnTerminate hides loading on both success and error, and handleError hides it again on
        // failure.
        disposable.add(
            repository.fetchBonusesDescription()
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { _bonusesInfo.value = it },
                    ::handleError
                )
        )
    }

    fun fetchNurBalance() {
        // Errors here go to defaultSubscribe's handling, not handleError.
        disposable.add(
            repository.fetchNurBalance()
                .defaultSubscribe({ _nurBalance.value = it })
        )
    }

    fun fetchBonusAmount() {
        disposable.add(repository.fetchBonusAmount().subscribe({ _amount.value = it }, ::handleError))
    }

    fun fetchBanners() {
        disposable.add(
            repository.fetchBanners()
                .subscribe(
                    { _banner.value = it },
                    ::handleError
                )
        )
    }

    private fun fetchNurPartnerId() {
        disposable.add(
            repository.fetchNurPartnerId()
                .defaultSubscribe({ _nurPartnerId.value = it })
        )
    }

    private fun fetchBonusStatistics() {
        disposed {
            repository.fetchBonusesStatistics().defaultSubscribe({
                _statistics.value = it
            })
        }
    }

    fun fetchPartners() {
        disposable.add(
            repository.fetchPartners()
                .subscribe(
                    { _partners.value = it },
                    ::handleError
                )
        )
    }

    /**
     * hasGroupPartners is passed to the repository unchanged and is null by default.
     */
    fun fetchPartnerDetail(partnerId: Int, hasGroupPartners: Boolean? = null) {
        showLoading()
        disposable.add(
            repository.fetchPartnerDetail(partnerId, hasGroupPartners)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { _partner.value = it },
                    ::handleError
                )
        )
    }

    /**
     * Loading starts on subscribe. If no datePair is set, both bounds fall on the current day.
     */
    fun fetchHistory(query: String = "") {
        disposable.add(
            repository.fetchHistory(
                datePair.value?.first.getStartDate(),
                datePair.value?.second.getEndDate(),
                query
            )
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { _history.value = it },
                    ::handleError
                )
        )
    }

    /**
     * Parses a dd.MM.yyyy string, then formats it with this pattern so the range starts at
     * midnight.
     */
    private fun String?.getStartDate() =
        this.changeFormat().formatByRegex("dd-MM-yyyy 00:00:00")

    /**
     * The end bound is 23:59:00, not the last second of the day.
     */
    private fun String?.getEndDate() =
        this.changeFormat().formatByRegex("dd-MM-yyyy 23:59:00")

    // Parses a user-facing date, falling back to the current date.
    private fun String?.changeFormat() = this?.toDate("dd.MM.yyyy") ?: Date()

    /**
     * Resets the partner so currentPartner is null and observers see null rather than the previous
     * partner.
     */
    fun clearData() {
        _partner.value = null
    }

    /**
     * Hides loading because some callers showed it. The fetches without doOnTerminate never did.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        // An ApiException with no description still falls back to the generic message.
        if (throwable is ApiException) {
            triggerEvent(
                BonusEvent.Notification(
                    throwable.description ?: resources.getString(R.string.unexpected_error)
                )
            )
        } else {
            triggerEvent(BonusEvent.Notification(resources.getString(R.string.unexpected_error)))
        }
    }

    /**
     * These read preferences on every access rather than caching a value.
     */
    val isUserNotIdentified get() = prefs.walletIdentificationInfo.isNotIdentified()

    val isUserPrePaid get() = prefs.isLkUserPrePaid

    val userPhone get() = prefs.phone

    val isBonusReplenishmentAllowed get() = prefs.isBonusReplenishmentAllowed
}
