/*
 * Collects a special-tariff application for the tariff's user type (teacher, university student,
 * or the student default), checks the input, and submits it together with photos of the documents.
 * The intent gives the tariff and option id, and onCreate reads them before any view setup,
 * because setupViews branches on userType. Region, area and city spinners form a cascade in which
 * each choice clears and disables the levels below it until the view model's trigger delivers new
 * items. The action button checks the form and asks for confirmation before uploading the form; an
 * ApplicationCreated event then starts the photo uploads, and RegistrationComplete finishes the
 * activity with RESULT_OK. Gallery picks go through currentPhoto, then onActivityResult, then
 * vm.compressBitmap, and a FileCompressed event stores each photo in the view model and updates
 * its button.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.request

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spanned
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import core.Constants
import core.base_new.activity.BaseActivity
import core.custom.AccountDataTextInput
import core.extension.createDatePickerDialog
import core.extension.isValid
import core.extension.showConfirmDialog
import core.extension.showMessage
import core.extension.trimAllWhitespace
import core.model.PictureLoadingStatus
import core.utils.PictureUtils
import core.utils.ValidatorHelper
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import java.io.File
import java.util.Calendar
import java.util.Date
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivitySubmitApplicationBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.DocumentPhoto
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.SpecialTariffsEvent
import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.Region
import kg.o.nurtelecom.network_api.mektep.model.ApplicationForm
import kg.o.nurtelecom.network_api.mektep.model.DocumentType
import kg.o.nurtelecom.network_api.mektep.model.FileModel
import kg.o.nurtelecom.network_api.mektep.model.SpecialPricePlanInfo
import org.parceler.Parcels
import storage.database.lk.model.UserType
import storage.extension.formatByRegex
import storage.extension.toDate

/**
 * Lets the code below write input.text instead of getText(); callers treat the result as nullable,
 * using isNullOrEmpty and !!.
 */
private val AccountDataTextInput.text get() = getText()

