/*
 * Registers the credits view models in a Dagger multibinding map, so code elsewhere can create any
 * of them by looking up its class. Each abstract method binds one concrete view model as a
 * ViewModel entry under a key holding that same class. Dagger generates the implementation, so no
 * method here has a body.
 */
package o.credits.di.provider

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import o.credits.new_ui.CreditProcessFlowVm
import o.credits.new_ui.application.pdl.ApplicationConfirmationVM
import o.credits.new_ui.application.top_card.TopcardsConfirmationVM
import o.credits.new_ui.choose_credit.ChooseCreditVM
import o.credits.ui.credit.info.CreditInfoVM
import o.credits.ui.history.CreditHistoryVM
import o.credits.ui.main.CreditsMainVM
import o.credits.ui.prolongate.ProlongateVM
import o.credits.ui.soc_fund_confirmation.SocFundConfirmationVM

/**
 * Dagger fails the build if two entries share a key, so each view model class may appear here only
 * once. Each bound class must itself be injectable for Binds to work.
 */
@Module
abstract class CreditsViewModel

{
    
    @Binds
    @[IntoMap ViewModelKey(CreditsMainVM::class)]
    abstract fun bindCreditsMainVM(viewModel: CreditsMainVM):ViewModel


    @Binds
    @[IntoMap ViewModelKey(ProlongateVM::class)]
    abstract fun bindProlongateCreditVM(viewModel: ProlongateVM):ViewModel


    @Binds
    @[IntoMap ViewModelKey(SocFundConfirmationVM::class)]
    abstract fun bindSocFundConfirmationVm(viewModel: SocFundConfirmationVM):ViewModel

    
    @Binds
    @[IntoMap ViewModelKey(CreditHistoryVM::class)]
    abstract fun bindCreditHistoryVM(viewModel: CreditHistoryVM):ViewModel

    
    @Binds
    @[IntoMap ViewModelKey(ChooseCreditVM::class)]
    abstract fun bindChooseCreditVM(viewModel: ChooseCreditVM):ViewModel
    
    @Binds
    @[IntoMap ViewModelKey(CreditInfoVM::class)]
    abstract fun bindCreditInfoVM(viewModel: CreditInfoVM):ViewModel

    
    @Binds
    @[IntoMap ViewModelKey(TopcardsConfirmationVM::class)]
    abstract fun bindTopcardsConfirmationVM(viewModel: TopcardsConfirmationVM):ViewModel


    @Binds
    @[IntoMap ViewModelKey(ApplicationConfirmationVM::class)]
    abstract fun bindApplicationConfirmationVM(viewModel: ApplicationConfirmationVM):ViewModel


    @Binds
    @[IntoMap ViewModelKey(CreditProcessFlowVm::class)]
    // A new view model needs one more method of this shape, otherwise a lookup by its class finds
    // no entry.
    abstract fun bindCreditProcessFlowVm(viewModel: CreditProcessFlowVm):ViewModel


}
