/*
 * Gathers Kotlin extension helpers for routine Android work: toasts, keyboard control, alert
 * dialogs, runtime-permission requests, a styled date picker, showcase highlighters, click
 * debouncing, theme colors, QR drawables, intents and shortcuts. The helpers are independent of
 * each other except along the permission chain. There, a combined RxPermissions request yields one
 * result, which is routed to a granted, rationale or permanent-denial branch, and the last branch
 * shows showWarningDialog or showCustomConfirmDialog and opens the app settings. Click debouncing
 * keeps its state per view in a tag, read and written through lastItemClickTime.
 */
package core.extension

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.tbruyelle.rxpermissions2.RxPermissions

import core.App
import core.Constants
import core.utils.AppSecurityManager

import extensions.openApplicationSettings
import extensions.recolorDrawable
import extensions.retrieveContactName
import extensions.rxRequestPermissions

import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kg.o.nurtelecom.core.R

import kotlin.reflect.KClass

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

import org.parceler.Parcels

/**
 * [Context] Showing message to user.
 * */
fun Context.showMessage(text: String, length: Int = Toast.LENGTH_LONG) {
    // The Toast is not returned, so the caller cannot cancel it once shown.
    Toast.makeText(this, text, length).show()
}

/**
 * [Context] Showing message to user.
 * */
fun Context.showMessage(@StringRes stringResId: Int, length: Int = Toast.LENGTH_LONG) {
    // Resolves the text first so both overloads share one display path; an unknown id throws from
    // getString before any toast appears.
    val string = getString(stringResId)
    showMessage(string, length)
}

/**
 * [Context] Hiding keyboard.
 * */
