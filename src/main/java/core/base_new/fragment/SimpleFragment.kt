/*
 * Injects dependencies, inflates a fresh view binding for each view and logs a screen event on
 * every resume. onAttach stores the host, onCreate injects, onCreateView builds the binding,
 * onViewCreated calls setupViews and onDestroyView clears the binding.
 */
package core.base_new.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import core.base_new.activity.SimpleActivity
import javax.inject.Inject
import kg.o.nurtelecom.analytics.AnalyticsSender

abstract class SimpleFragment<VB : ViewBinding> : Fragment() {
    private var _vb: VB? = null
    lateinit var appActivity: AppCompatActivity
        protected set

    /**
     * Throws if read between onDestroyView and the next onCreateView, while the binding is null.
     */
    val vb: VB
        get() = _vb!!

    @Inject
    lateinit var analytics: AnalyticsSender

    open val analyticsScreenTag: String? = null

    protected open val hasOptionsMenu: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected fields are set for the rest of
        // creation.
        performAndroidInjection()
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(hasOptionsMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _vb = inflateViewBinging()
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Only fragments that set analyticsScreenTag are logged, and each resume logs again with
        // the concrete class name.
        analyticsScreenTag?.let { analytics.logScreen(it, this::class.java.simpleName) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity.
        appActivity = context as AppCompatActivity
    }

    /**
     * Hosts that are not a SimpleActivity show nothing.
     */
    open fun showLoading() {
        (appActivity as? SimpleActivity<*>)?.showLoading()
    }

    open fun hideLoading() {
        (appActivity as? SimpleActivity<*>)?.hideLoading()
    }

    open fun setupViews() {}

    abstract fun performAndroidInjection()

    abstract fun inflateViewBinging(): VB

    override fun onDestroyView() {
        // Clearing the binding lets the views be freed while the fragment itself can live on, for
        // example on the back stack.
        _vb = null
        super.onDestroyView()
    }
}
