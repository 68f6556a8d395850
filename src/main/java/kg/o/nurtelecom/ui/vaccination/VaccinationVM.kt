/*
 * Drives a vaccination screen. At construction it reads a stored agreement flag and either asks
 * the view for the vaccine and PCR screen, or asks for the agreement screen and loads the
 * agreement. Repository calls are RxJava streams added to the shared disposable. Their results
 * reach the view as LiveData, while one-shot actions such as switch resets, refresh spinners and
 * notifications go out as events. A received status feeds the mapped vaccination and PCR lists,
 * and its user's photo and QR payload are built on the computation scheduler and posted back on
 * the UI scheduler. Errors become notifications, preferring a server description over a generic
 * message.
 */
package kg.o.nurtelecom.ui.vaccination

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.Base64

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import core.base.BaseVM
import core.exception.ServerException
import core.extension.generateQrCode
import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.network_api.moy_o.model.Pcr
import kg.o.nurtelecom.network_api.moy_o.model.StatusDescription
import kg.o.nurtelecom.network_api.moy_o.model.User
import kg.o.nurtelecom.network_api.moy_o.model.Vaccination
import kg.o.nurtelecom.network_api.moy_o.model.VaccinationStatus
import kg.o.nurtelecom.network_api.moy_o.model.VaccineUserAgreement
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.VaccinationRepository

import storage.database.lk.model.AdditionalPropertyKey
import storage.database.lk.model.AdditionalPropertyType
import storage.prefs.AppPreferences

/**
 * Preferences hold the persisted agreement flag, QR switch state and passport number, while the
 * LiveData fields hold only what this instance has loaded.
 */
