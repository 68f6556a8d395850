/*
 * Base fragment that inflates a data-binding layout, gets its view model from the host activity's
 * ViewModelProvider and logs a screen view on each resume. onAttach stores the host first;
 * onCreate then runs injection before super so the factory is ready, and fetches a view model that
 * every fragment of that activity asking for the same class shares. Subclasses bind their
 * variables in performVariableDataBinding, which is called right after inflation.
 */
package core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import core.utils.MeizuDeviceUtils

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender

/**
 * Base fragment
 */
abstract class CoreFragment<DataBinding : ViewDataBinding, ViewModel : CoreViewModel<*>> constructor(
    private val viewModelClass: Class<ViewModel>,
    private val layoutId: Int
) : Fragment() {

    protected lateinit var simpleActivity: SimpleActivity
    @Inject lateinit var analytics: AnalyticsSender
    /**
     * Null skips screen logging in onResume.
     */
    open val analyticsScreenTag: String? = null
    @Inject lateinit var factory: ViewModelProvider.Factory

    private var rootView: View? = null

    protected lateinit var ui: DataBinding
    lateinit var viewModel: ViewModel

    abstract fun performVariableDataBinding()

    abstract fun performAndroidInjection()

    override fun onCreate(savedInstanceState: Bundle?) {
        performAndroidInjection()
        super.onCreate(savedInstanceState)

        // A view model assigned before onCreate is kept rather than replaced.
        if (!::viewModel.isInitialized)
            viewModel =
                ViewModelProviders.of(simpleActivity, factory).get(viewModelClass)

        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ui = DataBindingUtil.inflate(inflater, layoutId, container, false)
        performVariableDataBinding()
        MeizuDeviceUtils.fixTextInputEditText(ui.root)
        rootView = ui.root
        return rootView
    }

    /**
     * Keeps a reference to the parent activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a SimpleActivity, because onCreate reads simpleActivity to get the view
        // model.
        if (context is SimpleActivity) {
            simpleActivity = context
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsScreenTag?.let {
            analytics.logScreen(it, this::class.java.simpleName)
        }
    }

}
