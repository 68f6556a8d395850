/*
 * Lets the user name a favorite payment and set its amount, starting from a requisite passed in
 * navigation arguments and the service held by the view model. onViewCreated first runs
 * setupViews, which fills the title, requisite text, logo and amount from the service and any
 * transactionInfo. It then shows a bottom sheet if the service is unavailable, and stores the
 * formatted requisite as mainRequisite. Saving depends on the calling activity: for
 * PaymentFlowActivity it validates the amount, returns a parceled Favorite as the activity result
 * and finishes; otherwise the view model adds the favorite itself.
 */
package wallet.ui.favorites.add

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.extensions.setImageByUrl
import core.extension.roundUp
import core.extension.toSom
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import org.parceler.Parcels
import wallet.custom.FloatDigitsInputFilter
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.CompositeRequisiteResult
import wallet.model.Favorite
import wallet.ui.favorites.base.BaseFavoritesInputFragment
import wallet.ui.payment.PaymentFlowActivity

@FragmentInjector
class FavoritesAddFragment : BaseFavoritesInputFragment() {
    /**
     * Read lazily from the fragment's arguments the first time they are accessed.
     */
    private val args: FavoritesAddFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        val service = viewModel.service
        // Если сервис больше не доступен, то показать об этом попап и не рушить остальное навигацию
        if (!viewModel.isServiceAvailable(service?.id)) {
            (requireActivity() as AppCompatActivity).showUnavailableServiceBottomSheet(
                viewModel.service,
                false
            ) {
                viewModel.sendUnavailableServiceAnalytics(viewModel.service?.id)
            }
        }

        // This runs after setupViews, so while the views are being filled getRequisite can only
        // fall back to a mainRequisite value that was already set.
        viewModel.mainRequisite = viewModel.formatRequisite(getRequisite())
    }

    override fun setupViews() {
        super.setupViews()
        vb.etAmountInput.apply {
            setHint("0")
            setInputTailedIcon(R.drawable.wrapper_som_symbol)
            matchInputWidthToParentWidth()
            // Both dot and comma are accepted as the decimal separator.
            setDigitKeyListener("0123456789.,")
            addFilter(FloatDigitsInputFilter(6, 2))
            // Any edit to the amount clears the message currently shown.
            setTextChangeListener { _, _, _, _ -> hideMessage() }
            showSystemKeyboard()
        }
        vb.etTitle.setText(args.contactDisplayName)

        vb.tvRequisite.text = getRequisite() + viewModel.getFormattedAdditionalInfo()
        viewModel.service?.let { service ->
            vb.ivLogo.setImageByUrl(service.getImgLinkByTheme(requireContext()))
            vb.etTitle.setHint(service.title)
        }
        vb.tvRequisite.text = getRequisite() + viewModel.getFormattedAdditionalInfo()
        // When transactionInfo exists, it overrides the requisite text set above. Composite
        // services get the detailed form and others get the raw requisite. The amount prefers
        // paymentInfo.amountSom and otherwise converts amount with toSom, rounding up either way.
        viewModel.transactionInfo?.let { transactionInfo ->
            if (viewModel.isAdditionalFieldsRequired()) {
                setCompositeRequisite(transactionInfo)
            } else {
                vb.tvRequisite.text = transactionInfo.requisite
            }
            vb.etAmountInput.setText((transactionInfo.paymentInfo?.amountSom
                ?: transactionInfo.amount.toSom
                ) .roundUp())
        }

        vb.autopay.setOnClickListener {
            navigateTo(FavoritesAddFragmentDirections.toAutoPaySettingsFragment())
        }

        vb.saveBtn.setOnClickListener {
            saveFavorite()
        }
    }

    private fun saveFavorite() {
        // Если начало было не из PaymentFlowActivity, то
        // вызывается функция созданния нового объекта избранных услуг
        val activity = (requireActivity() as AppCompatActivity)
        // callingActivity is non-null only when this activity was started for a result, so a plain
        // start always takes the addToFavorite branch.
        if (activity
            .callingActivity?.className == PaymentFlowActivity::class.java.canonicalName
        ) {
            onConfirmationButtonClick()
        } else {
            viewModel.addToFavorite(
                vb.etTitle.getInputText(),
                args.requisite,
                vb.etAmountInput.getInputText(),
                args.fullName,
            )
        }
    }

    private fun setCompositeRequisite(transactionInfo: TransactionInfo) {
        // Composite requisites without a main part show only the detail; the rest also get the
        // additional info from the server appended.
        if (viewModel.service?.isCompositeRequisiteWithoutMain() == true) {
            vb.tvRequisite.text = transactionInfo.requisiteDetail
        } else {
            vb.tvRequisite.text = transactionInfo.requisiteDetail +
                    viewModel.getAdditionalInfoFromServer()
        }
        // The user fields are kept on the view model as additionalFields only when the transaction
        // carries them.
        transactionInfo.userField?.let {
            viewModel.additionalFields = CompositeRequisiteResult(it)
        }
    }

    override fun onResume() {
        super.onResume()
        setBackPressAction()
        setAutoPaymentHint()
        vb.etAmountInput.apply {
            // The keyboard is requested again 100 ms after resume, on top of the request made in
            // setupViews.
            postDelayed({ showSystemKeyboard() }, 100)
        }
    }

    private fun onConfirmationButtonClick() {
        val title = vb.etTitle.getInputText()
        val amount = vb.etAmountInput.getInputText()
        // If the amount is invalid, nothing is built or returned here.
        if (viewModel.isAmountValid(amount)) {
            val transactionInfo = createFavorite(title, amount)
            sendResultAndFinish(transactionInfo)
        }
    }

    private fun sendResultAndFinish(favorite: Favorite) {
        val activity = (requireActivity() as AppCompatActivity)
        // The Favorite is wrapped with Parceler under its class's canonical name, and the
        // activity's own intent is reused as the result data.
        activity.intent.putExtra(
            Favorite::class.java.canonicalName, Parcels.wrap(favorite)
        )
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

    private fun getRequisite(): String {
        var requisite: String = args.requisite
        // An empty args.requisite falls back to mainRequisite, and then to an empty string if that
        // is null.
        if (requisite.isEmpty()) requisite = viewModel.mainRequisite ?: ""
        return requisite
    }

    private fun createFavorite(title: String, amount: String) = viewModel.createFavoriteObject(
        title, viewModel.getRequisiteForComposite(),
        amount, viewModel.autoPaymentConfig
    )
}