class VaccinationVM @Inject constructor(
    private val vaccinationRepo: VaccinationRepository,
    private val accountRepo: AccountRepository,
    private val preferences: AppPreferences,
    private val appContext: Context,
    private val schedulerProvider: SchedulerProvider
) : BaseVM<Event>() {

    // region LiveData
    private val _agreement = MutableLiveData<VaccineUserAgreement>()
    val agreement: LiveData<VaccineUserAgreement>
        get() = _agreement

    private val _vaccinationStatus = MutableLiveData<VaccinationStatus>()
    val vaccinationStatus: LiveData<VaccinationStatus>
        get() = _vaccinationStatus

    /**
     * vaccinations and recentPcr are derived from _vaccinationStatus, so they change whenever
     * onNewStatusReceived sets a new status and an observer is attached.
     */
    val vaccinations: LiveData<List<Vaccination>> =
        Transformations.map(_vaccinationStatus) { it.vaccinations }
    val recentPcr: LiveData<List<Pcr>> =
        Transformations.map(_vaccinationStatus) { it.pcrs }

    val generatedQrDrawable: LiveData<Drawable>
        get() = _generatedQrDrawable
    private val _generatedQrDrawable = MutableLiveData<Drawable>()

    val passportPhoto: LiveData<Bitmap>
        get() = _passportPhoto
    private val _passportPhoto = MutableLiveData<Bitmap>()

    val pcrHistory: LiveData<List<Pcr>>
        get() = _pcrHistory
    private val _pcrHistory = MutableLiveData<List<Pcr>>()
    // endregion

    companion object {
        // Passed to getPcrHistory in fetchPcrHistory.
        const val PCR_HISTORY_DAYS = 180
    }

    init {
        // Runs once per instance, so the first screen is chosen before any user action.
        decideNextAction()
    }

    /*
     * Показывает фрагмент с согласием пользователя на обработку данных пользователя
     * либо показывает фрагмент с данными о вакцинации, ПЦР и QR кодом, если согласие получено.
     * */
    private fun decideNextAction() {
        when (isUserAcceptedAgreement()) {
            true -> {
                triggerEvent(VaccinationEvent.ShowVaccinePcrFragment)
            }
            false -> {
                triggerEvent(VaccinationEvent.ShowAgreementFragment)
                // The agreement is loaded only in this branch, so getAgreementUrl returns null and
                // getBonusPromotionTerms returns an empty string when the agreement was already
                // accepted.
                fetchVaccineUserAgreement()
            }
        }
    }

    /*
     * Состояние ярлыка QR кода, хранящееся в локальных настройках.
     * */
    fun isQrShortCutEnabledLive(): LiveData<Boolean> {
        return preferences.getIsQrShortcutEnabledLive()
    }

    private fun isUserAcceptedAgreement() = preferences.isUserAcceptedVaccineAgreement

    /**
     * Null until fetchVaccineUserAgreement has delivered a result.
     */
    fun getAgreementUrl() = agreement.value?.agreementUrl

    /**
     * Null until refreshVaccinationStatus has delivered a status that has a vaccine description.
     */
    fun getVaccinationSignUpUrl() = vaccinationStatus.value?.vaccineDescription?.vaccinationUrl

    fun getForeignPassportNumber() = preferences.foreignPassportNum

    /**
     * Метод принимает введенный пользователем загран номер,
     * сохраняет его и открывает результаты сдачи ПЦР теста
     */
    fun onCorrectForeignNumberWritten(passportNumber: String) {
        // Example: "ab1234567" becomes "AB1234567", with series "AB" and number "1234567". The
        // whole upper-cased string is stored, so getForeignPassportNumber returns it later.
        val passportUpper = passportNumber.uppercase()
        val passportSeries = passportUpper.substring(0, 2)
        val passportNumber = passportUpper.substring(2, 9)

        preferences.foreignPassportNum = passportUpper
        triggerEvent(VaccinationEvent.ShowPdfFragment(passportSeries, passportNumber))
    }

    /**
     * Falls back to an empty string rather than null while no agreement is loaded.
     */
    fun getBonusPromotionTerms() = agreement.value?.actionUrl ?: ""

    fun getBonusText(): Spanned? {
        return vaccinationStatus.value?.bonusText?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Each space becomes a line break, so a username with two spaces is shown on three lines.
     */
    fun getUserCredentials() = vaccinationStatus.value?.user?.username?.replace(" ", "\n")

    fun getPcrDescription() = vaccinationStatus.value?.pcrDescription

    fun getVaccineDescription() = vaccinationStatus.value?.vaccineDescription

    private fun fetchVaccineUserAgreement() {
        // Loading is shown on subscribe and hidden on terminate, which covers both success and
        // error.
        disposable.add(vaccinationRepo.getVaccinationInfo()
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({
                _agreement.value = it
            }, ::handleError))
    }

    /**
     * The local flag is set only when the server answers true. A false answer, a null answer or an
     * error leaves it unset, so decideNextAction in a later instance shows the agreement again,
     * and errors here produce no notification.
     */
    fun updateUserAgreementsAcceptanceStatus() {
        disposable.add(
            accountRepo.saveAdditionalUserProperty(
                AdditionalPropertyType.agreements,
                AdditionalPropertyKey.VACCINE_AGREEMENT,
                true
            ).subscribe({ isAgreementSaved ->
                if (isAgreementSaved == true) {
                    preferences.isUserAcceptedVaccineAgreement = true
                }
            }, { /* ошибки игнорируются */ })
        )
    }

    fun updateQrShortCutSwitchStateThroughApi(isEnabled: Boolean) {
        disposable.add(
            accountRepo.saveAdditionalUserProperty(
                AdditionalPropertyType.switches,
                AdditionalPropertyKey.VACCINE_QR,
                isEnabled
            ).subscribe({ wasSaved ->
                if (wasSaved == true) {
                    // The preference changes only after the server confirms the save.
                    preferences.isQrShortcutEnabled = isEnabled
                } else {
                    // On a false or null answer, the switch is set back to the opposite of the
                    // requested state, so the UI matches the unchanged preference.
                    triggerEvent(VaccinationEvent.ToggleQrSwitch(!isEnabled))
                    triggerEvent(Event.NotificationByResId(R.string.unexpected_error))
                }
            }, {
                // Same revert on error, followed by the usual error notification.
                triggerEvent(VaccinationEvent.ToggleQrSwitch(!isEnabled))
                handleError(it)
            })
        )
    }

    fun refreshVaccinationStatus() {
        disposable.add(vaccinationRepo.getVaccinationStatus()
            .doOnSubscribe {
                // refreshVaccinationStatus and fetchPcrHistory drive the same swipe-refresh
                // indicator.
                triggerEvent(VaccinationEvent.UpdateSwipeRefreshLayout(true))
            }
            .doOnTerminate {
                triggerEvent(VaccinationEvent.UpdateSwipeRefreshLayout(false))
            }
            .subscribe(::onNewStatusReceived, ::handleError))
    }

    fun fetchPcrHistory() {
        disposable.add(vaccinationRepo.getPcrHistory(PCR_HISTORY_DAYS)
            .doOnSubscribe {
                triggerEvent(VaccinationEvent.UpdateSwipeRefreshLayout(true))
            }
            .doOnTerminate {
                triggerEvent(VaccinationEvent.UpdateSwipeRefreshLayout(false))
            }
            .subscribe({
                _pcrHistory.value = it
            }, ::handleError))
    }

    /**
     * The photo is decoded only while none is held, so later statuses do not replace it. The QR is
     * rebuilt for every status.
     */
    private fun onNewStatusReceived(status: VaccinationStatus) {
        // Преобразование изображения из BASE64 в bitmap
        if (_passportPhoto.value == null) {
            decodeBase64Image(status.user?.passportPhoto)
        }
        // Отображение QR кода вакцинации
        generateVaccineQr(status.user?.qrCode)
        // The status is published right after the photo and QR work is started, so
        // vaccinationStatus can emit before the photo and QR drawables arrive.
        _vaccinationStatus.value = status
    }

    private fun decodeBase64Image(passportPhoto: String?) {
        disposable.add(
            Observable.create<Bitmap> { emitter ->
                val decodedString = Base64.decode(passportPhoto, Base64.DEFAULT)
                // Any failure is swallowed and leaves _passportPhoto null, so the null check in
                // onNewStatusReceived lets the next status try again.
                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                emitter.onNext(bitmap)
                emitter.onComplete()
            }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    _passportPhoto.value = it
                }, {
                    /* ошибки игнорируются */
                })
        )
    }

    private fun generateVaccineQr(url: String?) {
        // Nothing is generated when the user or its QR code is null, so the previously generated
        // drawable stays in place.
        url?.let {
            disposable.add(Observable.create<Drawable> { emitter ->
                emitter.onNext(appContext.generateQrCode(it, 500, 500, 8f))
                emitter.onComplete()
            }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    _generatedQrDrawable.value = it
                }, {
                    /* ошибки игнорируются */
                }))
        }
    }

    private fun handleError(it: Throwable) {
        // ServerException gets its own handling, and every other throwable gets the generic
        // unexpected-error message.
        when (it) {
            is ServerException -> {
                handleServerError(it)
            }
            else -> {
                triggerEvent(Event.NotificationByResId(R.string.unexpected_error))
            }
        }
    }

    private fun handleServerError(error: ServerException) {
        // The server's description is shown when present. Otherwise the generic message is used.
        error.description?.let {
            triggerEvent(Event.Notification(it))
        } ?: triggerEvent(Event.NotificationByResId(R.string.unexpected_error))
    }
}
