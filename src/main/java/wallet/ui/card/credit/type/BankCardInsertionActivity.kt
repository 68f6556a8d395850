/*
 * Screen for choosing a kind of bank card to add, which can also be opened with a card that was
 * just removed. onCreate sets up the toolbar, the virtual-card promo tiles and a three-item list
 * of card types, then observes events. Picking Visa or MasterCard asks for confirmation and
 * fetches a Demirbank form, and the ready event opens DemirActivity. Picking Elcard hands off to
 * ElcardAPI.bindCard, which reports back through onResult. A card passed in by startForResult is
 * kept in removedBankCard and drives both the undo snackbar and the back-press result.
 */
package wallet.ui.card.credit.type

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.extensions.setOnSingleClickListener
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.jallevan.elcard.sdk.api.ElcardAPI
import com.jallevan.elcard.sdk.api.ElcardConfig
import com.jallevan.elcard.sdk.api.ElcardResultCallback
import core.App
import core.base_new.activity.BaseActivity
import core.extension.showMessage
import core.utils.FacebookEventLogHelper
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.finishWithResultOk
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityChooseCreditCardBinding
import snackbar.showTimerSnackbar
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.InternalCardType
import wallet.di.DaggerWalletComponent
import wallet.extension.titleId
import wallet.extension.setSubtitleStateByCardIsReady
import wallet.model.BankCardEvent
import wallet.model.Event
import wallet.ui.card.credit.demir.DemirActivity

