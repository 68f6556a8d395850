/*
 * Base activity that sets up a screen in a fixed order: subclass injection, the ViewModel from the
 * injected factory, data-binding inflation, then the toolbar. `attachBaseContext` wraps the
 * context with the locale helper and installs split code on that wrapped context. `onResume`
 * reports the screen to analytics. Subclasses supply `performAndroidInjection`, which must set
 * `factory` and `analytics`, and `performVariableDataBinding`, which runs once `ui` exists.
 */
package core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.play.core.splitcompat.SplitCompat
import core.utils.FirebaseAnalyticsHelper
import core.utils.LocaleHelper
import kg.o.nurtelecom.core.R
import javax.inject.Inject

abstract class CoreActivity<DataBinding : ViewDataBinding, ViewModel : CoreViewModel<*>>(
    private val viewModelClass: Class<ViewModel>,
    private val layoutId: Int
) : SimpleActivity(null) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    protected lateinit var ui: DataBinding

    @Suppress("PropertyName")
    val UI: DataBinding
        get() = ui

    lateinit var viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before `super.onCreate` and before the ViewModel lookup, because `factory` and
        // `analytics` are lateinit and reading them unset throws.
        performAndroidInjection()
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory).get(viewModelClass)
        performDataBinding()
        // After the layout is inflated, so that its toolbar is found.
        initToolbar()
        // `ViewModelProviders` hands back the same ViewModel after the activity is recreated, so
        // the event is reset to null here rather than left at its last value.
        viewModel.event.value = null
    }

    override fun onResume() {
        super.onResume()
        analytics.setCurrentScreen(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale-wrapped context, not `newBase`, is passed on both to `super` and to
        // `SplitCompat`, so split resources see the chosen locale.
        val context = LocaleHelper.onAttach(newBase)
        super.attachBaseContext(context)
        SplitCompat.installActivity(context)
    }

    abstract fun performVariableDataBinding()

    abstract fun performAndroidInjection()

    @Suppress("UNCHECKED_CAST")
    private fun performDataBinding() {
        // `setContentView` inflates the layout and returns the binding. `ui` must be assigned
        // before `performVariableDataBinding`, so subclasses can set binding variables on it.
        ui = DataBindingUtil.setContentView(this, layoutId)
        performVariableDataBinding()
        // Setting the lifecycle owner lets LiveData used in the layout update the views.
        // `executePendingBindings` then applies the variables at once rather than on the next
        // frame.
        ui.lifecycleOwner = this
        ui.executePendingBindings()
    }

    /**
     * The default toolbar is looked up on each call. If the layout has no `R.id.toolbar`, the
     * action bar is set to null and no back listener is attached. Back taps go through
     * `onBackPressed`, so subclass overrides of it apply.
     */
    open fun initToolbar(title: String? = null, customToolbar: Toolbar? = findViewById(R.id.toolbar)) {
        setSupportActionBar(customToolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        customToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }

        title?.also { supportActionBar?.title = it }
    }

    fun initToolbarWithSubTitle(title: String? = null, subTitle: String? = null) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Unlike `initToolbar`, the navigation click calls `finish()` directly, bypassing any
        // `onBackPressed` override.
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            finish()
        }

        title?.also { supportActionBar?.title = it }
        subTitle?.also { supportActionBar?.subtitle = it }
    }

    fun finishWithOkResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
