/*
 * Edit screen for one saved favorite. It fills the requisite, title, amount and emoji or logo from
 * viewModel.favorite, opens autopay settings, and deletes the favorite after confirmation. Saving
 * validates the inputs, then derives viewModel.changesStatus before calling
 * viewModel.updateFavorite. That code comes from comparing the new and stored autopay schedules
 * and the edited fields. onResume reapplies the back action and autopay hint, so they refresh
 * after returning from autopay settings.
 */
package wallet.ui.favorites.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.fendatro.chili2.extensions.setImageByUrl
import core.extension.safeToDouble
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentFavoriteBinding
import wallet.custom.FloatDigitsInputFilter
import wallet.model.AutoPayType
import wallet.ui.favorites.base.BaseFavoritesInputFragment

@FragmentInjector
class FavoritesEditFragment: BaseFavoritesInputFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun setupViews() {
        super.setupViews()

        // With no favorite, no fields are filled, but the autopay and save listeners below are
        // still set.
        viewModel.favorite?.run {
            viewModel.mainRequisite = this.getFavoriteRequisite()
            vb.tvRequisite.text = this.getFavoriteRequisite()
            // A non-empty emoji string is parsed as an integer code point for display. A null or
            // empty emoji falls through to the service logo instead.
            emoji?.takeIf { it.isNotEmpty() }?.let { e ->
                turnOnEmojiMode()
                vb.tvEmoji.text = Emoji(
                    emojiUnicode = e.toInt()
                ).emojiByUnicode
            } ?: run {
                vb.ivLogo.setImageByUrl(service?.getImgLinkByTheme(requireContext()))
            }

            setupInputInfo()
        }


        vb.autopay.setOnClickListener {
            navigateTo(FavoritesEditFragmentDirections.toAutoPaySettingsFragment())
        }

        vb.saveBtn.setOnClickListener {
            onConfirmationButtonClick()
        }
    }

    /**
     * Maps the schedule change to a numeric code. If the schedules are equal, the code is 1 even
     * when the name or sum changed. A removed schedule gives 5 if the old favorite was a reminder,
     * otherwise 2. A new NOTIFICATION schedule gives 6, or 7 when the name or sum changed. A new
     * PAYMENT schedule gives 3, or 4 with such changes. Example: stored null, new PAYMENT, edited
     * title gives 4.
     */
    private fun setChangesStatus() {
        val hasNewSchedule = viewModel.autoPaymentConfig
        val hasOldSchedule = viewModel.favorite?.autoPaymentConfig
        if (hasNewSchedule != hasOldSchedule) {
            when {
                hasNewSchedule == null -> {
                    setDisableReminder()
                }
                // hasNewSchedule is smart-cast to non-null here because of the branch above.
                hasNewSchedule.type == AutoPayType.NOTIFICATION -> {
                    setEnableReminder()
                }
                hasNewSchedule.type == AutoPayType.PAYMENT -> {
                    setEnableAutoPay()
                }
                else -> {
                    viewModel.changesStatus = 1
                }
            }
        } else {
            viewModel.changesStatus = 1
        }
    }

    private fun setDisableReminder() {
        if (viewModel.favorite?.isReminder() == true) {
            viewModel.changesStatus = 5
        } else {
            viewModel.changesStatus = 2
        }
    }

    private fun setEnableReminder() {
        if (isNameChanged() || isSumChanged()) {
            viewModel.changesStatus = 7
        } else {
            viewModel.changesStatus = 6
        }
    }

    private fun setEnableAutoPay() {
        if (isNameChanged() || isSumChanged()) {
            viewModel.changesStatus = 4
        } else {
            viewModel.changesStatus = 3
        }
    }

    /**
     * A text comparison, so the same amount written differently counts as changed.
     */
    private fun isSumChanged(): Boolean {
        return viewModel.favorite?.getAmountToString() != vb.etAmountInput.getInputText()
    }

    private fun isNameChanged(): Boolean {
        return viewModel.favorite?.name != vb.etTitle.getInputText()
    }

    override fun onResume() {
        super.onResume()
        setBackPressAction()
        setAutoPaymentHint()
    }

    private fun setupInputInfo() {
        viewModel.favorite?.run {
            vb.etAmountInput.apply {
                hint = "0"
                matchInputWidthToParentWidth()
                // Both '.' and ',' are accepted as decimal separators, and the text is converted
                // later with safeToDouble.
                setDigitKeyListener("0123456789.,")
                addFilter(FloatDigitsInputFilter(6, 2))
                setText(getAmountToString())
                setInputTailedIcon(R.drawable.wrapper_som_symbol)
                // Typing clears any error left by the validators on save.
                setTextChangeListener { _, _, _, _ ->
                    clearFieldError()
                }
            }
            vb.etTitle.apply {
                setText(this@run.name)
                setTextChangeListener { _, _, _, _ ->
                    clearFieldError()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_favorite, menu)
    }

    /**
     * Delete only opens a confirmation. The super result is returned whichever item was picked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mn_fav_delete -> {
                deleteFavorite()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun deleteFavorite() {
        showDialog {
            setMessage(R.string.confirm_delete)
            positiveButton(R.string.delete) {
                viewModel.deleteFavorite()
            }
            negativeButton(R.string.cancel) { }
        }
    }

    /**
     * Because of &&, isTitleValid runs only when the amount passes.
     */
    private fun onConfirmationButtonClick() {
        val remark = vb.etTitle.getInputText()
        val sum = vb.etAmountInput.getInputText()
        if (viewModel.isAmountValid(sum) && viewModel.isTitleValid(remark)) {
            updateFavorite(remark, sum)
        }
    }

    private fun updateFavorite(title: String, amount: String) {
        // Must run before updateFavorite so the view model already holds the current changesStatus
        // code.
        setChangesStatus()
        viewModel.updateFavorite(title, amount.safeToDouble())
    }


}
