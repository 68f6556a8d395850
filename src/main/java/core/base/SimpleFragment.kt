package core.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment of the layout-id generation: injected before onCreate, with the host SimpleActivity's
 * loader.
 */
abstract class SimpleFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        performAndroidInjection()
        super.onCreate(savedInstanceState)
    }

    open fun showLoading() {
        (activity as? SimpleActivity)?.showLoading()
    }

    open fun hideLoading() {
        (activity as? SimpleActivity)?.hideLoading()
    }

    abstract fun performAndroidInjection()
}
