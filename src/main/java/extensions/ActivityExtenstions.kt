/*
 * Kotlin extension functions for Android activities, fragments and windows: fragment back-stack
 * navigation, runtime permission requests through RxPermissions, contact-name lookup, launching
 * external screens and screen-size calculations. The fragment helpers share the support
 * FragmentManager. showFragment and showFragmentAndHidePrevious skip when the top fragment already
 * has the tag, and both use that tag as the back-stack entry name. fragmentBackPress depends on
 * that naming to find the fragment below the top one with findFragmentByTag. Contact lookup first
 * requests READ_CONTACTS through rxRequestPermissions and only then queries the contacts provider.
 */
package extensions

import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.DisplayMetrics
import android.view.Display
import android.view.Window

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding

import bottom_sheet.BottomSheet
import bottom_sheet.BottomSheetContentFragment

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog

import kg.o.nurtelecom.ui_view.R

/**
 * Adds the fragment on top of the container without removing the current one. The tag names both
 * the fragment and its back-stack entry. The default tag is the canonical class name, so a second
 * instance of the same class is not stacked directly on itself.
 */
fun AppCompatActivity.showFragment(
    @IdRes layoutId: Int,
    fragment: Fragment,
    tag: String? = fragment::class.java.canonicalName
) {
    if (isFragmentVisible(tag))
        return

    val replaced = supportFragmentManager
        .beginTransaction()
        .add(layoutId, fragment, tag)
        .addToBackStack(tag)
    commit(replaced)
}

private fun AppCompatActivity.commit(replaced: FragmentTransaction) {
    // Once state is saved the change is committed allowing state loss, so it can be lost if the
    // activity is later restored.
    if (supportFragmentManager.isStateSaved) replaced.commitAllowingStateLoss() else replaced.commit()
}

fun AppCompatActivity.showFragmentAndHidePrevious(
    @IdRes layoutId: Int,
    fragment: Fragment,
    tag: String? = fragment::class.java.canonicalName
) {
    if (isFragmentVisible(tag))
        return
    val replaced = supportFragmentManager.beginTransaction()
    // The last fragment in the manager's list is hidden, not removed, so it keeps its view and
    // state. Popping this entry reverses the hide and shows it again.
    val lastFragment = supportFragmentManager.fragments.lastOrNull()
    if (lastFragment != null) replaced.hide(lastFragment)
    replaced.add(layoutId, fragment, tag)
    replaced.show(fragment)
    replaced.addToBackStack(tag)
    commit(replaced)
}

