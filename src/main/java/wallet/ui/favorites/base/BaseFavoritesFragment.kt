/*
 * Base class for the favorites screens. It injects through DaggerWalletComponent and sends both
 * toolbar navigation and system back through the hosting FavoritesActivity. The class casts
 * activity to FavoritesActivity, so it must be hosted there. Subclasses call setBackPressAction to
 * choose the toolbar icon and action. Unless overridden, both back paths end in onBackPress, which
 * pops the back stack.
 */
package wallet.ui.favorites.base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.hideKeyboard
import kg.o.nurtelecom.wallet.R
import wallet.di.DaggerWalletComponent
import wallet.ui.favorites.FavoritesActivity
import kotlin.reflect.KClass

abstract class BaseFavoritesFragment<VB : ViewBinding, ViewModel : BaseVM<*>>(
    viewModelClass: KClass<ViewModel>
) : NavigatedBaseFragment<VB, ViewModel>(viewModelClass.java) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not pile up on recreation. While it is registered, the dispatcher's default
        // back handling is replaced by onSystemBackPress.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { onSystemBackPress() }
    }

    fun setHomeAsUpIndicatorIcon(resId: Int? = null) {
        (activity as FavoritesActivity).setHomeAsUpIndicatorIcon(resId)
    }

    open fun setBackPressAction() {
        when {
            // Either flag makes the toolbar show a close icon that finishes the whole activity.
            // System back is not affected and still goes through onSystemBackPress.
            FavoritesActivity.isFinishOnBackPress || FavoritesActivity.fromPayment -> {
                updateToolbarBackNavigation(R.drawable.ic_close) {
                    requireActivity().finish()
                }

            }
            else -> {
                updateToolbarBackNavigation(R.drawable.ic_back) {
                    onBackPress()
                }
            }
        }
        requireActivity().hideKeyboard()
    }

    open fun onBackPress() {
        popBack()
    }

    open fun onSystemBackPress() {
        onBackPress()
        requireActivity().hideKeyboard()
    }

    /**
     * A null onClick is wrapped, so the toolbar click then does nothing.
     */
    fun updateToolbarBackNavigation(drawableId: Int, onClick: (() -> Unit)?) {
        (activity as FavoritesActivity).updateNavigation(drawableId) { onClick?.invoke() }
    }
}
