/*
 * Routes the bonus flow to its first screen. onCreate reads the status string the launching intent
 * carried and passes it to the view model. The LiveData observer then navigates once a value
 * arrives. Both tariff-related statuses open the tariff screen with the status as its argument,
 * and the PEP status opens the welcome screen.
 */
package kg.o.nurtelecom.ui.get_bonus

import android.os.Bundle
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentBonusNavigationBinding
import kg.o.nurtelecom.network_api.wallet.model.BonusStatus
import kg.o.nurtelecom.ui.get_bonus.base.BaseGetBonusFragment

@FragmentInjector
class BonusNavigationFragment :
    BaseGetBonusFragment<FragmentBonusNavigationBinding, GetBonusVM>(GetBonusVM::class) {

    override fun inflateViewBinging(): FragmentBonusNavigationBinding {
        return FragmentBonusNavigationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDataFromIntent()
    }

    private fun parseDataFromIntent() {
        // This is null when the activity was started without a status, and setBonusStatus then
        // leaves the LiveData empty.
        val status = activity?.intent?.getStringExtra(GetBonusActivity.BONUS_STATUS)
        viewModel.setBonusStatus(status)
    }

    override fun subscribeToLiveData() {
        viewModel.bonusStatus.observe(this) {
            // Any other string, including one matching no BonusStatus name, causes no navigation.
            when (it) {
                BonusStatus.PRICEPLAN_REQUIRED.name -> {
                    navigateTo(
                        BonusNavigationFragmentDirections.toBonusTariffFragment(it)
                    )
                }
                BonusStatus.NOT_ALLOW_TARIFF_WITH_BONUS.name -> {
                    navigateTo(
                        BonusNavigationFragmentDirections.toBonusTariffFragment(it)
                    )
                }
                BonusStatus.PEP_REQUIRED.name -> {
                    navigateTo(BonusNavigationFragmentDirections.toWelcomeFragment())
                }
            }
        }
    }
}
