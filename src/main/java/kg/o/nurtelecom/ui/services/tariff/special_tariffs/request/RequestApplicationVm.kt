/*
 * Backs a form for applying for a special tariff. It loads region, area and city lists and
 * certificate types for the form's pickers, submits the application form once, then uploads the
 * document photos needed for the applicant's category and asks the server to check them. Results
 * go to the UI by assigning events to `trigger`, and every failure goes through `handleError`. The
 * DocumentPhoto fields must be filled (usually through `compressBitmap`) before an upload method
 * reads their files, and `isAllPhotoExist` checks the set each UserType needs. The upload chains
 * hide the loading indicator when they end but never show it; only `uploadApplication` and
 * `compressBitmap` call `showLoading`.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.request

import android.content.res.Resources
import android.graphics.Bitmap

import core.exception.EduApplicationNotFoundError
import core.exception.EduDocumentNotFoundError
import core.exception.ServerException
import core.extension.isValid
import core.network.CallbackWrapper
import core.network.ServerErrorHandler
import core.utils.PictureUtils
import core.utils.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

import java.io.File
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.DocumentPhoto
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.SpecialTariffsEvent
import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.Region
import kg.o.nurtelecom.network_api.location.repositories.LocationRepository
import kg.o.nurtelecom.network_api.mektep.model.ApplicationForm
import kg.o.nurtelecom.network_api.mektep.model.FileModel
import kg.o.nurtelecom.repository.service.SpecialTariffRepository

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import storage.database.lk.model.UserType
import storage.extension.defaultSubscribe

/**
 * `schedulerProvider` is used only by `compressBitmap`; the other chains subscribe without
 * choosing schedulers here.
 */
