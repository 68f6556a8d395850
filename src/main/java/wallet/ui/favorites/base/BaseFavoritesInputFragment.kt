/*
 * Shared base for the favorite input screens. It observes the view model's events and routes each
 * one to a field error, a message, or navigation. Depending on which activity launched the screen,
 * that navigation finishes the host activity with a result, pops back, or opens the main screen.
 * It also runs an emoji picker popup that replaces the service logo with a chosen emoji. The
 * picker is lateinit and is created in setupViews, and the back handlers and onDestroyView read it
 * without a check, so setupViews must run before any of them.
 */
package wallet.ui.favorites.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.fendatro.chili2.extensions.setImageByUrl
import core.extension.hideKeyboard
import core.extension.nonNull
import core.extension.setBottomMargin
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.model.TargetTabs
import core.utils.finishActivityResult
import core.utils.openMainFragment
import extensions.gone
import extensions.visible
import hani.momanii.supernova_emoji_library.Helper.EmojiconsPopup
import hani.momanii.supernova_emoji_library.emoji.Emojicon
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentFavoriteBinding
import org.parceler.Parcels
import snackbar.showLogoSnackbar
import wallet.model.AutoPayType
import wallet.model.AutoPaymentConfig
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.FavoriteEvent
import wallet.ui.balance.BalanceInfoActivity
import wallet.ui.favorites.FavoriteVM
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.favorites.add.FavoritesAddFragmentDirections
import wallet.ui.payment.PaymentFlowActivity