fun Context.hideKeyboardFrom(view: View) {
    // Uses the given view's window token rather than the focused view, so it works even when focus
    // is elsewhere; flags 0 hides the keyboard however it was shown.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * [Context] Hiding keyboard.
 * */
fun Context.hideKeyboard() {
    // Only an Activity has a focused view; for any other Context, or when nothing has focus, the
    // call does nothing.
    val view = (this as? Activity)?.currentFocus
    if (view != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * [Context] Show keyboard.
 * */
fun Context.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as implicit, so a later hide with HIDE_IMPLICIT_ONLY can
    // also close the keyboard.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * [Context] Displaying the popup window for confirmation.
 * */
fun Context.showConfirmDialog(
    content: CharSequence,
    title: String? = null,
    onOkListener: () -> Unit = {},
    onCancelListener: () -> Unit = {},
    @StringRes positiveBtnId: Int = R.string.ok,
    @StringRes negativeBtnId: Int = R.string.cancel,
): AlertDialog {
    // Uses the Chili_AlertDialog style, while the other dialogs in this file use AppAlertDialog or
    // the default theme.
    val builder = AlertDialog.Builder(this, R.style.Chili_AlertDialog)

    // The title is set only when given, so a null title leaves a message-only dialog.
    title?.let { builder.setTitle(title) }
    // Not cancelable: back presses and outside taps are ignored, so the dialog closes only through
    // a button, and each button dismisses before running its callback.
    builder.setMessage(content)
        .setCancelable(false)
        .setPositiveButton(resources.getString(positiveBtnId)) { dialog, _ ->
            dialog.dismiss()
            onOkListener.invoke()
        }
        .setNegativeButton(resources.getString(negativeBtnId)) { dialog, _ ->
            dialog.dismiss()
            onCancelListener.invoke()
        }

    // The shown dialog is returned so the caller can dismiss it, for example when its screen goes
    // away.
    val dialog = builder.create()
    dialog.show()
    return dialog
}

/**
 * [Context] Displaying the custom popup window for confirmation.
 * */
fun Context.showCustomConfirmDialog(
    @StringRes titleResId: Int? = null,
    @StringRes contentResId: Int,
    @StringRes okBtnResId: Int = R.string.ok,
    @StringRes cancelBtnResId: Int = R.string.cancel,
    isCancellable: Boolean = false,
    okAction: () -> Unit = {},
    cancelAction: () -> Unit = {},
) {
    // Same two-button flow as showConfirmDialog, but all text comes from string resources,
    // cancelability is configurable and nothing is returned.
    val builder = AlertDialog.Builder(this, R.style.AppAlertDialog)

    titleResId?.let { builder.setTitle(it) }
    // When isCancellable is true, closing by back or outside tap runs neither okAction nor
    // cancelAction, since only the button handlers invoke them.
    builder.setMessage(resources.getString(contentResId))
        .setCancelable(isCancellable)
        .setPositiveButton(resources.getString(okBtnResId)) { dialog, _ ->
            dialog.dismiss()
            okAction.invoke()
        }
        .setNegativeButton(resources.getString(cancelBtnResId)) { dialog, _ ->
            dialog.dismiss()
            cancelAction.invoke()
        }

    val dialog = builder.create()
    dialog.show()
}

/**
 * [Context] Displays a warning pop-up menu.
 * */
fun Context.showWarningDialog(
    content: CharSequence,
    onOkListener: () -> Unit = {},
): Dialog {
    // The only way out for the user is the OK button, which dismisses and then calls onOkListener;
    // the returned dialog lets the caller close it without that callback.
    val builder = AlertDialog.Builder(this, R.style.AppAlertDialog)
    builder.setMessage(content)
        .setCancelable(false)
        .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            onOkListener.invoke()
        }

    val dialog = builder.create()
    dialog.show()

    return dialog
}

/**
 * Like showWarningDialog, but with the platform default theme and a configurable button label
 * defaulting to R.string.update; okBtnResId must not be null, or building the dialog throws.
 */
fun Context.showCustomWarningDialog(
    content: CharSequence,
    onOkListener: () -> Unit = {},
    @StringRes okBtnResId: Int? = R.string.update,
) {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(content)
        .setCancelable(false)
        .setPositiveButton(resources.getString(okBtnResId!!)) { dialog, _ ->
            dialog.dismiss()
            onOkListener.invoke()
        }

    val dialog = builder.create()
    dialog.show()
}

/**
 * [Context] Displays a warning pop-up menu with title.
 * */
fun Context.showWarningDialogWithTitle(
    title: String,
    content: CharSequence,
    onOkListener: () -> Unit = {},
) {
    // Same as showWarningDialog plus a title, but returns nothing, so the caller cannot close it
    // programmatically.
    val builder = AlertDialog.Builder(this, R.style.AppAlertDialog)
    builder.setTitle(title)
        .setMessage(content)
        .setCancelable(false)
        .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            onOkListener.invoke()
        }

    val dialog = builder.create()
    dialog.show()
}

/**
 * Checks if the specified permissions are granted.
 * */
fun AppCompatActivity.isPermissionsGranted(permissions: Array<String>): Boolean {
    // Stops at the first permission not granted; an empty array yields true.
    permissions.forEach {
        if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * [Context] opens the app in Google Play Market.
 * */
fun Activity.openAppInPlayMarket() {
    // Tries the store app's scheme first; if no activity handles it, falls back to the web page
    // for the same package.
    try {
        startActivity(createIntent("market://details?id=", this))
    } catch (e: ActivityNotFoundException) {
        startActivity(createIntent("http://play.google.com/store/apps/details?id=", this))
    }
}

/**
 * Builds a VIEW intent for the prefix plus this app's package name. NO_HISTORY keeps the store
 * page off the back stack once left, and NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its
 * own rather than on top of this app.
 */
private fun createIntent(prefix: String, activity: Activity): Intent {
    val uri = Uri.parse("$prefix${activity.packageName}")
    return Intent(
        Intent.ACTION_VIEW,
        uri,
    ).apply {
        flags =
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    }
}

/**
 * [Fragment] opens the application settings.
 * */
fun Fragment.openApplicationSettings() {
    // Does nothing when the fragment has no activity; the Activity overload comes from the
    // imported extensions package.
    this.activity?.let {
        it.openApplicationSettings()
    }
}

/**
 * [FragmentTransaction]: replacing the method of committing a fragment to display.
 * */
fun FragmentTransaction.tryCommit() {
    // Commits even once the activity state has been saved, so the change can be lost if the
    // activity is later restored.
    commitAllowingStateLoss()
}

/**
 * attachToRoot defaults to false, so the parent only supplies layout params; when true, the
 * returned view is the parent rather than the inflated root.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * requireContext throws if the fragment is not attached, so call this only while attached.
 */
fun Fragment.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        requireContext(),
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * From API 30 on, storage permissions are not requested and onRequestGranted runs at once; below
 * that, read and write are requested together.
 */
fun FragmentActivity.rxRequestStoragePermissions(
    onRequestGranted: () -> Unit,
    onRequestNotGranted: () -> Unit = {},
    onRequestDenied: () -> Unit = {},
) {
    val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE

    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            onRequestGranted()
        } else {
            val rxPermissions = RxPermissions(this)

            // requestEachCombined emits one Permission summing up both: granted only if every one
            // is, shouldShowRequestPermissionRationale if any denial can still be explained.
            // Stream errors are only printed and call no callback.
            rxPermissions.requestEachCombined(readPermission, writePermission).subscribe({
                when {
                    it.granted -> onRequestGranted()
                    it.shouldShowRequestPermissionRationale -> onRequestNotGranted()
                    else -> {
                        // Reached when a permission is denied with no rationale, meaning the
                        // system will not prompt again; the dialog's OK opens the settings and
                        // then reports onRequestDenied.
                        showWarningDialog(
                            getString(kg.o.nurtelecom.ui_view.R.string.permission_denied)
                        ) {
                            openApplicationSettings()
                            onRequestDenied()
                        }
                    }
                }
            }, { it.printStackTrace() })
        }
    } catch (e: Exception) {
        // A failure while setting up the request is printed and reported as not granted.
        e.printStackTrace()
        onRequestNotGranted()
    }
}

fun Fragment.rxRequestPermissionsForCamera(
    onRequestGranted: () -> Unit,
    onRequestNotGranted: () -> Unit = {},
    onRequestDenied: () -> Unit = {},
) {
    val cameraPermission = Manifest.permission.CAMERA
    // From API 33 on, the media-images permission takes the place of write storage as the second
    // permission.
    val writePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE

    try {
        val rxPermissions = RxPermissions(this)

        rxPermissions.requestEachCombined(cameraPermission, writePermission).subscribe({
            when {
                it.granted -> onRequestGranted()
                it.shouldShowRequestPermissionRationale -> onRequestNotGranted()
                (isPermissionGranted(cameraPermission) || isPermissionGranted(writePermission)) -> onRequestGranted()
                else -> {
                    activity?.showWarningDialog(
                        getString(R.string.permission_denied),
                    ) {
                        openApplicationSettings()
                        onRequestDenied()
                    }
                }
            }
        }, { it.printStackTrace() })
    } catch (e: Exception) {
        e.printStackTrace()
        onRequestNotGranted()
    }
}

/**
 * General form of the permission flow; with showAdditionalDialog false, a permanent denial calls
 * no callback at all.
 */
fun Fragment.rxRequestPermissions(
    permissions: Array<String>,
    onRequestGranted: () -> Unit,
    onRequestNotGranted: () -> Unit = {},
    onRequestDenied: () -> Unit = {},
    showAdditionalDialog: Boolean = true,
) {
    try {
        val rxPermissions = RxPermissions(this)

        rxPermissions.requestEachCombined(*permissions).subscribe({
            when {
                it.granted -> onRequestGranted()
                it.shouldShowRequestPermissionRationale -> onRequestNotGranted()
                else -> {
                    if (showAdditionalDialog)
                        activity?.showWarningDialog(
                            getString(R.string.permission_denied),
                        ) {
                            openApplicationSettings()
                            onRequestDenied()
                        }
                }
            }
        }, { it.printStackTrace() })
    } catch (e: Exception) {
        e.printStackTrace()
        onRequestNotGranted()
    }
}

/**
 * An empty phone returns an empty name without any prompt. Otherwise the callback fires only if
 * READ_CONTACTS ends up granted; on rationale or permanent denial the default no-op callbacks run,
 * so onGetContactName is not called.
 */
fun Fragment.getContactNameByPhone(phone: String, onGetContactName: (String) -> Unit) {
    if (phone.isEmpty()) {
        onGetContactName.invoke("")
        return
    }
    rxRequestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), {
        val contentResolver = this.requireContext().contentResolver

        onGetContactName.invoke(retrieveContactName(contentResolver, phone))
    })
}

