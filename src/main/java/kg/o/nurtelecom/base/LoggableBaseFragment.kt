/*
 * Abstract fragment base that takes a view model class and an integer label; its onResume only
 * defers to BaseFragment.
 */
package kg.o.nurtelecom.base

import androidx.viewbinding.ViewBinding

import core.base_new.fragment.BaseFragment

abstract class LoggableBaseFragment<VB : ViewBinding, ViewModel : BaseViewModel>(
    viewModelClass: Class<ViewModel>,
    private var label: Int,
) : BaseFragment<VB, ViewModel>(viewModelClass) {

    override fun onResume() {
        super.onResume()
    }

}