@ActivityInjector
class RequestApplicationActivity :
    BaseActivity<ActivitySubmitApplicationBinding, RequestApplicationVm>(
        RequestApplicationVm::class.java
    ) {

    companion object {

        /**
         * Passed to startActivityForResult; the calling screen compares it with the request code
         * it receives in its own result callback.
         */
        const val REQUEST_CODE = 109

        /**
         * Does nothing when activity is null. The option id is stored under Int's canonical name
         * and the Parceler-wrapped tariff under SpecialPricePlanInfo's canonical name; optionId
         * and parseDataFromIntent read them back using the same keys.
         */
        fun startForResult(
            activity: AppCompatActivity?,
            ppOptionId: Long,
            tariff: SpecialPricePlanInfo,
        ) {
            activity?.apply {
                val intent = Intent(this, RequestApplicationActivity::class.java)
                intent.putExtra(Int::class.java.canonicalName, ppOptionId)
                intent.putExtra(SpecialPricePlanInfo::class.java.canonicalName, Parcels.wrap(tariff))
                startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

    // Falls back to STUDENT when the tariff has no type. This value chooses the layout, the
    // validation rules, the certificate number format and the upload path.
    private val userType: UserType
        get() = tariff.type ?: UserType.STUDENT

    // Reads 0 when the extra is missing, and getOfferMessage then finds no matching option.
    private val optionId: Long
        get() = intent.getLongExtra(Int::class.java.canonicalName, 0)

    // Set by parseDataFromIntent; reading it, or userType, before that point throws
    // UninitializedPropertyAccessException.
    lateinit var tariff: SpecialPricePlanInfo

    // Records which document slot the next gallery pick belongs to. The click listeners set it
    // with an empty path, and onActivityResult fills in a temporary file path before compressing
    // the image.
    private var currentPhoto: DocumentPhoto? = null

    // Kept so that onDestroy can dismiss a picker that is still showing.
    private var datePickerDialog: DatePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDataFromIntent()
        // The toolbar title comes from the tariff, so this must run after parseDataFromIntent.
        vb.ctToolbar.initForActivity(
            this,
            tariff.title
        )
        setupViews()
        // The observer is registered before the region and certificate-type fetches start, which
        // later end the loaders turned on in setupViews.
        subscribeToLiveData()
        vm.fetchAllRegions()
        vm.fetchCertType()
    }

    override fun inflateViewBinging() = ActivitySubmitApplicationBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun parseDataFromIntent() {
        tariff = Parcels.unwrap(intent.getParcelableExtra(SpecialPricePlanInfo::class.java.canonicalName))
    }

    private fun setupViews() = with(vb) {
        // The region loader stays visible until a FetchedRegions event fills the spinner.
        region.setLoaderVisibleState(true)
        when (userType) {
            UserType.TEACHER -> setupViewsForTeacher()
            UserType.UNIVERSITY_STUDENT -> setupViewsForHighStudent()
            else -> setupViewsForStudent()
        }
        region.resetItems()
        // Choosing a region resets area and city to a single "select" placeholder, disables both,
        // and requests areas; FetchedAreas enables the area spinner again. The fetch is requested
        // even when the chosen item has no id, but the loader appears only when it has one.
        region.onSpinnerItemClick { selectedItem: Region? ->
            area.resetItems()
            area.setSpinnerItems(mutableListOf(Area(null, area.resources.getString(R.string.select), null)))
            area.setIsSpinnerEnabled(false)
            city.resetItems()
            city.setSpinnerItems(mutableListOf(City(null, city.resources.getString(R.string.select), null)))
            city.setIsSpinnerEnabled(false)
            selectedItem?.regionId?.apply {
                area.setLoaderVisibleState(true)
            }
            vm.fetchAreasByRegionId(selectedItem?.regionId.orEmpty())
            vm.region = selectedItem
        }
        area.resetItems()
        // The same cascade one level down: a new area clears and disables city until FetchedCities
        // arrives.
        area.onSpinnerItemClick { selectedItem: Area? ->
            city.resetItems()
            city.setSpinnerItems(mutableListOf(City(null, city.resources.getString(R.string.select), null)))
            city.setIsSpinnerEnabled(false)
            selectedItem?.area_id?.apply {
                city.setLoaderVisibleState(true)
            }
            vm.fetchCitiesByAreaId(selectedItem?.area_id.orEmpty())
            vm.area = selectedItem
        }
        city.resetItems()
        city.onSpinnerItemClick { selectedItem: City? ->
            vm.city = selectedItem
        }
        // Both limits are rebuilt on every click from the current year. With current year N, the
        // earliest choice is 1 January of N-18 and the latest is 31 December of N-6.
        birthday.setInputClickListener {
            // Birth date may range from the start of the year 18 years ago to the end of the year 6 years ago
            val minAge = Calendar.getInstance()
            minAge.time = "01.01.${minAge.get(Calendar.YEAR) - 18}".toDate("dd.MM.yyyy")

            val maxAge = Calendar.getInstance()
            maxAge.time = "31.12.${maxAge.get(Calendar.YEAR) - 6}".toDate("dd.MM.yyyy")

            // Argument order matches showDatePicker(defaultDate, maxDate, minDate), so maxAge is
            // the upper bound and minAge the lower one. The picker opens at the previously chosen
            // date, if there is one.
            showDatePicker(vm.birthdayDate, maxAge, minAge) {
                val date = Date(it.timeInMillis)
                birthday.setText(date.formatByRegex("dd.MM.yyyy"))
                vm.birthdayDate = date
            }
        }
        // Each photo button opens the gallery and then marks which document type the result will
        // fill; the path stays empty until onActivityResult.
        frontSide.setOnSingleClickListener {
            PictureUtils.openGalleryWithCheckingPermission(this@RequestApplicationActivity)
            currentPhoto = DocumentPhoto(type = DocumentType.PASSPORT, filePath = "")
        }
        backSide.setOnSingleClickListener {
            PictureUtils.openGalleryWithCheckingPermission(this@RequestApplicationActivity)
            currentPhoto = DocumentPhoto(type = DocumentType.PASSPORT_BACK, filePath = "")
        }
        applicationPhoto.setOnSingleClickListener {
            PictureUtils.openGalleryWithCheckingPermission(this@RequestApplicationActivity)
            currentPhoto = DocumentPhoto(type = DocumentType.APPLICATION, filePath = "")
        }
        birthCertFront.setOnSingleClickListener {
            PictureUtils.openGalleryWithCheckingPermission(this@RequestApplicationActivity)
            currentPhoto = DocumentPhoto(type = DocumentType.BIRTH_CERT, filePath = "")
        }
        birthCertBack.setOnSingleClickListener {
            PictureUtils.openGalleryWithCheckingPermission(this@RequestApplicationActivity)
            currentPhoto = DocumentPhoto(type = DocumentType.BIRTH_CERT_BACK, filePath = "")
        }
        // Nothing is sent unless every check passes. The upload starts only from the dialog's
        // positive button, and its result comes back as trigger events.
        btnAction.setOnSingleClickListener {
            if (isApplicationCompleted()) {
                val dialog = AlertDialog.Builder(this@RequestApplicationActivity, R.style.AppAlertDialog)
                    .setMessage(getOfferMessage())
                    .setPositiveButton(R.string.next) { _, _ ->
                        vm.uploadApplication(
                            applicationForm = getApplicationForm(),
                            ppOptionId = optionId
                        )
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog.show()
            }
        }
        // Toggling citizenship changes the hint texts and, for students, which certificate views
        // are shown.
        cbCitizen.setOnCheckedChangeListener { _, isChecked ->
            updateCitizenViews(isChecked)
        }
        firstHeader.requestFocus()
    }

    // Citizens and non-citizens get different hints for the personal number and the passport; the
    // student layout also swaps its certificate views.
    private fun updateCitizenViews(isChecked: Boolean) {
        if (isChecked) {
            vb.tvPinHint.text = getString(R.string.citizen_inn_desc)
            vb.tvPassportHint.text = getString(R.string.citizen_passport_desc)
        } else {
            vb.tvPinHint.text = getString(R.string.non_citizen_inn_desc)
            vb.tvPassportHint.text = getString(R.string.non_citizen_passport_desc)
        }
        if (userType == UserType.STUDENT) {
            updateStudenCitizenViews(isChecked)
        }
    }

    // Citizens pick a certificate type from vm.citizenCertTypes and provide one front photo.
    // Non-citizens get the series block and both front and back photos. The spinner listener is
    // attached again on every switch to the citizen view.
    private fun updateStudenCitizenViews(isChecked: Boolean) = with(vb) {
        if (isChecked) {
            llNonCitizenCert.gone()
            citizenBirthCertType.visible()
            citizenBirthCertType.setSpinnerItems(vm.citizenCertTypes)
            citizenBirthCertType.onSpinnerItemClick { it: String? ->
                vm.citizenCertType = it
            }
            birthCertFront.updateLabel(R.string.birth_cert_photo)
            birthCertBack.gone()
        } else {
            llNonCitizenCert.visible()
            citizenBirthCertType.gone()
            birthCertFront.updateLabel(R.string.front_cert_photo)
            birthCertBack.visible()
        }
    }

    private fun subscribeToLiveData() {
        // Each Fetched* event fills its spinner and hides its loader; area and city are also
        // enabled again because region and area changes disabled them.
        vm.trigger.observe(this) { event ->
            when (event) {
                is SpecialTariffsEvent.FetchedCertTypes -> {
                    vb.citizenBirthCertType.setSpinnerItems(event.types.toMutableList())
                    vb.citizenBirthCertType.setLoaderVisibleState(false)
                }
                is SpecialTariffsEvent.FetchedRegions -> {
                    vb.region.setSpinnerItems(event.regions.toMutableList())
                    vb.region.setLoaderVisibleState(false)
                }
                is SpecialTariffsEvent.FetchedAreas -> {
                    vb.area.setSpinnerItems(event.areas.toMutableList())
                    vb.area.setLoaderVisibleState(false)
                    vb.area.setIsSpinnerEnabled(true)
                }
                is SpecialTariffsEvent.FetchedCities -> {
                    vb.city.setSpinnerItems(event.cities.toMutableList())
                    vb.city.setLoaderVisibleState(false)
                    vb.city.setIsSpinnerEnabled(true)
                }
                is SpecialTariffsEvent.ApplicationCreated -> {
                    // The form has been created, so the document photos can now be sent using the
                    // application id held by the view model.
                    uploadDocumentPhotos()
                }
                is Event.Notification -> {
                    showMessage(event.message)
                }
                is SpecialTariffsEvent.RegistrationComplete -> {
                    completeAndPopFragment()
                }
                is SpecialTariffsEvent.ResendApplicationQueryEvent -> {
                    showRepeatSendApplicationQuery()
                }
                is SpecialTariffsEvent.FileCompressed -> {
                    // The compressed photo is saved into its view-model slot first, and its button
                    // then shows success or resets, depending on the file.
                    savePhoto(event.documentPhoto)
                    updateButton(event.documentPhoto)
                }
            }
        }
    }

    // Confirming presses the action button again, so validation and the offer dialog run again
    // before anything is resent.
    private fun showRepeatSendApplicationQuery() {
        this.showConfirmDialog(
            content = getString(R.string.resend_query),
            onOkListener = {
                vb.btnAction.performClick()
            },
            positiveBtnId = R.string.repeat
        )
    }

    // The RESULT_OK reaches the screen that called startForResult with REQUEST_CODE.
    private fun completeAndPopFragment() {
        setResult(RESULT_OK)
        finish()
    }

    // Each FileModel pairs the created application id with one document type. Teachers send
    // passport front and back plus the application photo; university students send passport front
    // and back plus the student card.
    private fun uploadDocumentPhotos() {
        when (userType) {
            UserType.TEACHER -> {
                vm.uploadTeacherDocuments(
                    FileModel(vm.applicationId, DocumentType.PASSPORT),
                    FileModel(vm.applicationId, DocumentType.PASSPORT_BACK),
                    FileModel(vm.applicationId, DocumentType.APPLICATION),
                )
            }
            UserType.UNIVERSITY_STUDENT -> {
                vm.uploadHighStudentDocuments(
                    FileModel(vm.applicationId, DocumentType.PASSPORT),
                    FileModel(vm.applicationId, DocumentType.PASSPORT_BACK),
                    FileModel(vm.applicationId, DocumentType.STUDENT_CARD),
                )
            }
            else -> {
                // A student's back certificate page is sent only when the applicant is not a
                // citizen and the front certificate photo is a valid file; otherwise only the
                // front page goes.
                val file = File(vm.frontBirthdayCertPhoto?.filePath)
                if (!vb.cbCitizen.isChecked && file.isValid) {
                    vm.uploadStudentDocuments(
                        FileModel(vm.applicationId, DocumentType.BIRTH_CERT),
                        FileModel(vm.applicationId, DocumentType.BIRTH_CERT_BACK),
                    )
                } else {
                    vm.uploadStudentDocuments(
                        FileModel(vm.applicationId, DocumentType.BIRTH_CERT),
                    )
                }
            }
        }
    }

    // Checks run in a fixed order and stop at the first failure, which focuses the field, shows
    // its error and scrolls to it. The same path is used again when a resend is confirmed.
    private fun isApplicationCompleted(): Boolean = with(vb) {
        if (vm.region?.regionId.isNullOrEmpty()) {
            showInputError(region)
            return false
        }
        if (vm.area?.area_id.isNullOrEmpty()) {
            showInputError(area)
            return false
        }
        if (vm.city?.city_id.isNullOrEmpty()) {
            showInputError(city)
            return false
        }
        val editTexts = mutableListOf(
            school,
            family,
            name
        )
        // The patronymic is optional: it is length-checked only when the user typed something that
        // is not blank, so an empty value passes but a single letter such as "A" fails the
        // two-character minimum.
        if (!surname.text.isNullOrBlank()) {
            editTexts.add(surname)
        }
        editTexts.forEach {
            if (it.text.isNullOrEmpty()) {
                showInputError(it)
                return false
            } else if (it.text!!.length < 2) {
                showInputError(it, getString(R.string.error_minimum_two_symbol))
                return false
            }
        }
        // The personal number is format-checked only for non-students who are citizens.
        if (userType != UserType.STUDENT && vb.cbCitizen.isChecked &&
            !ValidatorHelper.isPersonalNumberValid(vb.pin.text)
        ) {
            showInputError(
                vb.pin,
                getString(R.string.error_incorrect_pin)
            )
            return false
        }
        val userTypeInputs = arrayListOf<AccountDataTextInput>()
        // Teachers need a passport number, university students a passport number and a ticket
        // number in the birthCertNumber field, and students a birthday.
        when (userType) {
            UserType.TEACHER -> {
                userTypeInputs.addAll(listOf(passportNumber))
            }
            UserType.UNIVERSITY_STUDENT -> {
                userTypeInputs.addAll(listOf(passportNumber, birthCertNumber))
            }
            else -> {
                userTypeInputs.addAll(listOf(birthday))
            }
        }

        userTypeInputs.forEach {
            if (it.text.isNullOrEmpty()) {
                showInputError(it)
                return false
            } else if (it.text!!.length < 2) {
                showInputError(it, getString(R.string.error_minimum_two_symbol))
                return false
            } else if (it.id == R.id.passportNumber &&
                !isValidPassport(it.text!!)
            ) {
                showInputError(it, getString(R.string.error_incorrect_passport_number))
                return false
            }
        }
        // Citizen students must have a certificate type taken from the fetched list and a 5 to 15
        // character number. Non-citizens are checked on series plus number combined: "AB" and
        // "123" make 5 characters and pass, while "AB" and "12" make 4 and fail.
        if (userType == UserType.STUDENT) {
            if (cbCitizen.isChecked) {
                if (!vm.citizenCertTypes.contains(vm.citizenCertType)) {
                    showInputError(citizenBirthCertType, getString(R.string.error_invalid_certificate_type))
                    return false
                }
                if (birthCertNumber.text!!.length !in 5..15) {
                    showInputError(birthCertNumber, getString(R.string.error_minimum_five_symbol))
                    return false
                }
            } else {
                val number = "${birthCertType.text}${birthCertNumber.text}"
                if (number.length !in 5..15) {
                    showInputError(birthCertNumber, getString(R.string.error_check_birth_cert_data))
                    return false
                }
            }
        }

        // The view model decides which photos this user type needs.
        if (!vm.isAllPhotoExist(userType)) {
            showMessage(getString(R.string.error_missing_photos))
            return false
        }

        // Students skip the confirmation checkbox because setupViewsForStudent hides it.
        if (userType != UserType.STUDENT && !vb.cbConfirmation.isChecked) {
            showMessage(getString(R.string.error_number_confirmation))
            return false
        }

        return true
    }

    // Returns true without checking when the citizen box is off, so only Kyrgyz-format numbers are
    // validated.
    private fun isValidPassport(passportNumber: String?): Boolean {
        return !vb.cbCitizen.isChecked ||
            ValidatorHelper.isKgPassportNumberValid(passportNumber)
    }

    // The view takes focus before the error appears. For birthCertNumber the scroll goes to the
    // container's bottom value, and for any other field to the view's top.
    private fun showInputError(view: AccountDataTextInput, error: String = getString(R.string.error_empty_required_field)) {
        view.requestFocus()
        view.showError(error)
        vb.svContainer.smoothScrollTo(
            0,
            if (view.id == R.id.birthCertNumber) vb.svContainer.bottom else view.top,
        )
    }

    // The option whose id matches optionId supplies an offer text, used as a format string with
    // the phone number. Without one, the generic request text followed by "?" is shown. The result
    // is parsed as HTML, so offer texts can contain markup.
    private fun getOfferMessage(): Spanned {
        val phone = vm.getPhoneNumber()
        val option = tariff.pricePlanOptions.find {
            it.id == optionId
        }
        val message = if (option != null && option.offer != null) {
           option.offer!!.format(phone)
        } else {
            "${getString(R.string.request_application)}?"
        }
        return HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    // Region name goes into district, area name into area and city name into locality. The
    // birthday is sent as epoch milliseconds, or null if none was picked.
    private fun getApplicationForm(): ApplicationForm = with(vb)  {
        val selectedArea = vm.area
        val selectedRegion = vm.region
        val selectedCity = vm.city
        val birthday = vm.birthdayDate
        ApplicationForm(
            requestType = userType,
            area = selectedArea?.name,
            district = selectedRegion?.name,
            school = school.text,
            locality = selectedCity?.name,
            birthCertificatesNumber = getBirthCertNumber(),
            inn = pin.text,
            lastname = family.text,
            firstname = name.text,
            patronymic = surname.text,
            passportNumber = passportNumber.text,
            birthday = birthday?.time,
            isCitizen = cbCitizen.isChecked,
        )
    }

    // Teachers send no certificate number, and university students send the ticket number as
    // typed. For students, whitespace is removed after joining: series "AB" and number "12 345"
    // give "AB12345", and citizens get the chosen type prefixed in the same way.
    private fun getBirthCertNumber() = when (userType) {
            UserType.TEACHER -> null
            UserType.UNIVERSITY_STUDENT -> vb.birthCertNumber.text
            else ->
                (if (vb.cbCitizen.isChecked) {
                    vm.citizenCertType + vb.birthCertNumber.text
                } else {
                    "${vb.birthCertType.text}${vb.birthCertNumber.text}"
                }).trimAllWhitespace()
        }

    // The student layout hides the passport details and photos, the application photo and the
    // confirmation box. The certificate-type loader stays on until a FetchedCertTypes event.
    private fun setupViewsForStudent() = with(vb) {
        updateCitizenViews(cbCitizen.isChecked)
        citizenBirthCertType.resetItems()
        citizenBirthCertType.setLoaderVisibleState(true)
        thirdHeader.setTitle(R.string.title_child_data)
        tvSurnameHint.text = getString(R.string.if_exist_in_birth_cert)
        llPassportInfo.gone()
        llPassportPhotos.gone()
        llApplicationPhotos.gone()
        cbConfirmation.gone()
    }

    // Teachers use the passport section, so the birthday and birth certificate blocks are hidden.
    private fun setupViewsForTeacher() = with(vb) {
        thirdHeader.setTitle(R.string.title_passport_data)
        birthday.gone()
        llBirthCert.gone()
    }

    // University students reuse the birth certificate number field and front photo button for
    // their student ticket, relabelled here. Its photo is therefore saved into the front
    // certificate slot.
    private fun setupViewsForHighStudent() = with(vb) {
        thirdHeader.setTitle(R.string.title_information_student_ticket)
        birthday.gone()
        citizenBirthCertType.gone()
        llApplicationPhotos.gone()
        birthCertNumber.setInputFieldHint(R.string.hint_student_ticket_number)
        birthCertFront.updateLabel(R.string.student_ticket_photo)
    }

    private fun showDatePicker(
        defaultDate: Date?,
        maxDate: Calendar?,
        minDate: Calendar?,
        onDatePick: (calendar: Calendar) -> Unit,
    ) {
        // The same Calendar is handed to the dialog and changed in the listener, so onDatePick
        // receives it with the chosen year, month and day.
        var requestDate = Calendar.getInstance()
        defaultDate?.let {
            requestDate.timeInMillis = it.time
        }
        val dialog = createDatePickerDialog(
            listener = { _, year, month, dayOfMonth ->
                requestDate.set(Calendar.YEAR, year)
                requestDate.set(Calendar.MONTH, month)
                requestDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                onDatePick.invoke(requestDate)
            },
            calendar = requestDate,
            dividerDrawableId = R.drawable.date_picker_divider,
        )
        // Stops the picker's child views from taking focus, so the date cannot be typed in.
        dialog.datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        setMaxMinForDatePicker(dialog, maxDate, minDate)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // Stored only so that onDestroy can dismiss it.
        datePickerDialog = dialog
    }

    private fun setMaxMinForDatePicker(
        dialog: DatePickerDialog,
        maxDate: Calendar?,
        minDate: Calendar?
    ) {
        // Each bound is applied only when given, so a null leaves that side of the range open.
        if (minDate != null) {
            dialog.datePicker.minDate = minDate.timeInMillis
        }
        if (maxDate != null) {
            dialog.datePicker.maxDate = maxDate.timeInMillis
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results carrying data under request code REQUEST_GALLERY are handled.
        // Any other result leaves currentPhoto without a file.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.RequestCode.REQUEST_GALLERY && data != null) {
            data.data?.let {
                // The image is rotated by the orientation PictureUtils reports before compression;
                // when either value is missing, nothing is compressed.
                val file: Bitmap? = MediaStore.Images.Media.getBitmap(contentResolver, it)
                val orientation = file?.let { _ -> PictureUtils.getOrientation(this, it) }
                val rotatedBitmap = file?.let { bitmap ->
                    orientation?.let { angle -> PictureUtils.rotateImage(bitmap, angle) }
                }
                // The temporary file becomes the photo's target path. vm.compressBitmap then
                // reports back through a FileCompressed event, which savePhoto and updateButton
                // handle.
                currentPhoto?.filePath = PictureUtils.createTemporaryFile(this)
                if (rotatedBitmap != null && currentPhoto?.filePath != null) {
                    vm.compressBitmap(rotatedBitmap, currentPhoto!!)
                }
            }
        }
    }

    // Every type not listed, including BIRTH_CERT, is stored as the front certificate photo.
    private fun savePhoto(documentPhoto: DocumentPhoto) {
        when (documentPhoto.type) {
            DocumentType.APPLICATION -> {
                vm.applicationPhoto = documentPhoto
            }
            DocumentType.PASSPORT -> {
                vm.frontPassportPhoto = documentPhoto
            }
            DocumentType.PASSPORT_BACK -> {
                vm.backPassportPhoto = documentPhoto
            }
            DocumentType.BIRTH_CERT_BACK -> {
                vm.backBirthdayCertPhoto = documentPhoto
            }
            else -> {
                vm.frontBirthdayCertPhoto = documentPhoto
            }
        }
    }

    // Finds the button for the photo's type the same way savePhoto does. An invalid compressed
    // file returns the button to its default state; otherwise it shows success with the file name.
    private fun updateButton(documentPhoto: DocumentPhoto) {
        val button = when (documentPhoto.type) {
            DocumentType.APPLICATION -> {
                vb.applicationPhoto
            }
            DocumentType.PASSPORT -> {
                vb.frontSide
            }
            DocumentType.PASSPORT_BACK -> {
                vb.backSide
            }
            DocumentType.BIRTH_CERT_BACK -> {
                vb.birthCertBack
            }
            else -> vb.birthCertFront
        }
        val file = documentPhoto.fileByPath
        if (!file.isValid) {
            button.defaultState()
        } else {
            button.setStatus(
                PictureLoadingStatus.LOAD_SUCCED,
                fileName = file.name
            )
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps an open picker's window from staying attached after the activity
        // is destroyed.
        datePickerDialog?.dismiss()
        super.onDestroy()
    }
}
