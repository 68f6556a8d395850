/*
 * Holds the editable state of the user's profile screen and saves it. loadUserInfo fills both
 * account and savedAccount, and savedAccount is the baseline that updateUserInfo compares edits
 * against to decide whether a save is needed. A save sends the profile update and the avatar
 * update at the same time, then writes the edited profile to the database and turns the outcome
 * into an event. The avatar image is compressed off the main thread with one shared quality
 * setting, and the caller gets the resulting path back through a FileCompressed event.
 */
package kg.o.nurtelecom.ui.settings.user_profile

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.core.util.PatternsCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import core.network.CallbackWrapper
import core.utils.PictureUtils
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.File
import java.util.regex.Pattern
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ProfileEvent
import kg.o.nurtelecom.network_api.moy_o.model.Avatar
import kg.o.nurtelecom.repository.AccountRepository
import storage.database.lk.model.ProfileInfo
import storage.extension.defaultSubscribe
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences
import testing.OpenForTesting

@OpenForTesting
class UserProfileViewModel @Inject constructor(
    private val repo: AccountRepository,
    internal val resources: Resources,
    private val prefs: AppPreferences,
    private val schedulerProvider : SchedulerProvider
) : BaseViewModel() {

    var phoneNumber = ObservableField<String>("")
    var account = MutableLiveData<ProfileInfo>()
    /**
     * Copy of the profile as last loaded, so that edits made through account do not change the
     * baseline.
     */
    var savedAccount = MutableLiveData<ProfileInfo>()
    var avatar = MutableLiveData<String>()
    /**
     * Avatar file picked but not yet uploaded; while it is non-null, saving uploads it instead of
     * reusing the avatar string.
     */
    var avatarFile = MutableLiveData<File?>()

    fun initVariables() {
        loadUserInfo()
    }

    fun isUserIdentified() = repo.isEWalletUserIdentified
    fun isUserOnlineIdentified() = prefs.isWalletOnlineIdentified

    private fun loadUserInfo() {
        repo.getUserInfo()
            .doOnTerminate {
                // Only hides the loader here; showing it is left to the caller.
                hideLoading()
            }
            .subscribeWith(object : CallbackWrapper<ProfileInfo>(serverErrorHandler,
                { profileInfo ->
                    profileInfo?.let {
                        // A copy is stored because account gets mutated in place, for example by
                        // updateUserInfo and setUserAvatar.
                        savedAccount.value = profileInfo.copy()
                        account.value = profileInfo
                        avatar.value = profileInfo.avatar
                        phoneNumber.set(profileInfo.phoneNumber?.toPhoneFormatWithCountryCode)
                    }
                }, this::handleError) {})
    }

    fun updateUserInfo(updatedAccount: ProfileInfo?) {
        // Stops before any state changes, so an invalid email leaves account untouched.
        if (!isEmailValidOrEmpty(updatedAccount?.email)) return

        account.value?.email = updatedAccount?.email

        // nothing changed: report success without sending a request
        if (isAccountInfoNotChanged(updatedAccount)) {
            // Empty message: the screen gets a success event with no text to show.
            event.value = ProfileEvent.Success("")
            return
        }

        account?.let {
            showLoading()

            // Without a pending file the current avatar string is wrapped, so the zip below still
            // has a second source to wait for.
            val updateAvatarObservable =
                if (avatarFile.value != null)
                    repo.updateUserAvatar(avatarFile.value!!)
                else
                    Observable.just(Avatar(avatar = avatar.value))

            // Emits only once both requests have emitted, combining them into true without looking
            // at either value.
            Observable.zip(
                repo.updateProfileInfo(updatedAccount!!.toUpdateModel()!!),
                updateAvatarObservable,
                BiFunction<Boolean, Avatar, Boolean> { _, _ -> true }
            )
                .doOnTerminate {
                    hideLoading()
                }
                .flatMap { result ->
                    repo.updateUserInfoInDb(updatedAccount)
                        .map {
                            // pass the update result on once the local copy is saved
                            result
                        }
                }
                .subscribeWith(object : CallbackWrapper<Boolean>(
                    serverErrorHandler,
                    {
                        if (it)
                            event.value = ProfileEvent.Success(
                                resources.getString(R.string.user_profile_updated_successfully)
                            )
                        else
                            event.value = ProfileEvent.Success(
                                resources.getString(R.string.user_profile_update_failed)
                            )
                    },
                    this::handleError
                ) {})
        }
    }

    /**
     * Null or "" passes; a value such as "abc" fails the email pattern, posts an invalid_email
     * notification and returns false.
     */
    private fun isEmailValidOrEmpty(email: String?): Boolean {
        // a missing or empty email counts as valid
        if (!email.isNullOrEmpty() && !Pattern.matches(PatternsCompat.EMAIL_ADDRESS.pattern(), email)) {
            event.value = Event.Notification(resources.getString(R.string.invalid_email))
            return false
        }
        return true
    }

    /**
     * A null edit counts as changed. Phone number is not compared, and any pending avatar file
     * always counts as a change.
     */
    private fun isAccountInfoNotChanged(edited: ProfileInfo?) = edited != null &&
            (edited.email.equals(savedAccount.value?.email)
                    && edited.avatar.equals(savedAccount.value?.avatar)
                    && edited.firstName.equals(savedAccount.value?.firstName)
                    && edited.lastName.equals(savedAccount.value?.lastName)
                    && avatarFile.value == null)

    /**
     * Maps known server message strings to text; any other or null throwable shows the generic
     * error.
     */
    internal fun handleError(it: Throwable?) {
        val resId = when {
            it?.message == "subscriberNotFound" -> R.string.server_error_subscriber_not_found
            it?.message == "NotValidEmail" -> R.string.invalid_email
            else -> R.string.unexpected_error
        }
        event.value = Event.Notification(resources.getString(resId))
    }

    /**
     * A null path clears the pending file, so the next save reuses the current avatar string.
     */
    fun setUserAvatar(path: String?) {
        account.value?.avatar = path
        avatarFile.value = if (path != null) File(path) else null
    }

    /**
     * Replacing the baseline changes what isAccountInfoNotChanged treats as unsaved edits.
     */
    fun setSavedAccount(profileInfo: ProfileInfo?) {
        savedAccount.value = profileInfo
    }

    fun setAccount(profileInfo: ProfileInfo?) {
        account.value = profileInfo
    }

    /**
     * The file work runs on the io scheduler and the result is delivered on the ui scheduler, so
     * triggerEvent runs on the main thread.
     */
    fun compressImage(filePath: String) {
        disposable.add(
            Observable.fromCallable {
                return@fromCallable PictureUtils.compressImage(filePath, AVATAR_IMAGE_QUALITY)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    // it?.path gives a null path in the event if compression returns null.
                    triggerEvent(ProfileEvent.FileCompressed(it?.path))
                })
        )
    }

    fun compressBitmap(bitmap: Bitmap, filePathToSave: String) {
        disposable.add(
            Observable.fromCallable {
                // The bitmap is written to this path, which then appears in the FileCompressed
                // event.
                val file = File(filePathToSave)
                return@fromCallable PictureUtils.compressBitmap(bitmap, file, AVATAR_IMAGE_QUALITY)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    triggerEvent(ProfileEvent.FileCompressed(it?.path))
                })
        )
    }

    companion object {
        /**
         * Compression quality given to both PictureUtils calls; changing it affects images from
         * the gallery and from bitmaps alike.
         */
        const val AVATAR_IMAGE_QUALITY = 60
    }

}
