/*
 * Screen for editing the user's first name, last name and avatar, which also shows an
 * identification badge. onCreate prepares vm, filters the last-name input, observes events, avatar
 * and account, and opens the picker sheet on avatar taps. A camera result is compressed from the
 * path the sheet callback stored. A gallery image is decoded, rotated and compressed into a
 * temporary file. A FileCompressed event then displays the file and passes its path to vm. Saving
 * sends a ProfileInfo, and a Success event closes the screen with RESULT_OK. account, savedAccount
 * and imgFilePath go through the instance-state Bundle.
 */
package kg.o.nurtelecom.ui.settings.user_profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import com.fendatro.chili2.view.input.BaseInputView
import com.facebook.drawee.backends.pipeline.Fresco
import core.Constants
import core.base_new.activity.BaseActivity
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.visible
import core.utils.PictureUtils
import extensions.color
import java.io.File
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityUserProfileBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ProfileEvent
import org.parceler.Parcels
import storage.database.lk.model.ProfileInfo

@ActivityInjector
class UserProfileActivity :
    BaseActivity<ActivityUserProfileBinding, UserProfileViewModel>(UserProfileViewModel::class.java) {

    /**
     * Lazy, so one sheet is built and reused for every avatar tap. Its callback stores the camera
     * file path that onActivityResult reads for REQUEST_CAMERA.
     */
    private val imagePickerBottomSheet by lazy {
        ChooseImagePickerBottomSheet.newInstance {
            imgFilePath = it
        }
    }

    /**
     * Kept in the instance-state Bundle, so the camera path survives recreation of the activity
     * before the result comes back.
     */
    private var imgFilePath: String? = null

    override var analyticsScreenTag: String? = "menu_editProfile"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm.initVariables()
        vb.tb.initForActivity(this, getString(R.string.change_profile))

        setupViews()
        subscribeToLiveData()
        setOnClickListeners()
        renderUserIdentificationStatus()
    }

    override fun inflateViewBinging(): ActivityUserProfileBinding =
        ActivityUserProfileBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun setupViews() {
        vb.etProfileLastname.apply {
            // Latin and Cyrillic (incl. Kyrgyz) letters, apostrophe, space and hyphen
            val regex = Regex("^[a-zA-Z\u0430-\u044f\u0410-\u042f\u04a2\u04a3\u04e8\u04e9\u04ae\u04af' -]")
            // Runs after every edit, so a doubled apostrophe or hyphen typed or pasted anywhere is
            // collapsed.
            this.doAfterTextChanged {
                checkDuplicateSymbol(this)
            }
            addRegexFilter(regex)
            // Limits the last name to 25 characters.
            setMaxLength(25)
        }
    }

    // Collapses doubled apostrophes and hyphens into single ones
    private fun checkDuplicateSymbol(inputField: BaseInputView) {
        // Both checks test the text read here, but each replacement reads the field again. For
        // example, "O''Ne--il" first becomes "O'Ne--il" and then "O'Ne-il".
        val inputText = inputField.inputText
        if (inputText.contains("''")) {
            inputField.setText(
                inputField.inputText.replace("''", "'")
            )
        }
        if (inputText.contains("--")) {
            inputField.setText(
                inputField.inputText.replace("--", "-")
            )
        }
    }

    private fun renderUserIdentificationStatus() {
        // Elvis binds tighter than &&, so this reads identified && (online ?: false), and a null
        // online flag counts as not online-identified. The online case is tested first because an
        // online-identified user also passes the plain identified check.
        val pair = when {
            vm.isUserIdentified() && vm.isUserOnlineIdentified()
                ?: false -> R.color.magenta_1 to R.string.wallet_account_online_identified
            vm.isUserIdentified() -> R.color.magenta_1 to R.string.identified
            else -> R.color.black_5 to R.string.not_identified
        }
        showIdentificationStatus(pair.first, pair.second)
    }

    private fun showIdentificationStatus(@ColorRes colorRes: Int, @StringRes stringRes: Int) =
        vb.apply {
            cvIdentificationStatus.visible()
            tvIdentificationStatus.setBackgroundColor(color(colorRes))
            tvIdentificationStatus.text = getString(stringRes)
        }

    private fun subscribeToLiveData() = vm.apply {
        // Event types other than these three fall through the when and are ignored.
        event.observe(this@UserProfileActivity) { event ->
            when (event) {
                is Event.Notification -> showMessage(event.message)
                is ProfileEvent.Success -> {
                    // An empty success message skips the toast, but the screen still closes.
                    if (event.message.isNotEmpty()) showMessage(event.message)
                    finishWithResult()
                }
                is ProfileEvent.FileCompressed -> setupCompressedAvatar(event.filePath)
            }

        }
        avatar.observe(this@UserProfileActivity) { url ->
            vb.avatar.setImageURI(url)
        }
        // A null account or name leaves the matching field as it is.
        account.observe(this@UserProfileActivity) { user ->
            user?.firstName?.let {
                vb.etProfileName.setText(it)
            }
            user?.lastName?.let {
                vb.etProfileLastname.setText(it)
            }
        }
    }

    private fun finishWithResult() {
        // Hands the launching intent back as result data to the caller that used start.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.profile_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Tints the save icon every time the menu is prepared.
        menu?.findItem(R.id.profile_save)?.icon?.let {
            DrawableCompat.setTint(it, this.color(R.color.icon))
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.profile_save) {
            // Names are trimmed. The email is copied from the current account unchanged, or is
            // null when there is no account.
            vm.updateUserInfo(
                ProfileInfo(
                    firstName = vb.etProfileName.inputText.trim().toString(),
                    lastName = vb.etProfileLastname.inputText.trim().toString(),
                    email = vm.account.value?.email
                )
            )
        }
        // Super is called for every item, including after a save.
        return super.onOptionsItemSelected(item)
    }

    private fun setOnClickListeners() {
        vb.avatar.setOnSingleClickListener {
            imagePickerBottomSheet.show(supportFragmentManager, null)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The "account" key is always written on save, though its wrapped value may be null. vm
        // receives these values before super restores the view hierarchy.
        vm.setAccount(Parcels.unwrap(savedInstanceState.getParcelable("account")))
        imgFilePath = savedInstanceState.getString("imgFilePath")
        // "savedAccount" is written only when it was non-null, so its presence is checked first.
        if (savedInstanceState.containsKey("savedAccount")) {
            vm.setSavedAccount(Parcels.unwrap<ProfileInfo>(savedInstanceState.getParcelable("savedAccount")))
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The avatar is blanked on the account object before wrapping, so the Bundle carries no
        // avatar value.
        vm.account.value?.avatar = ""
        outState.putParcelable("account", Parcels.wrap<ProfileInfo>(vm.account.value))
        outState.putString("imgFilePath", imgFilePath)
        vm.savedAccount.value?.avatar = ""
        vm.savedAccount.value?.let {
            outState.putParcelable("savedAccount", Parcels.wrap<ProfileInfo>(vm.savedAccount.value))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancel, is ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Camera capture
                PictureUtils.REQUEST_CAMERA -> {
                    // Compresses only if the sheet callback delivered a path.
                    imgFilePath?.let { vm.compressImage(it) }
                }
                // Gallery pick
                Constants.RequestCode.REQUEST_GALLERY -> {
                    data?.let {
                        it.data?.let { imageUri ->
                            val imageBitmap =
                                MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                            // A picker that reports no orientation gives the image as stored.
                            var resultBitmap: Bitmap? = imageBitmap
                            imageBitmap?.let {
                                // Rotation happens only when an orientation is found.
                                PictureUtils.getOrientation(this, imageUri)?.let { orientation ->
                                    resultBitmap = PictureUtils.rotateImage(
                                        imageBitmap,
                                        orientation
                                    )
                                }
                            }
                            // The temporary file is created even if no bitmap was decoded, and it
                            // is written only when one exists.
                            val tempFile = PictureUtils.createTemporaryFile(this)
                            resultBitmap?.let { resultBitmapImage ->
                                vm.compressBitmap(resultBitmapImage, tempFile)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null path makes this a no-op.
     */
    private fun setupCompressedAvatar(filePath: String?) = filePath?.let {
        val path = filePath
        val imagePipeline = Fresco.getImagePipeline()

        vm.avatar.value?.let {
            // Only an http(s) avatar URL is evicted. The pipeline caches are then cleared, so a
            // cached copy of the old picture does not remain.
            if (it.startsWith("http")) {
                imagePipeline.evictFromCache(Uri.parse(it))
                imagePipeline.clearCaches()
            }
        }

        // The view is reset with an empty URI before the local file is loaded into it.
        vb.avatar.setImageURI("")
        val file = File(filePath)
        vb.avatar.setImageURI(Uri.fromFile(file), null)

        // vm receives the path only after the new picture is shown.
        vm.setUserAvatar(path)
    }

    companion object {
        private const val REFRESH_REQUEST_CODE = 71

        /**
         * A null context returns without launching. REFRESH_REQUEST_CODE is the request code the
         * caller gets back with the result.
         */
        fun start(context: Activity?) {
            val intent = Intent(context ?: return, UserProfileActivity::class.java)
            context?.startActivityForResult(intent, REFRESH_REQUEST_CODE)
        }
    }
}