fun AppCompatActivity.replaceFragment(
    @IdRes layoutId: Int,
    fragment: Fragment
) {
    val transaction = with(supportFragmentManager) {
        // Pops every back stack entry synchronously, so the replaced fragment becomes the only
        // root and Back does not return to earlier screens. Once state is saved a pop throws, so
        // the entries are kept then.
        if (!isStateSaved) popBackStackImmediate(
            null, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        beginTransaction()
            .disallowAddToBackStack()
            .replace(layoutId, fragment)
    }
    commit(transaction)
}

/**
 * Only the last fragment in the manager's list is compared. With no fragments, fragment?.tag is
 * null, so a null tag also returns true.
 */
fun AppCompatActivity.isFragmentVisible(tag: String?): Boolean {
    val fragment: Fragment? = supportFragmentManager.fragments.lastOrNull()
    return fragment?.tag == tag
}

/**
 * Passes the fragment below the top one to [afterFragmentPop] and the back stack size to
 * [beforeFragmentPop], then pops the top entry. Finishes the activity when at most one entry is left.
 */
fun AppCompatActivity.fragmentBackPress(
    afterFragmentPop: (Fragment?) -> Unit = {},
    beforeFragmentPop: (Int) -> Unit = {}
) {

    // Example: with 3 entries, index 1 is the entry that becomes the top once the current one is
    // popped.
    val backStackCount = supportFragmentManager.backStackEntryCount
    if (backStackCount > 1) {
        val entry: FragmentManager.BackStackEntry =
            supportFragmentManager.getBackStackEntryAt(backStackCount - 2)
        // The entry name is the tag given to addToBackStack, so the lookup finds the fragment
        // shown by showFragment. Both callbacks run before popBackStack, which is asynchronous.
        afterFragmentPop.invoke(supportFragmentManager.findFragmentByTag(entry.name))
        beforeFragmentPop.invoke(backStackCount)
        supportFragmentManager.popBackStack()
    } else {
        // With zero or one entry there is nothing left to return to, so the activity finishes
        // instead of popping.
        finish()
    }
}

fun FragmentActivity.getContactNameByPhone(phone: String, onGetContactName: (String) -> Unit) {
    // An empty number skips both the permission request and the query.
    if (phone.isEmpty()) {
        onGetContactName("")
    } else {
        // A denial sends the default no-op to onRequestNotGranted, and no dialog is shown, so
        // onGetContactName is called only when the permission is granted.
        rxRequestPermissions(arrayOf(READ_CONTACTS), {
            onGetContactName(retrieveContactName(contentResolver, phone))
        }, showAdditionalDialog = false)
    }
}

fun Fragment.getContactNameByPhone(phone: String, onGetContactName: (String) -> Unit) {
    if (phone.isEmpty()) {
        onGetContactName("")
    } else {
        rxRequestPermissions(arrayOf(READ_CONTACTS), {
            onGetContactName(retrieveContactName(requireActivity().contentResolver, phone))
        }, showAdditionalDialog = false)
    }
}

/**
 * Queries PhoneLookup with the URL-encoded number. The projection holds only DISPLAY_NAME, so
 * column 0 is the name.
 */
fun retrieveContactName(contentResolver: ContentResolver, phone: String): String {
    val cursor = contentResolver.query(
        Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone)),
        arrayOf(ContactsContract.Data.DISPLAY_NAME),
        null, null, null
    )

    // A null cursor or an empty result gives "". Only the first match is used, and the cursor is
    // closed before returning.
    return cursor?.run {
        val contactName: String = if (this.moveToFirst()) this.getString(0) else ""
        this.close()
        return@run contactName
    } ?: ""
}

/**
 * The display size in pixels, with x as the width and y as the height.
 */
fun AppCompatActivity.screenDimens(): Point {
    val display: Display = windowManager.defaultDisplay
    val point = Point()
    display.getSize(point)

    return point
}

fun Activity.openAppInPlayMarket() {
    try {
        // Tries the store app's market scheme first. If no app handles it, the web URL is used
        // instead, and that second start is not guarded.
        startActivity(createIntent("market://details?id=", this))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(createIntent("http://play.google.com/store/apps/details?id=", this))
    }

}

private fun createIntent(uriPrefix: String, activity: Activity): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.parse(uriPrefix + activity.packageName)
    ).apply {
        // NO_HISTORY keeps the store screen out of the history. MULTIPLE_TASK with NEW_DOCUMENT
        // opens it in its own task.
        flags =
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    }
}

fun FragmentActivity.rxRequestPermissions(
    permissions: Array<String>,
    onRequestGranted: () -> Unit,
    onRequestNotGranted: () -> Unit = {},
    showAdditionalDialog: Boolean = true
) {
    // requestEachCombined emits a single Permission for all of the requested names. It is granted
    // only if every one of them is granted.
    RxPermissions(this).requestEachCombined(
        *permissions
    ).subscribe(
        { permission: Permission ->
            when {
                permission.granted -> {
                    onRequestGranted()
                }
                // Checked after granted, so this branch means a denial where the system can still
                // ask again.
                permission.shouldShowRequestPermissionRationale -> {
                    // Denied permission without ask never again
                    onRequestNotGranted()
                }
                else -> {
                    // Denied permission with ask never again
                    // Need to go to the settings
                    if (showAdditionalDialog) {
                        // The system will not prompt again, so the dialog offers a route to the
                        // app settings screen instead.
                        showDialog {
                            setMessage(R.string.permission_denied)
                            positiveButton(handleClick = {
                                openApplicationSettings()
                            })
                            negativeButton()
                        }
                    }
                }
            }

        },
        { throwable: Throwable ->
            throwable.printStackTrace()
        }
    )
}