class RequestApplicationVm @Inject constructor(
    private val repository: SpecialTariffRepository,
    private val location: LocationRepository,
    internal val resources: Resources,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    /**
     * Zero means no application has been created yet. `uploadApplication` reuses any positive
     * value instead of submitting again, and `handleError` sets it back to 0 when the server
     * reports the application as not found.
     */
    var applicationId = 0L

    /**
     * The photo fields are shared across applicant types, so a field's name does not always match
     * the document it holds.
     */
    var frontPassportPhoto: DocumentPhoto? = null
    var backPassportPhoto: DocumentPhoto? = null
    /**
     * Besides the birth certificate, this field holds the second document in the two-file student
     * upload, the high-student birth certificate and the taxi driver's patent front.
     */
    var frontBirthdayCertPhoto: DocumentPhoto? = null
    /**
     * Holds the second document in the two-file student upload and the taxi driver's patent back.
     */
    var backBirthdayCertPhoto: DocumentPhoto? = null
    var applicationPhoto: DocumentPhoto? = null

    var city: City? = null


    /**
     * The list is made mutable so that a placeholder Region, with a null id and the "select" text,
     * can go in at index 0 as the picker's first entry. For example, a server list [A, B] reaches
     * the UI as [select, A, B].
     */
    fun fetchAllRegions() {
        disposable.add(
            location.fetchAllRegions().map { it.toMutableList() }.subscribeWith(
                object : CallbackWrapper<MutableList<Region>>(
                    serverErrorHandler,
                    onNext = {
                        it.add(0, Region(null, resources.getString(R.string.select)))
                        trigger.value = SpecialTariffsEvent.FetchedRegions(it)
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
        )
    }

    /**
     * An empty id sends no request and emits no event, so the UI keeps whatever area list it
     * already shows. Results get the same leading placeholder as regions.
     */
    fun fetchAreasByRegionId(regionId: String) {
        if (regionId.isEmpty()) return
        disposable.add(
            location.fetchAreasByRegionId(regionId).map { it.toMutableList() }.subscribeWith(
                object : CallbackWrapper<MutableList<Area>>(
                    serverErrorHandler,
                    onNext = {
                        it.add(0, Area(null, resources.getString(R.string.select), null))
                        trigger.value = SpecialTariffsEvent.FetchedAreas(it)
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
        )
    }

    /**
     * Works the same way as `fetchAreasByRegionId`, one level down: an empty id does nothing, and
     * a successful result gets a placeholder City at index 0.
     */
    fun fetchCitiesByAreaId(areaId: String) {
        if (areaId.isEmpty()) return
        disposable.add(
            location.fetchCitiesByAreaId(areaId).map { it.toMutableList() }.subscribeWith(
                object : CallbackWrapper<MutableList<City>>(
                    serverErrorHandler,
                    onNext = {
                        it.add(0, City(null, resources.getString(R.string.select), null))
                        trigger.value = SpecialTariffsEvent.FetchedCities(it)
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
        )
    }

    var region: Region? = null

    var area: Area? = null

    var citizenCertType: String? = null

    var birthdayDate: Date? = null

    /**
     * Cached copy of the last fetched types. It is cleared and refilled on each success, so
     * repeated fetches never stack duplicates.
     */
    var citizenCertTypes: MutableList<String> = ArrayList()

    fun fetchCertType() {
        disposable.add(
            repository.fetchCertType().subscribeWith(
                object : CallbackWrapper<List<String>>(
                    serverErrorHandler,
                    onNext = {
                        citizenCertTypes.clear()
                        citizenCertTypes.addAll(it)
                        trigger.value = SpecialTariffsEvent.FetchedCertTypes(it)
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
        )
    }

    /**
     * `showLoading` runs before the id check, so the indicator appears on both paths. Neither
     * success path hides it; the document upload that follows, or `handleError`, does that.
     */
    fun uploadApplication(applicationForm: ApplicationForm, ppOptionId: Long) {
        showLoading()
        // An application already exists, so the stored id is emitted again without a network call.
        // A retry after a failed document upload therefore does not create a second application.
        if (applicationId > 0) {
            trigger.value = SpecialTariffsEvent.ApplicationCreated(applicationId)
            return
        }
        disposable.add(
            repository.submitApplicationForm(applicationForm, ppOptionId).subscribeWith(
                object : CallbackWrapper<Long>(
                    serverErrorHandler,
                    onNext = {
                        applicationId = it
                        trigger.value = SpecialTariffsEvent.ApplicationCreated(applicationId)
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
        )
    }

    /**
     * Uploads the front birth-certificate photo under `fileModel`, then passes the Long the upload
     * emits to `sendRequestToCheck`. A true result emits RegistrationComplete, and false emits the
     * generic server-error notification.
     */
    fun uploadStudentDocuments(
        fileModel: FileModel
    ) {
        // When no photo is set or its file is absent, `getPictureRequestPart` returns null, and
        // that null goes straight to `uploadDocument`.
        repository.uploadDocument(fileModel, getPictureRequestPart(frontBirthdayCertPhoto?.fileByPath))
            .flatMap {
                repository.sendRequestToCheck(it)
            }
            .doOnTerminate {
                // `doOnTerminate` runs on both completion and error, so the indicator is hidden
                // either way; `handleError` also hides it.
                hideLoading()
            }
            .subscribeWith(
                object : CallbackWrapper<Boolean>(
                    serverErrorHandler,
                    onNext = { isSuccess ->
                        trigger.value = if (isSuccess) {
                            SpecialTariffsEvent.RegistrationComplete
                        } else Event.Notification(resources.getString(R.string.error_server_unknown))
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
            .let {
                // Kept in `disposable` together with the ViewModel's other subscriptions.
                disposable.add(it)
            }
    }

    /**
     * `zip` pairs the first emission of each upload and waits until both have emitted. The
     * combiner keeps the second upload's Long and drops the first, so uploads returning 7 and 9
     * lead to `sendRequestToCheck(9)`. If either upload fails, zip fails and no check is
     * requested.
     */
    fun uploadStudentDocuments(
        fileModel: FileModel,
        fileModel2: FileModel
    ) {

        val cert =
            repository.uploadDocument(
                fileModel,
                getPictureRequestPart(frontBirthdayCertPhoto?.fileByPath)
            )
        val aboveAge =
            repository.uploadDocument(
                fileModel2,
                getPictureRequestPart(backBirthdayCertPhoto?.fileByPath)
            )
        // the result of the last upload is sent for checking
        Observable.zip(
            cert,
            aboveAge,
            BiFunction { t: Long, t1: Long ->
                return@BiFunction t1
            }
        ).flatMap {
            repository.sendRequestToCheck(it)
        }
            .doOnTerminate {
                hideLoading()
            }
            .subscribeWith(
                object : CallbackWrapper<Boolean>(
                    serverErrorHandler,
                    onNext = { isSuccess ->
                        trigger.value = if (isSuccess) {
                            SpecialTariffsEvent.RegistrationComplete
                        } else Event.Notification(resources.getString(R.string.error_server_unknown))
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
            .let {
                disposable.add(it)
            }
    }

    /**
     * Uploads passport front, passport back and the application photo. `zip` keeps only the third
     * result: emissions 11, 12 and 13 lead to `sendRequestToCheck(13)`. Any failed upload skips
     * the check and reaches `handleError`.
     */
    fun uploadTeacherDocuments(
        passportFrontFileModel: FileModel,
        passportBackFileModel: FileModel,
        applicationFileModel: FileModel
    ) {
        val passportFront =
            repository.uploadDocument(
                passportFrontFileModel,
                getPictureRequestPart(frontPassportPhoto?.fileByPath)
            )
        val passportBack =
            repository.uploadDocument(
                passportBackFileModel,
                getPictureRequestPart(backPassportPhoto?.fileByPath)
            )
        val applicationForm =
            repository.uploadDocument(
                applicationFileModel,
                getPictureRequestPart(applicationPhoto?.fileByPath)
            )
        Observable.zip(
            passportFront,
            passportBack,
            applicationForm,
            Function3 { t1: Long, t2: Long, t3: Long ->
                return@Function3 t3
            }
        )
            .flatMap {
                repository.sendRequestToCheck(it)
            }
            .doOnTerminate {
                hideLoading()
            }
            .subscribeWith(
                object : CallbackWrapper<Boolean>(
                    serverErrorHandler,
                    onNext = { isSuccess ->
                        trigger.value = if (isSuccess) {
                            SpecialTariffsEvent.RegistrationComplete
                        } else Event.Notification(resources.getString(R.string.error_server_unknown))
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
            .let {
                disposable.add(it)
            }
    }

    /**
     * Same three-way zip as the teacher flow, but the third document is the birth certificate,
     * read from `frontBirthdayCertPhoto`. The id sent for checking comes from that third upload.
     */
    fun uploadHighStudentDocuments(
        passportFrontFileModel: FileModel,
        passportBackFileModel: FileModel,
        birthCertFileModel: FileModel
    ) {
        val passportFront =
            repository.uploadDocument(
                passportFrontFileModel,
                getPictureRequestPart(frontPassportPhoto?.fileByPath)
            )
        val passportBack =
            repository.uploadDocument(
                passportBackFileModel,
                getPictureRequestPart(backPassportPhoto?.fileByPath)
            )
        val studentCert =
            repository.uploadDocument(
                birthCertFileModel,
                getPictureRequestPart(frontBirthdayCertPhoto?.fileByPath)
            )
        Observable.zip(
            passportFront,
            passportBack,
            studentCert,
            Function3 { t1: Long, t2: Long, t3: Long ->
                return@Function3 t3
            }
        )
            .flatMap {
                repository.sendRequestToCheck(it)
            }
            .doOnTerminate {
                hideLoading()
            }
            .subscribeWith(
                object : CallbackWrapper<Boolean>(
                    serverErrorHandler,
                    onNext = { isSuccess ->
                        trigger.value = if (isSuccess) {
                            SpecialTariffsEvent.RegistrationComplete
                        } else Event.Notification(resources.getString(R.string.error_server_unknown))
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
            .let {
                disposable.add(it)
            }
    }

    /**
     * Four uploads zipped together. Only the fourth result, from the patent back, is sent for
     * checking, and a failure in any one of them skips the check.
     */
    fun uploadTaxiDriverDocuments(
        passportFrontFileModel: FileModel,
        passportBackFileModel: FileModel,
        patentFrontFileModel: FileModel,
        patentBackFileModel: FileModel
    ) {
        val passportFront =
            repository.uploadDocument(
                passportFrontFileModel,
                getPictureRequestPart(frontPassportPhoto?.fileByPath)
            )
        val passportBack = repository.uploadDocument(
            passportBackFileModel,
            getPictureRequestPart(backPassportPhoto?.fileByPath)
        )
        // The patent photos are read from the birth-certificate fields, so the screen has to store
        // them there.
        val patentFront = repository.uploadDocument(
            patentFrontFileModel,
            getPictureRequestPart(frontBirthdayCertPhoto?.fileByPath)
        )
        val patentBack = repository.uploadDocument(
            patentBackFileModel,
            getPictureRequestPart(backBirthdayCertPhoto?.fileByPath)
        )
        Observable.zip(
            passportFront,
            passportBack,
            patentFront,
            patentBack,
            Function4 { t1: Long, t2: Long, t3: Long, t4: Long ->
                return@Function4 t4
            }
        )
            .flatMap {
                repository.sendRequestToCheck(it)
            }
            .doOnTerminate {
                hideLoading()
            }
            .subscribeWith(
                object : CallbackWrapper<Boolean>(
                    serverErrorHandler,
                    onNext = { isSuccess ->
                        trigger.value = if (isSuccess) {
                            SpecialTariffsEvent.RegistrationComplete
                        } else Event.Notification(resources.getString(R.string.error_server_unknown))
                    },
                    onError = {
                        handleError(it)
                    }
                ) {}
            )
            .let {
                disposable.add(it)
            }
    }

    /**
     * Returns null when no file is given or the file is not on disk. Otherwise it builds a
     * form-data part named "file" that carries the file's own name and the image/jpg type.
     */
    private fun getPictureRequestPart(file: File?): MultipartBody.Part? {
        if (file == null || !file.exists()) return null
        // This overload of `RequestBody.create` reads the file's bytes when the request body is
        // written, not here.
        val reqFile = RequestBody.create("image/jpg".toMediaType(), file)
        return MultipartBody.Part.createFormData("file", file.name, reqFile)
    }

    /**
     * Hides the loading indicator, then turns the throwable into one UI event.
     */
    fun handleError(throwable: Throwable) {
        hideLoading()
        trigger.value = when (throwable) {
            is EduApplicationNotFoundError -> {
                // A missing application makes the stored id stale. Clearing it makes the next
                // `uploadApplication` call `submitApplicationForm` again instead of reusing the
                // id.
                applicationId = 0
                // A missing document emits the same resend event, but the case below keeps
                // `applicationId`, so the existing application is reused.
                SpecialTariffsEvent.ResendApplicationQueryEvent
            }
            is EduDocumentNotFoundError -> SpecialTariffsEvent.ResendApplicationQueryEvent
            is ServerException -> {
                // Server errors prefer their own description and fall back to the generic text;
                // any other throwable uses its message, with the same fallback.
                Event.Notification(
                    throwable.description ?: resources.getString(R.string.error_server_unknown)
                )
            }
            else -> {
                Event.Notification(
                    throwable.message ?: resources.getString(R.string.error_server_unknown)
                )
            }
        }
    }

    /**
     * Every clause is true only when the photo, its `fileByPath` and that file's `isValid` are all
     * present and true.
     */
    fun isAllPhotoExist(userType: UserType): Boolean {
        return when (userType) {
            // University students need the passport front and back and the birth-certificate
            // front.
            UserType.UNIVERSITY_STUDENT -> {
                // `!(x == null || !x.isValid)` reads as "x is non-null and valid". The null test
                // short-circuits before `!!` is reached.
                !(frontPassportPhoto?.fileByPath == null || !frontPassportPhoto?.fileByPath?.isValid!!) && !(backPassportPhoto?.fileByPath == null || !backPassportPhoto?.fileByPath?.isValid!!) && !(frontBirthdayCertPhoto?.fileByPath == null || !frontBirthdayCertPhoto?.fileByPath?.isValid!!)
            }

            // Teachers need the passport front and back and the application photo.
            UserType.TEACHER -> {
                !(frontPassportPhoto?.fileByPath == null || !frontPassportPhoto?.fileByPath?.isValid!!) && !(backPassportPhoto?.fileByPath == null || !backPassportPhoto?.fileByPath?.isValid!!) && !(applicationPhoto?.fileByPath == null || !applicationPhoto?.fileByPath?.isValid!!)
            }
            else -> {
                // Any other UserType needs only `frontBirthdayCertPhoto`.
                !(frontBirthdayCertPhoto?.fileByPath == null || !frontBirthdayCertPhoto?.fileByPath?.isValid!!)
            }
        }
    }

    /**
     * Passes straight through to the repository.
     */
    fun getPhoneNumber(): String? {
        return repository.getPhoneNumber()
    }

    /**
     * Compresses the bitmap into the file at `documentPhoto.filePath` on the io scheduler, then
     * reports back on the ui scheduler. The indicator is shown when the chain is subscribed and
     * hidden when it terminates.
     */
    fun compressBitmap(bitmap: Bitmap, documentPhoto: DocumentPhoto) {
        disposable.add(
            Observable.fromCallable {
                // The third argument, 60, goes to `PictureUtils.compressBitmap` unchanged.
                PictureUtils.compressBitmap(
                    bitmap,
                    File(documentPhoto.filePath),
                    60
                )
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    showLoading()
                }
                .doOnTerminate {
                    hideLoading()
                }
                .defaultSubscribe(
                    {
                        // Runs after `observeOn(ui)`, so `trigger` is set on the ui scheduler. The
                        // event carries the same DocumentPhoto, whose file now holds the
                        // compressed image.
                        trigger.value = SpecialTariffsEvent.FileCompressed(documentPhoto)
                    }
                )
        )
    }
}
