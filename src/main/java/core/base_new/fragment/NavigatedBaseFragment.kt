/*
 * Combines view-model fragment behaviour with the navigation helpers through interface delegation.
 */
package core.base_new.fragment

import androidx.viewbinding.ViewBinding
import core.base.BaseVM

abstract class NavigatedBaseFragment<VB : ViewBinding, VM : BaseVM<*>>(
    viewModelClass: Class<VM>
) : BaseFragment<VB, VM>(viewModelClass),
    NavigatableInterface by NavigatableInterfaceImpl()
