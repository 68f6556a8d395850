/*
 * A host fragment for the services and fines flow. It shares ServicesAndFinesVM with its base
 * class and injects itself through the wallet Dagger component. Once its view exists, it hands off
 * straight to the list screen through the action that ServicesAndFinesNavigatorFragmentDirections
 * builds.
 */
package wallet.ui.services_fines.navigator

import android.os.Bundle
import android.view.View

import core.base_new.fragment.NavigatedBaseFragment

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentServicesAndFinesNavigatorBinding

import wallet.di.DaggerWalletComponent
import wallet.ui.services_fines.ServicesAndFinesVM

@FragmentInjector
class ServicesAndFinesNavigatorFragment :
    NavigatedBaseFragment<FragmentServicesAndFinesNavigatorBinding, ServicesAndFinesVM>(
        ServicesAndFinesVM::class.java
    ) {
    /**
     * Runs through the base class's hook, so dependencies come from the wallet component and not
     * from a parent injector.
     */
    override fun performAndroidInjection() {
        DaggerWalletComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): FragmentServicesAndFinesNavigatorBinding {
        return FragmentServicesAndFinesNavigatorBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so the jump to the list is issued each time the view
        // is rebuilt.
        val action =
            ServicesAndFinesNavigatorFragmentDirections.toServicesAndFinesListFragment()
        navigateTo(action)
    }
}
