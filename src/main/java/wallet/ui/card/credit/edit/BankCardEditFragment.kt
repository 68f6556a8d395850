/*
 * Shows an edit screen for one bank card, taken from the navigation arguments, and lets the user
 * rename or delete it. setupViews stores the card in the view model first, because getCardLogoId,
 * getBankCardName and the background step all read it from there afterwards. Saving and deleting
 * both go through the view model and then pop back. onStop hides the keyboard that setupViews
 * opened.
 */
package wallet.ui.card.credit.edit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.navArgs
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.hideKeyboard
import core.extension.showKeyboard
import core.extension.string
import extensions.drawable
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentBankCardEditBinding
import wallet.di.DaggerWalletComponent
import wallet.extension.bgDrawableId
import wallet.model.BankCardEvent
import wallet.ui.card.BankCardViewModel

@FragmentInjector
class BankCardEditFragment :
    NavigatedBaseFragment<FragmentBankCardEditBinding, BankCardViewModel>(BankCardViewModel::class.java) {

    /**
     * Filled from the fragment's arguments by BankCardEditFragmentArgs.fromBundle, which throws if
     * the card is missing or null.
     */
    private val args: BankCardEditFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu to be called, so that the delete item appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    /** Создает привязку экран с помощью явного ViewBinging */
    override fun inflateViewBinging(): FragmentBankCardEditBinding {
        return FragmentBankCardEditBinding.inflate(layoutInflater)
    }

    /** Настройка начальных данный фрагмента */
    override fun setupViews() {
        // Must run before the reads below, since each of them goes through viewModel.bankCard.
        viewModel.bankCard = args.card

        viewModel.getCardLogoId()?.let { logoId -> vb.cardIcon.setImageResource(logoId) }

        vb.inputCardName.run {
            setText(viewModel.getBankCardName())

            requestFocus()

            // The keyboard opens 200 ms later on the main thread, after the field has requested
            // focus.
            Handler(Looper.getMainLooper()).postDelayed({
                requireActivity().showKeyboard(this)
            }, 200)
        }

        // Shows a close icon in place of the toolbar's up arrow.
        setHomeAsUpIndicator(R.drawable.ic_close)

        vb.btnSave.setOnSingleClickListener { updateBankCardName() }

        viewModel.bankCard?.let { bankCard ->
            vb.cardBg.background = requireActivity().drawable(bankCard.bgDrawableId)
        }
    }

    private fun setHomeAsUpIndicator(@DrawableRes icClose: Int) {
        appActivity.supportActionBar?.setHomeAsUpIndicator(icClose)
    }

    /** Метод для создание элемента меню */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_create, menu)
    }

    /** Обработка нажатие на пкн меню */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> deleteBankCard()
        }

        // True is returned for every item, not only for action_delete.
        return true
    }

    private fun deleteBankCard() {
        // The BankCardRemove event carries only the card id; BankCardsFragment handles such an
        // event by finding that id in its adapter.
        viewModel.bankCard?.let { bankCard ->
            viewModel.triggerEvent(BankCardEvent.BankCardRemove(bankCard.id))
        }

        // Pops back even when no card is set, in which case no event is sent.
        popBack()
    }

    private fun updateBankCardName() {
        // A blank name is ignored but the screen still closes; for example, an input of three
        // spaces leaves the name unchanged.
        vb.inputCardName.string.takeIf { it.isNotBlank() }?.let {
            viewModel.updateBankCardName(it)
        }

        popBack()
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    /** Здесь происходит скрытие клавиатуры на момент перехода к другому экрану */
    override fun onStop() {
        super.onStop()

        requireActivity().hideKeyboard()
    }
}