/**
 * Unlike the activity version, the dialog branch comes before defaultAction. defaultAction
 * therefore runs only when showAdditionalDialog is false and the permission cannot be asked for
 * again.
 */
fun Fragment.rxRequestPermissions(
    permissions: Array<String>,
    onRequestGranted: () -> Unit,
    onRequestNotGranted: () -> Unit = {},
    showAdditionalDialog: Boolean = true,
    defaultAction: () -> Unit = {}
) {
    RxPermissions(this).requestEachCombined(
        *permissions
    ).subscribe(
        { permission: Permission ->
            when {
                permission.granted -> {
                    onRequestGranted()
                }
                permission.shouldShowRequestPermissionRationale -> {
                    // Denied permission without ask never again
                    onRequestNotGranted()
                }
                showAdditionalDialog -> {
                    showDialog {
                        setMessage(R.string.permission_denied)
                        positiveButton(handleClick = {
                            requireActivity().openApplicationSettings()
                        })
                        negativeButton()
                    }
                }
                // When reached, this condition is always true, because the earlier branches
                // already handled granted and rationale.
                !permission.granted && !permission.shouldShowRequestPermissionRationale -> {
                    defaultAction()
                }
            }
        },
        { throwable: Throwable ->
            throwable.printStackTrace()
        }
    )
}

fun Activity.openApplicationSettings() {
    // Opens this package's details page in the system settings. The result arrives in
    // onActivityResult with request code 9000.
    startActivityForResult(
        Intent(
            ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        ),
        9000
    )
}

fun Activity.openCallScreen(phoneNumber: String) {
    // ACTION_DIAL only prefills the dialer, so it needs no call permission.
    val intent = Intent(Intent.ACTION_DIAL)

    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}

fun Activity.openAnotherApp(url: String?, action: String = Intent.ACTION_VIEW) {
    val intent = Intent(action, Uri.parse(url))
    // If no app handles the intent, startActivity throws ActivityNotFoundException, and nothing
    // here catches it.
    startActivity(intent)
}

fun Activity.finishWithResultOk(data: Intent? = null) {
    // The result must be set before finish so the caller receives RESULT_OK with the data.
    setResult(Activity.RESULT_OK, data)
    finish()
}

/**
 * Builds the window background from two layers. The first layer has no color. The second, colored
 * from the windowColor attribute, is inset from the top by the display height. Example: with a
 * metrics height of 2000 in a 2100 px window, only the bottom 100 px strip is colored.
 */
fun Window.updateNavigationBarColor() {
    val metrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(metrics)
    val bottomContainer = GradientDrawable()
    val backgroundColor = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(context.getColorFromAttr(R.attr.windowColor))
    }

    val layers = arrayOf<Drawable>(bottomContainer, backgroundColor)

    val layerDrawable = LayerDrawable(layers).apply {
        setLayerInsetTop(1, metrics.heightPixels)
    }

    this.setBackgroundDrawable(layerDrawable)
}

/**
 * The sheet is shown on the given manager, not necessarily this activity's, and is tagged with the
 * content fragment's class name.
 */
fun Activity.openBottomSheet(manager: FragmentManager, fragment: BottomSheetContentFragment<ViewBinding>) {
    val bottomSheet = BottomSheet(fragment)
    bottomSheet.show(manager, fragment::class.java.canonicalName)
}

fun Activity.getCalculatedViewWidth(dividingCoefficient: Int): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)

    val screenWidth = metrics.widthPixels
    // Integer math: with a width of 1080 and a coefficient of 4, the result is 1080 - 270 = 810. A
    // coefficient of 0 throws ArithmeticException.
    val finalViewWidth = screenWidth - (screenWidth.div(dividingCoefficient))

    return finalViewWidth
}

fun AppCompatActivity.copyTextToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
        // Replaces the current primary clip. "text" is the clip's label, not its content.
        setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