@ActivityInjector
class BankCardInsertionActivity : BaseActivity<ActivityChooseCreditCardBinding, BankCardInsertionVM>(
    BankCardInsertionVM::class.java
), BankCardInsertionAdapter.Listener, ElcardResultCallback {

    companion object {

        const val REQUEST_CODE = 1012

        /**
         * Puts the card under BankCard's canonical class name, the same key setupViews reads with
         * getSerializableExtra. A null card means the screen opens without the removal snackbar.
         */
        fun startForResult(activity: FragmentActivity, bankCard: BankCard? = null) {
            activity.startActivityForResult(
                Intent(activity, BankCardInsertionActivity::class.java)
                    .putExtra(BankCard::class.java.canonicalName, bankCard),
                REQUEST_CODE
            )
        }
    }

    override var analyticsScreenTag = "odengi_creditcards_add"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        setupViews()
        subscribeToLiveData()
        FacebookEventLogHelper.sendFbEventLog(this, R.string.fb_event_add_bank_card)
    }

    override fun performAndroidInjection() {
        (application as App).performInjection(this) {
            DaggerWalletComponent
                .builder()
                .inject(this@BankCardInsertionActivity)
        }
    }

    override fun inflateViewBinging() = ActivityChooseCreditCardBinding.inflate(layoutInflater)

    /**
     * When the screen was opened for a removed card, back finishes with RESULT_CANCELED instead of
     * the default handling, unlike the RESULT_OK that the snackbar button returns.
     */
    override fun onBackPressed() {
        if (vm.removedBankCard != null) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupViews() = with(vb) {
        // The two promo flags set the tiles' visibility and the description below them, which
        // shows only when both tiles are hidden.
        val isElcardEnabled = vm.isElcardCardPromoVisibility()
        val isVisaEnabled = vm.isVisaCardPromoVisibility()

        pbcvElcap.run {
            setOnSingleClickListener { openVirtualCardFlow(InternalCardType.ELCART) }
            visibility = if (isElcardEnabled) View.VISIBLE else View.GONE

            // Ready-card state is looked up only when the Elcard tile is shown.
            if (isElcardEnabled) {
                setSubtitleStateByCardIsReady(vm.hasReadyElcardCards())
            }
        }

        pbcvVisa.run {
            setOnSingleClickListener { openVirtualCardFlow(InternalCardType.VISA) }
            visibility = if (isVisaEnabled) View.VISIBLE else View.GONE
        }

        llCardInsertDesc.visibility =
            if (isElcardEnabled || isVisaEnabled) View.GONE else View.VISIBLE

        // Must be set before the snackbar call below, which reads removedBankCard.
        vm.removedBankCard = intent.getSerializableExtra(
            BankCard::class.java.canonicalName
        ) as BankCard?

        if (vm.removedBankCard != null) showBankCardRemovedSnackBar()

        val adapter = BankCardInsertionAdapter(this@BankCardInsertionActivity)
        rvCreditCard.run {
            layoutManager = LinearLayoutManager(
                this@BankCardInsertionActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }

        // List order is display order, Visa then MasterCard then Elcard, and the adapter rounds
        // the first and last rows.
        val options = ArrayList<BankCardInsertionAdapter.Option>()
        options.add(
            BankCardInsertionAdapter.Option(
                getString(R.string.label_payment_type_visa_card),
                R.drawable.ic_visa_48dp,
                BankCard.Type.VISA
            )
        )
        options.add(
            BankCardInsertionAdapter.Option(
                getString(R.string.label_payment_type_master_card),
                R.drawable.ic_master_card_48dp,
                BankCard.Type.MASTER_CARD
            )
        )
        options.add(
            BankCardInsertionAdapter.Option(
                getString(R.string.label_payment_type_elcard),
                R.drawable.ic_el_card_48dp,
                BankCard.Type.ELCARD
            )
        )
        adapter.items = options
    }

    private fun openVirtualCardFlow(cardType: InternalCardType) {
        VirtualCardsFlowActivity.start(
            context = this,
            cardType = cardType
        )
    }

    private fun initToolbar() = vb.tbLayout.initToolbar(
        ChiliToolbar.Configuration(
            activity = this,
            isNavigateUpButtonEnabled = true
        )
    )

    private fun showBankCardRemovedSnackBar() {
        // Copied into a local so both snackbar callbacks share it. Pressing the button finishes
        // with RESULT_OK and clears the local, so an onEndTime that runs afterwards removes
        // nothing. If the timer ends without a press, removeBankCard is called with the card.
        var bankCard: BankCard? = vm.removedBankCard
        showTimerSnackbar(
            getString(
                R.string.snackbar_my_cards_removed,
                getBankCardNameOrType(bankCard)
            ),
            onBtnClick = {
                it.dismiss()
                finishWithResultOk()
                bankCard = null
            },
            onEndTime = { bankCard?.let { vm.removeBankCard(it) } },
            view = vb.rootLayout
        )
    }

    private fun subscribeToLiveData() {
        // Only three event kinds are acted on, and any other event falls to the empty branch.
        vm.event.observe(this) { event ->
            when (event) {
                is BankCardEvent.DemirbankCardInsertionFormReady ->
                    DemirActivity.startForResult(
                        this,
                        event.form,
                        true
                    )

                is Event.Notification -> showMessage(event.message)

                is Event.FinishActivity -> finishWithResultOk()
                else -> {}
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for DemirActivity.BANK_REQUEST_CODE triggers analytics and a refresh of
        // payment sources. Other request codes are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == DemirActivity.BANK_REQUEST_CODE) {
            vm.sendBankCardAddedAnalytics()
            vm.fetchPaymentSources()
        }
    }

    // Elcard implementation
    override fun onResult(code: Long, data: Bundle, reason: Throwable?) {
        // Only code 0 adds the card from the returned bundle. Other codes and any reason are
        // dropped without feedback to the user.
        if (code == 0L) {
            vm.addElCard(data)
        }
    }

    override fun onTypeSelection(option: BankCardInsertionAdapter.Option) {
        // VISA and MASTER_CARD share the Demirbank confirmation path, and any other type does
        // nothing.
        when (option.type) {
            BankCard.Type.VISA,
            BankCard.Type.MASTER_CARD -> createDemirBankCardInsertionForm()

            BankCard.Type.ELCARD -> bindElcardCard()

            else -> Unit
        }
    }

    private fun bindElcardCard() {
        // Users who are not identified get a warning and the Elcard SDK is not opened. The
        // activity is passed as both the context and the result callback, so the outcome arrives
        // in onResult.
        if (vm.isEWalletUserIdentified()) ElcardAPI.bindCard(
            this,
            this,
            ElcardConfig(vm.getElcardLocale())
        ) else {
            showMessage(R.string.warning_identification_required)
        }
    }

    /**
     * Builds a lambda and invokes it at once. A non-blank name wins, a blank or null name falls
     * back to the type's title string, and a null card or type yields an empty string. For a card
     * named "  " of type VISA, the result is the VISA title.
     */
    private fun getBankCardNameOrType(bankCard: BankCard?) = {
        bankCard?.name?.takeIf { it.isNotBlank() } ?: bankCard?.type?.let {
            getString(it.titleId)
        }
    }.invoke().orEmpty()

    private fun createDemirBankCardInsertionForm() =
        showDialog {
            setTitle(R.string.confirm_add_credit_card)
            setMessage(R.string.confirm_description_add_credit_card)

            // The form is fetched only from the positive button, so no request is made before the
            // user confirms.
            positiveButton {
                vm.fetchDemirBankCardInsertionForm()
            }

            negativeButton()
        }
}
