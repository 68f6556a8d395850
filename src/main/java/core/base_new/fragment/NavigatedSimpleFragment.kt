/*
 * Adds the navigation helpers to a fragment without a view model.
 */
package core.base_new.fragment

import androidx.viewbinding.ViewBinding

abstract class NavigatedSimpleFragment<VB : ViewBinding> : SimpleFragment<VB>(),
    NavigatableInterface by NavigatableInterfaceImpl()
