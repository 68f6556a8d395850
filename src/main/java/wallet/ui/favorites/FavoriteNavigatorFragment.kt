/*
 * Reads the launch extras from the host activity's intent into the view model during onCreate,
 * then navigates to the first screen of the favorites flow. The extras are keyed by class
 * canonical names, the same keys the FavoritesActivity.start overloads write. decideStartFragment
 * checks the view model in a fixed priority order. An existing favorite opens the edit screen. A
 * service opens an update prompt, the add screen with a ready requisite, or requisite input. A
 * category or subcategory opens the smart requisite screen, and with none of these the favorites
 * list opens. Parsing must finish before the decision, since every branch reads what it stored.
 */
package wallet.ui.favorites

import android.content.Intent
import android.os.Bundle

import core.base_new.fragment.NavigatedBaseFragment
import core.extension.openAppInPlayMarket
import core.extension.showCustomConfirmDialog

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentNavigatorBinding

import org.parceler.Parcels

import storage.extension.parsePhoneNumber

import wallet.di.DaggerWalletComponent
import wallet.model.Favorite
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.model.Validation

@FragmentInjector
class FavoriteNavigatorFragment :
    NavigatedBaseFragment<FragmentPaymentNavigatorBinding, FavoriteVM>(FavoriteVM::class.java) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parseDataFromIntent()

        decideStartFragment()
    }

    override fun inflateViewBinging() = FragmentPaymentNavigatorBinding.inflate(layoutInflater)

    private fun parseDataFromIntent() = activityIntent.run {
        viewModel.service =
            Parcels.unwrap(getParcelableExtra(Service::class.java.canonicalName))
        viewModel.favorite =
            Parcels.unwrap(getParcelableExtra(Favorite::class.java.canonicalName))
        viewModel.transactionInfo =
            Parcels.unwrap(getParcelableExtra(TransactionInfo::class.java.canonicalName))
        // `as?` gives null both when the extra is missing and when it holds another type, so a
        // wrong extra falls through to a later branch instead of throwing.
        viewModel.category =
            getSerializableExtra(ServiceCategory::class.java.canonicalName) as? ServiceCategory
        viewModel.subCategory =
            getSerializableExtra(SubCategory::class.java.canonicalName) as? SubCategory
        // The key is String's canonical name, "java.lang.String", which is also what
        // `autoTopUpRequisite::class.java.canonicalName` evaluates to in FavoritesActivity.start.
        viewModel.autoTopUpRequisite = getStringExtra(String::class.java.canonicalName)
    }

    /**
     * Re-read from the activity on each access; requireActivity throws if the fragment is not
     * attached, which holds during onCreate.
     */
    private val activityIntent: Intent get() = requireActivity().intent

    private fun decideStartFragment() {
        when {
            // A favorite outranks every other extra, so a launch carrying both a favorite and a
            // requisite still opens the edit screen.
            viewModel.favorite != null -> {
                // Copies the favorite's auto payment settings into the view model before the edit
                // screen opens.
                viewModel.autoPaymentConfig = viewModel.favorite?.autoPaymentConfig
                navigateTo(FavoriteNavigatorFragmentDirections.toFavoritesEditFragment())
            }
            viewModel.service != null -> {
                when {
                    // Checked before any requisite source, so an excluded service only shows the
                    // update prompt and no screen is navigated to.
                    viewModel.service?.isTemporarilyExcludedService() == true -> {
                        showAppUpdateMessage()
                    }
                    // A requisite from an earlier transaction is marked valid and skips input; the
                    // requisite must be non-null here, since `!!` throws otherwise.
                    viewModel.transactionInfo != null -> {
                        viewModel.requisiteValidation = Validation.VALID
                        openAddFavoriteFragment(viewModel.transactionInfo?.requisite!!)
                    }
                    viewModel.service?.withoutRequisite == true -> {
                        // Sets the process-wide flag in FavoritesActivity's companion;
                        // FavoritesActivity.onDestroy resets it to false.
                        FavoritesActivity.isFinishOnBackPress = true
                        viewModel.requisiteValidation = Validation.VALID
                        // For services that take no requisite, the user's own phone number from
                        // app prefs, parsed, is used as the requisite.
                        openAddFavoriteFragment(requisite = viewModel.appPrefs.phone.parsePhoneNumber)
                    }
                    viewModel.autoTopUpRequisite != null -> {
                        viewModel.requisiteValidation = Validation.VALID
                        openAddFavoriteFragment(viewModel.autoTopUpRequisite!!)
                    }
                    else -> navigateTo(FavoriteNavigatorFragmentDirections.toFavoriteRequisiteInputFragment())
                }
            }
            viewModel.category != null || viewModel.subCategory != null -> {
                navigateTo(FavoriteNavigatorFragmentDirections.toFavoriteSmartRequisiteFragment())
            }
            else -> navigateTo(FavoriteNavigatorFragmentDirections.toFavoritesFragment())
        }
    }

    /**
     * Loading is hidden before the dialog appears. Both buttons go back, and only the OK button
     * also opens the store page.
     */
    private fun showAppUpdateMessage() {
        hideLoading()
        appActivity.showCustomConfirmDialog(
            contentResId = R.string.update_app_for_service,
            okBtnResId = R.string.update,
            cancelBtnResId = R.string.btn_later,
            okAction = {
                requireActivity().onBackPressed()
                appActivity.openAppInPlayMarket()
            },
            cancelAction = {
                requireActivity().onBackPressed()
            }
        )
    }

    /**
     * fullName and contactDisplayName are always empty from this screen; only the requisite varies
     * between callers.
     */
    private fun openAddFavoriteFragment(requisite: String) =
        navigateTo(
            FavoriteNavigatorFragmentDirections.toFavoritesAddFragment(
                requisite = requisite,
                fullName = "",
                contactDisplayName = ""
            )
        )


}