/**
 * Unlike rxRequestPermissions, setup is not wrapped in try/catch, and a rationale denial goes to
 * onRequestDenied rather than to a separate callback.
 */
fun Fragment.rxRequestDismissiblePermissions(
    permissions: Array<String>,
    onRequestGranted: () -> Unit = {},
    onRequestDenied: () -> Unit = {},
) {
    val rxPermissions = RxPermissions(this)

    rxPermissions.requestEachCombined(*permissions).subscribe({
        when {
            it.granted -> onRequestGranted()
            it.shouldShowRequestPermissionRationale -> onRequestDenied()
            else -> {
                // This dialog is cancelable; only its OK opens settings and calls onRequestDenied,
                // while cancel or dismissal call nothing.
                activity?.showCustomConfirmDialog(
                    contentResId = R.string.permission_denied,
                    isCancellable = true,
                    okAction = {
                        openApplicationSettings()
                        onRequestDenied()
                    },
                )
            }
        }
    }, { it.printStackTrace() })
}

/**
 * If READ_PHONE_STATE is already held, calls onRequestGranted synchronously and returns null.
 * Otherwise shows message, returns that dialog and requests the permission only after the user
 * taps OK.
 */
fun AppCompatActivity.requestDeviceInfo(
    message: String,
    onRequestGranted: () -> Unit = {},
    onRequestNotGranted: () -> Unit = {},
): Dialog? {
    return if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        onRequestGranted()
        null
    } else {
        showWarningDialog(message) {
            // The Fragment overload above does not take an activity receiver, so this call goes to
            // the imported rxRequestPermissions.
            rxRequestPermissions(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE
                ),
                {
                    onRequestGranted()
                },
                {
                    onRequestNotGranted()
                },
            )
        }
    }
}