abstract class BaseFavoritesInputFragment : BaseFavoritesFragment<FragmentFavoriteBinding, FavoriteVM>(
    FavoriteVM::class) {

    /**
     * Built anew from setupViews for each view, so the binding already exists.
     */
    private lateinit var emojiPicker: EmojiconsPopup

    /**
     * The popup is anchored to the root layout and takes one third of the display height; on a
     * 1920 px display that is 640 px. showEmojiPicker adds the same height to the save button's
     * margin.
     */
    private fun createEmojiPicker(): EmojiconsPopup {
        return EmojiconsPopup(vb.clLayout, requireContext(), true).apply {
            with(requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
                height = defaultDisplay.height / 3
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing here rather than in onCreate is needed because the observer is bound to
        // viewLifecycleOwner, which only exists once the view is created.
        subscribeToLiveData()
    }

    override fun setupViews() {
        super.setupViews()

        // The picker must exist before the click listeners below, which show it.
        setupEmojiPicker()

        vb.ivEdit.setOnSingleClickListener { showEmojiPicker() }
        vb.tvEmoji.setOnSingleClickListener { showEmojiPicker() }
    }

    override fun inflateViewBinging() = FragmentFavoriteBinding.inflate(layoutInflater)

    override fun subscribeToLiveData() = with(viewModel) {
        event.nonNull().observe(viewLifecycleOwner) { handleEvent(it!!) }
    }

    /**
     * Unmatched events fall through to Unit, and resetEvents runs after every branch, including
     * those.
     */
    private fun handleEvent(event: Event) = when(event) {
        is Event.Notification -> appActivity.showMessage(event.message)
        is FavoriteEvent.CreatedSuccesfully -> navigateWhenCreated()
        is FavoriteEvent.FavoriteRemoved -> navigateWhenRemoved(event.name)
        is FavoriteEvent.InvalidTitle -> vb.etTitle.setupFieldAsError(event.warning)
        is FavoriteEvent.InvalidAmount -> vb.etAmountInput.setupFieldAsError(event.warning)
        is FavoriteEvent.ExistingRequisite -> appActivity.showMessage(
            getString(R.string.fail_on_fav_exists)
        )
        is FavoriteEvent.ChangesSaved -> navigateWhenChanged(event.newAmount)
        else -> Unit
    }.also { viewModel.resetEvents() }

    /**
     * A null config or any type other than NOTIFICATION and PAYMENT gives the plain added message.
     */
    private fun getAddedMessage(): String {
        return when (viewModel.autoPaymentConfig?.type) {
            AutoPayType.NOTIFICATION -> getString(R.string.snackbar_label_fav_added_with_reminder)
            AutoPayType.PAYMENT -> getString(R.string.snackbar_label_fav_added_with_autopay)
            else -> getString(R.string.snackbar_label_fav_added)
        }
    }

    /**
     * Any status outside 1 to 7 falls back to the same text as 1; for example, a status of 0 gives
     * the changes-saved message.
     */
    private fun getSavedChangesMessages(status: Int): String{
        return when(status){
            1 -> getString(R.string.snackbar_changes_saved)
            2 -> getString(R.string.snackbar_auto_payment_disabled)
            3 -> getString(R.string.snackbar_auto_payment_enabled)
            4 -> getString(R.string.snackbar_auto_pay_enabled_with_changes)
            5 -> getString(R.string.snackbar_reminder_disabled)
            6 -> getString(R.string.snackbar_reminder_enabled)
            7 -> getString(R.string.snackbar_reminder_enabled_with_changes)
            else -> getString(R.string.snackbar_changes_saved)
        }
    }

    /**
     * The first branch wins over the fromPayment check: a PaymentFlowActivity caller with
     * isFinishOnBackPress set, or a BalanceInfoActivity caller, gets the message plus the wrapped
     * changed favorite.
     */
    private fun navigateWhenChanged(newAmount: Double? = null) {
        if(isFinishActivity() || isAutoTopUpFav()) {
            with(appActivity) {
                // The extras go into the activity's own launch intent, and that same intent is
                // handed back as the result.
                intent.putExtra("FAVORITE_NOTIFICATION", getSavedChangesMessages(viewModel.changesStatus))
                intent.putExtra(Favorite::class.java.canonicalName, Parcels.wrap(viewModel.changedFav))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            if(FavoritesActivity.fromPayment) {
                with(appActivity) {
                    intent.putExtra("FAVORITE_NOTIFICATION", getSavedChangesMessages(viewModel.changesStatus))
                    // Casting to Serializable? selects the putExtra overload that accepts null,
                    // because the Double overload takes a primitive.
                    intent.putExtra("FAVORITE_NEW_AMOUNT", newAmount as Serializable?)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                // Without a calling activity to return to, the message is shown in place and the
                // screen pops back.
                appActivity.showLogoSnackbar(getSavedChangesMessages(viewModel.changesStatus),
                    R.drawable.ic_success_credit, vb.clLayout)
                popBack()
            }
        }
    }

    /**
     * A payment flow opens the wallet tab with the removal text, and a BalanceInfoActivity caller
     * gets a marker string keyed by String's canonical name. Otherwise the screen pops back and
     * shows a snackbar.
     */
    private fun navigateWhenRemoved(message: String) {
        appActivity.hideKeyboard()
        if(FavoritesActivity.fromPayment) {
            appActivity.openMainFragment(TargetTabs.WALLET,
                appActivity.getString(R.string.removed_from_favorites, message))
        } else {
            if (isAutoTopUpFav()) {
                with(appActivity) {
                    setResult(Activity.RESULT_OK,
                        intent.putExtra(String::class.java.canonicalName, "FAVORITE_REMOVED_EXTRA"))
                    finish()
                }
            } else {
                popBack()
                showLogoSnackbar(appActivity.getString(R.string.removed_from_favorites, message),
                    R.drawable.ic_success_credit)
            }
        }
    }

    private fun navigateWhenCreated() {
        appActivity.hideKeyboard()
        with(appActivity) {
            // The result is set before the branch, so it is already in place whether the activity
            // finishes or stays on the favorites list.
            intent.putExtra(Favorite::class.java.canonicalName, Parcels.wrap(viewModel.favorite))
            setResult(Activity.RESULT_OK, intent)
        }
        if (!FavoritesActivity.isFinishOnBackPress) {
            showLogoSnackbar(getAddedMessage(), R.drawable.ic_success_credit)
            navigateTo(FavoritesAddFragmentDirections.toFavoritesFragment())
        } else {
            if (isAutoTopUpFav())
                appActivity.finish()
            else
                appActivity.finishActivityResult(TargetTabs.WALLET, getAddedMessage())
        }
        // The flag is shared on FavoritesActivity and outlives this fragment, so it is cleared
        // after either branch.
        FavoritesActivity.isFinishOnBackPress = false
    }

    /**
     * callingActivity is null when the activity was not started for a result; the comparison is
     * then false.
     */
    private fun isFinishActivity() = appActivity.callingActivity?.className ==
            PaymentFlowActivity::class.java.canonicalName
            && FavoritesActivity.isFinishOnBackPress

    private fun isAutoTopUpFav() = appActivity.callingActivity?.className ==
            BalanceInfoActivity::class.java.canonicalName

    /**
     * The hint text puts the configured day into the reminder and autopay strings; replenishment
     * picks its hint in setAutoTopupHint.
     */
    protected fun setAutoPaymentHint() {
        val autoPaymentConfig = viewModel.autoPaymentConfig
        when (autoPaymentConfig?.type) {
            AutoPayType.NOTIFICATION ->
                vb.autopay.setHint(getString(R.string.payment_reminder, autoPaymentConfig?.day))
            AutoPayType.PAYMENT ->
                vb.autopay.setHint(getString(R.string.auto_payment, autoPaymentConfig?.day))
            AutoPayType.REPLENISHMENT -> setAutoTopupHint(autoPaymentConfig!!)
            else -> vb.autopay.setHint(getString(R.string.auto_payment_and_reminder))
        }
    }

    /**
     * Without a day, replenishment is taken as balance-driven and gets the by-balance hint.
     */
    private fun setAutoTopupHint(autoPaymentConfig: AutoPaymentConfig) {
        if(autoPaymentConfig.day != null) {
            vb.autopay.setHint(getString(R.string.auto_topup_hint_by_date, autoPaymentConfig.day))
        } else {
            vb.autopay.setHint(getString(R.string.autotopup_by_balance))
        }
    }

    /**
     * Toolbar back always reverts the logo, while system back reverts it only when no emoji is
     * set. Both dismiss the popup, which also runs onPickerDismissed.
     */
    override fun setBackPressAction() = when {
        emojiPicker.isShowing -> {
            turnOffEmojiMode()
            emojiPicker.dismiss()
        }
        else -> super.setBackPressAction()
    }

    override fun onSystemBackPress() = when {
        emojiPicker.isShowing -> {
            if (viewModel.isEmojiNull()) turnOffEmojiMode()
            emojiPicker.dismiss()
        }
        else -> super.onSystemBackPress()
    }

    private fun setupEmojiPicker() {
        emojiPicker = createEmojiPicker()
        emojiPicker.run {
            // onEmojiconClicked is given the stored popup, so clicking an emoji closes it.
            setOnEmojiconClickedListener { onEmojiconClicked(emojiPicker, it) }
            setOnEmojiconBackspaceClickedListener { onBackspaceClicked(it) }
            setOnDismissListener { onPickerDismissed() }
        }
    }

    private fun onEmojiconClicked(popup: EmojiconsPopup, emojicon: Emojicon) {
        // the chosen emoji is stored as its decimal code point
        val emojiDecimalCode = emojicon.emoji.codePointAt(0)
        // codePointAt reads a full surrogate pair, so U+1F600 is stored as "128512".
        viewModel.setNewEmoji(emojiDecimalCode.toString())
        vb.ivEdit.gone()
        vb.tvEmoji.text = Emoji(emojiUnicode = emojiDecimalCode).emojiByUnicode
        popup.dismiss()
    }

    /**
     * Backspace clears the emoji but leaves the popup open, showing the cursor icon again.
     */
    private fun onBackspaceClicked(view: View) {
        vb.tvEmoji.text = ""
        vb.ivEdit.visible()
        vb.ivEdit.setImageResource(R.drawable.ic_cursor)
        viewModel.favorite?.setNewEmoji("")
    }

    private fun onPickerDismissed() {
        // Closing with no emoji chosen clears the favorite's emoji and restores the logo. The 16dp
        // margin is restored in every case, undoing showEmojiPicker.
        if (viewModel.isEmojiNull()) {
            viewModel.favorite?.setNewEmoji("")
            turnOffEmojiMode()
        }
        vb.saveBtn.setBottomMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
    }

    private fun showEmojiPicker() {
        turnOnEmojiMode()
        emojiPicker.showAtBottom()
        // The margin becomes the popup height plus 16dp, keeping the save button above the popup.
        vb.saveBtn.setBottomMargin(emojiPicker.height
                + resources.getDimension(R.dimen.padding_16dp).toInt())
        appActivity.hideKeyboard()
    }

    /**
     * Swaps the logo for a dashed placeholder and shows the emoji text in its place.
     */
    protected fun turnOnEmojiMode() {
        vb.ivLogo.setImageResource(R.drawable.ic_dashed_superellipse_72)
        vb.ivOverlay.gone()
        vb.tvEmoji.visible()
        vb.ivEdit.setImageResource(R.drawable.ic_cursor)
    }

    protected fun turnOffEmojiMode() {
        // Reloads the service logo from its themed image link, undoing turnOnEmojiMode.
        vb.ivLogo.setImageByUrl(viewModel.favorite?.service?.getImgLinkByTheme(requireContext()))
        vb.ivOverlay.visible()
        vb.tvEmoji.gone()
        vb.ivEdit.setImageResource(R.drawable.ic_edit_white_24dp)
    }

    override fun onDestroyView() {
        // The popup is anchored to this view's layout, so it is closed before the view goes; the
        // next setupViews builds a new one.
        emojiPicker.dismiss()
        super.onDestroyView()
    }
}
