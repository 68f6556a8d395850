package core.base.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import core.base.BaseVM
import kg.o.nurtelecom.analytics.AnalyticsSender
import kotlin.jvm.java
import kotlin.reflect.KClass
import javax.inject.Inject

/**
 * Base fragment. It has built-in [navigation controller].<br>
 * View model class set through lateinit property [viewModel].
 *
 * @property [analyticsScreenTag] - set analytics tag for screen track event
 */
abstract class NavigatedBaseFragment<ViewModel : BaseVM<*>>(
    private var layoutId: Int,
    val viewModelClass: KClass<ViewModel>
) : NavigatedSimpleFragment(layoutId) {

    @Inject
    lateinit var analytics: AnalyticsSender

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    open val analyticsScreenTag: String? = null

    open lateinit var viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // factory must already be injected here, since provideViewModel uses it right away.
        super.onCreate(savedInstanceState)
        provideViewModel()
        subscribeLoadingData()
    }

    /** Log screen on [onResume] function if [analyticsScreenTag] is setup. */
    override fun onResume() {
        super.onResume()
        analyticsScreenTag?.let {
            analytics.logScreen(it, this::class.java.simpleName)
        }
    }

    open fun provideViewModel() {
        viewModel = viewModelProvider().get(viewModelClass.java)
    }

    open fun viewModelProvider(): ViewModelProvider {
        // Scoped to the host activity, so fragments of one activity that ask for the same class
        // share one instance. This throws if the fragment is not attached.
        return  ViewModelProviders.of(activity as FragmentActivity, factory)
    }

    open fun subscribeLoadingData() {
        // Observes with the fragment's lifecycle, not its view's, so it stays active until the
        // fragment is destroyed.
        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading) showLoading()
            else hideLoading()
        }
    }
}