/**
 * THEME_HOLO_LIGHT gives the spinner-style picker whose NumberPicker columns changeDividerColor
 * edits; the constant is deprecated, hence the suppression.
 */
@Suppress("DEPRECATION")
fun Context.createDatePickerDialog(
    listener: DatePickerDialog.OnDateSetListener,
    calendar: Calendar,
    @DrawableRes dividerDrawableId: Int,
): DatePickerDialog {
    val year = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is added; e.g. March
    // is 2 in both.
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val context = this

    return DatePickerDialog(
        this,
        AlertDialog.THEME_HOLO_LIGHT,
        listener,
        year,
        month,
        day
    ).apply {
        // Recoloring the divider is best effort: any failure, such as an unexpected view tree, is
        // printed and the dialog keeps its default dividers.
        try {
            changeDividerColor(this, context, dividerDrawableId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Replaces the selection divider of every [NumberPicker] in the dialog via reflection.
 * */
private fun changeDividerColor(
    datePickerDialog: DatePickerDialog,
    context: Context,
    @DrawableRes dividerDrawableId: Int,
) {
    // Expects the picker's first child to be a LinearLayout whose first child holds only
    // NumberPicker columns; any other structure throws ClassCastException, which
    // createDatePickerDialog catches.
    val datePicker = datePickerDialog.datePicker

    val parent = datePicker.getChildAt(0) as LinearLayout
    parent.getChildAt(0).let {
        val parentDatePicker = it as LinearLayout
        for (i in 0 until parentDatePicker.childCount) {
            val picker = parentDatePicker.getChildAt(i) as NumberPicker
            // Finds the private mSelectionDivider field by name and sets it on each column to the
            // given drawable; break stops the search after the first match.
            val pickerFields = NumberPicker::class.java.declaredFields

            for (pf in pickerFields) {
                if (pf?.name == "mSelectionDivider") {
                    pf.isAccessible = true
                    try {
                        pf.set(picker, ContextCompat.getDrawable(context, dividerDrawableId))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                    break
                }
            }
        }
    }
}

/**
 * The picked image comes back to onActivityResult under Constants.RequestCode.REQUEST_GALLERY, so
 * the activity must handle that code.
 */
fun Activity.pickPhotoFromGallery() {
    startActivityForResult(
        Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ), Constants.RequestCode.REQUEST_GALLERY
    )
}

/**
 * Builds the showcase without showing it, so the caller must call show. Dismissal by touch and
 * skipping both map to onDismiss, and the inflated message layout is passed to
 * highlightViewCreated so the caller can fill it.
 */
fun Activity.setupHighlighter(
    view: View,
    highlightViewCreated: (view: View) -> Unit,
    @Px radius: Int,
    isFitSystemWindow: Boolean = false,
    onDismiss: () -> Unit = {},
): FancyShowCaseView {
    return FancyShowCaseView.Builder(this)
        .focusOn(view)
        .focusShape(FocusShape.ROUNDED_RECTANGLE)
        .roundRectRadius(radius)
        .disableFocusAnimation()
        .closeOnTouch(true)
        .dismissListener(object : DismissListener {
            override fun onDismiss(id: String) {
                onDismiss.invoke()
            }

            override fun onSkipped(id: String) {
                onDismiss.invoke()
            }
        })
        .fitSystemWindows(isFitSystemWindow)
        .customView(
            R.layout.layout_show_case_message,
            object : OnViewInflateListener {
                override fun onViewInflated(inflatedView: View) {
                    highlightViewCreated.invoke(inflatedView)
                }
            },
        )
        .build()
}

fun Activity.setupHighlighterOnTop(
    view: View,
    highlightViewCreated: (view: View) -> Unit,
    @Px radius: Int,
    uniqueTag: String,
    isFitSystemWindow: Boolean = false,
    onDismiss: () -> Unit = {},
): FancyShowCaseView {
    // lateinit lets the inflate listener read the view being built; this works only because the
    // listener runs after build has assigned highlighter.
    lateinit var highlighter: FancyShowCaseView
    // showOnce(uniqueTag) lets the library skip this highlighter after it has been shown once for
    // that tag.
    highlighter = FancyShowCaseView.Builder(this)
        .focusOn(view)
        .focusShape(FocusShape.ROUNDED_RECTANGLE)
        .roundRectRadius(radius)
        .disableFocusAnimation()
        .closeOnTouch(true)
        .dismissListener(object : DismissListener {
            override fun onDismiss(id: String) {
                onDismiss.invoke()
            }

            override fun onSkipped(id: String) {
                onDismiss.invoke()
            }
        })
        .showOnce(uniqueTag)
        .fitSystemWindows(isFitSystemWindow)
        .customView(
            R.layout.layout_show_case_message,
            object : OnViewInflateListener {
                // Lifts the message by 1.5 focus heights so it sits above the focused area; a
                // focus height of 80 px gives 80 + 40 = 120 px, and integer division makes 81 give
                // 121.
                override fun onViewInflated(inflatedView: View) {
                    (inflatedView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                        highlighter.focusHeight + highlighter.focusHeight / 2
                    highlightViewCreated.invoke(inflatedView)
                }
            },
        )
        .build()

    return highlighter
}

/**
 * Minimal variant with no message view; exitAnimation(null) removes the exit animation, and radius
 * defaults to 5 px.
 */
fun Activity.setupSimpleHighlighter(
    view: View,
    @Px radius: Int = 5,
    isFitSystemWindow: Boolean = false,
    onDismiss: () -> Unit = {},
): FancyShowCaseView {
    return FancyShowCaseView.Builder(this)
        .focusOn(view)
        .focusShape(FocusShape.ROUNDED_RECTANGLE)
        .roundRectRadius(radius)
        .disableFocusAnimation()
        .closeOnTouch(true)
        .exitAnimation(null)
        .dismissListener(object : DismissListener {
            override fun onDismiss(id: String) {
                onDismiss.invoke()
            }

            override fun onSkipped(id: String) {
                onDismiss.invoke()
            }
        })
        .fitSystemWindows(isFitSystemWindow)
        .build()
}

/**
 * Kept as a view tag under R.id.lastItemClickTime, so each view has its own timestamp; a missing
 * or non-Long tag reads as 0.
 */
var View.lastItemClickTime: Long
    get() = this.getTag(R.id.lastItemClickTime) as? Long ?: 0L
    set(value) = setTag(R.id.lastItemClickTime, value)

/**
 * Replaces any click listener already set on the view.
 */
fun View.setOnSingleClickListener(action: () -> Unit) {
    this.setOnClickListener {
        val currentTimestamp = System.currentTimeMillis()
        // Passes the first click, or one at least a whole second after the last accepted one; the
        // conversion truncates, so 999 ms later gives 0 and is ignored while 1000 ms passes.
        // Ignored clicks do not reset the timer.
        if (lastItemClickTime == 0L
            || TimeUnit.MILLISECONDS.toSeconds(currentTimestamp - lastItemClickTime) >= 1L
        ) {
            lastItemClickTime = currentTimestamp
            action()
        }
    }
}

/**
 * Without attrColor the drawable is used as is; a missing drawable clears the background.
 */
fun View.setColoredDrawable(@DrawableRes drawableRes: Int, @AttrRes attrColor: Int? = null) {
    var drawable = ContextCompat.getDrawable(context, drawableRes)

    if (attrColor != null && drawable != null) {
        drawable = drawable.recolorDrawable(context.getColorFromAttr(attrColor))
    }

    background = drawable
}

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    // With resolveRefs true, a reference to a color resource is followed to its value. The boolean
    // result is not checked, so an unresolved attribute returns whatever data the TypedValue held,
    // 0 for a fresh one.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.isDeviceSecured(): Boolean {
    (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).apply {
        // True when the lock screen is secured by a PIN, pattern or password, or the SIM is
        // locked.
        return isKeyguardSecure
    }
}

fun SharedPreferences.getStringOrDefault(key: String, default: String = ""): String {
    // Also maps a stored null to default, so the result is never null.
    return getString(key, default) ?: default
}

/**
 * Encodes content as a QR bitmap and wraps it in a RoundedBitmapDrawable; a null cornerRadius
 * keeps square corners.
 */
fun Context.generateQrCode(
    content: String,
    width: Int,
    height: Int,
    cornerRadius: Float? = null,
): Drawable {
    val writer = QRCodeWriter()

    try {
        // The matrix can be larger than the requested width and height when the code needs more
        // room, so the bitmap takes the matrix dimensions.
        val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height)
        val w = bitMatrix.width
        val h = bitMatrix.height
        // RGB_565 has no alpha channel, which pure black and white pixels do not need.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)

        for (x in 0 until w) {
            for (y in 0 until h) {
                bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        val circularBitmapDrawable =
            RoundedBitmapDrawableFactory.create(resources, bitmap)
        cornerRadius?.let {
            circularBitmapDrawable.cornerRadius = it
        }
        return circularBitmapDrawable
    } catch (e: WriterException) {
        // Only encoding failures become a generic Exception with a user-facing message; other
        // exceptions propagate unchanged.
        throw Exception("Не удалось сгененрировать личный QR")
    }
}

/**
 * reified T supplies the target class from the type argument; extra runs before launch, so callers
 * add extras or flags there.
 */
inline fun <reified T : Activity> Context.startActivity(extra: (Intent) -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    extra(intent)
    startActivity(intent)
}

fun FragmentActivity.closeCurrentFragment() {
    // Pops the top back-stack entry asynchronously; with an empty back stack nothing happens.
    supportFragmentManager.popBackStack()
}

/**
 * Casts the application context to App, so it throws if the application class is any other type.
 */
val Context.securityManager: AppSecurityManager
    get() = (applicationContext as App).securityManager

inline fun <reified T> Intent.unwrap(name: String?): T? {
    // Returns null for a null or empty name or a missing extra; otherwise Parceler unwraps the
    // Parcelable stored under name into T.
    return if (!name.isNullOrEmpty() && hasExtra(name)) {
        Parcels.unwrap(getParcelableExtra(name))
    } else null
}

inline fun Activity.hasExtra(name: String) = intent.hasExtra(name)

inline fun Activity.removeExtra(name: String) {
    // Edits only the activity's current intent object, so later reads of intent see the removal.
    if (hasExtra(name))
        intent.removeExtra(name)
}

fun Context.createShortcut(
    id: String,
    label: String,
    @DrawableRes icon: Int,
    intent: Intent
): ShortcutInfoCompat {
    // Uses one text for both labels, and sets the given intent's action to ACTION_VIEW in place,
    // since a shortcut intent needs an action.
    return ShortcutInfoCompat.Builder(this, id)
        .setShortLabel(label)
        .setLongLabel(label)
        .setIcon(IconCompat.createWithResource(this, icon))
        .setIntent(intent.also { it.action = Intent.ACTION_VIEW })
        .build()
}

fun <T : Serializable> Intent.getSerializable(name: String, clazz: KClass<T>): T? {
    // A missing extra returns null on every API level. From API 33 the type-checked overload
    // returns null when the value is not of clazz; older levels use an unchecked cast.
    return if (!hasExtra(name)) null
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(name, clazz.java)
    else @Suppress("DEPRECATION") getSerializableExtra(name) as T
}
