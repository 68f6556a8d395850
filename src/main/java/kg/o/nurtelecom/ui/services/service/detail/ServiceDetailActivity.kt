/*
 * Shows one service passed in the launching Intent as a Parceler-wrapped extra and lets the user
 * connect, disconnect or request it. onCreate binds the service to the view model, wires the click
 * listeners, may auto-click connect from an Intent flag, and only then subscribes to the view
 * model's service and event LiveData. Each service emission re-renders text, the helper fragment
 * and the connect button, while events show messages, dialogs or web pages. A successful action
 * sets a flag so back navigation reports RESULT_OK, and results arriving with REQUEST_CODE are
 * copied to this screen's caller before finishing.
 */
package kg.o.nurtelecom.ui.services.service.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import core.base_new.activity.BaseActivity
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.showConfirmDialog
import core.extension.showMessage
import core.extension.visible
import dialog.RateAppDialog
import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityServiceDetailBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showLowBalanceToast
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ServicesEvent
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceActivity
import kg.o.nurtelecom.ui.yandex_web.YandexWebViewActivity
import org.parceler.Parcels
import storage.database.lk.model.Service
import web_browser.simple.SimpleWebActivity

@ActivityInjector
class ServiceDetailActivity: BaseActivity<ActivityServiceDetailBinding, ServiceDetailVM>(ServiceDetailVM::class.java) {

    /**
     * Set only by a ServicesEvent.Success and read only in onBackPressed, so the caller gets
     * RESULT_OK, with no data, after any successful action on this screen.
     */
    private var isNeedSetResult = false

    override var analyticsScreenTag = "lk_service_manage"

    companion object {
        /**
         * onActivityResult forwards a result only when its request code equals this value.
         */
        const val REQUEST_CODE = 1432

        fun start(context: Context?, service: Service, needConnect: Boolean = false) {
            context?.startActivity(createIntent(context, service, needConnect))
        }

        /**
         * The safe cast turns the call into a no-op for a null or non-Activity context, so no
         * result can come back from such a start.
         */
        fun startActivityForResult(context: Context?, service: Service, needConnect: Boolean = false) {
            (context as? Activity)?.startActivityForResult(
                    createIntent(context, service, needConnect),
                    REQUEST_CODE
            )
        }

        /**
         * Extras are keyed by class canonical names, and parseDataFromIntent and
         * connectServiceIfNeeded read them back with the same keys.
         */
        fun createIntent(context: Context?, service: Service, needConnect: Boolean = false): Intent {
            val intent = Intent(context, ServiceDetailActivity::class.java)
            intent.putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
            intent.putExtra(Boolean::class.java.canonicalName, needConnect)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // connectServiceIfNeeded must run after setupViews, because its performClick only reaches
        // a listener that setupViews has already attached.
        parseDataFromIntent()
        setupViews()
        connectServiceIfNeeded()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = ActivityServiceDetailBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun parseDataFromIntent() {
        // A missing or unreadable extra yields null, and that null is still passed to vm.bind.
        val service: Service? = intent.extras?.getParcelable<Parcelable>(Service::class.java.canonicalName)
                ?.let { Parcels.unwrap<Service>(it) }
        vm.bind(service)
    }

    private fun connectServiceIfNeeded() = intent.extras?.let {
        // A missing flag reads as false. When it is true the click goes through the single-click
        // listener, so the replenish screen or the confirm dialog opens right away.
        if (it.getBoolean(Boolean::class.java.canonicalName)) vb.connect.performClick()
    }

    private fun setupViews() {
        vb.connect.setOnSingleClickListener { onServiceConnectClick() }
        vb.link.setOnSingleClickListener { onLinkClick() }
    }

    private fun onLinkClick() {
        // Nothing happens until setServiceInfoIntoViews has stored a link that has a url.
        vm.link?.url?.let {
            if (vm.isYandexPlus) {
                YandexWebViewActivity.start(this, it)
            } else {
                SimpleWebActivity.start(this, it)
            }
        }
    }

    private fun onServiceConnectClick() {
        // In this case the replenish screen is started for a result instead of asking for
        // confirmation. vm.connect() runs only from the dialog's OK action.
        if (vm.isReplenishServiceInRoaming) {
            ReplenishBalanceActivity.startActivityForResult(this)
        } else {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        // Example: for an active service the prompt is the disconnect string followed by the
        // service name in bold and a question mark, rendered through HtmlCompat.
        val message = (if (vm.isServiceActive()) getString(R.string.disconnect_service) else getString(R.string.connect_service)) + " <b>${vm.service.value?.name}</b>?"
        showConfirmDialog(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY), onOkListener = {
            vm.connect()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results with this request code are relayed. The string and boolean extras are
        // copied into a new Intent, and finish() hands them to this screen's caller.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra(String::class.java.canonicalName, data?.getStringExtra(String::class.java.canonicalName))
            intent.putExtra(Boolean::class.java.canonicalName, data?.getBooleanExtra(Boolean::class.java.canonicalName, false))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Without a prior success, finish() leaves the default RESULT_CANCELED for the caller.
        if (isNeedSetResult)
            setResult(Activity.RESULT_OK)
        finish()
    }

    private fun subscribeToLiveData() {
        vm.service.observe(this) { service ->
            service ?: return@observe
            setServiceInfoIntoViews(service)
            // This call passes no bundle, so the savedInstanceState guard never stops it here, and
            // every non-null emission replaces the helper fragment again.
            decideHelperFragment()
            setupConnectButton()
        }
        vm.event.observe(this) {
            when (it) {
                is ServicesEvent.ShowElMektep -> {
                    SimpleWebActivity.start(this, it.message)
                }
                is ServicesEvent.Success -> {
                    // Asks any receivers of "UPDATE_USER" registered with the local broadcast
                    // manager in this app process to refresh.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("UPDATE_USER"))
                    showMessage(it.messageResId)
                    isNeedSetResult = true
                    // The check runs after the success, so it uses whatever active state the view
                    // model holds at that point.
                    if (!vm.isServiceActive())
                        RateAppDialog(this).show()
                }
                is Event.Notification -> {
                    showMessage(it.message)
                }
                is Event.NotificationByResId -> {
                    showMessage(getString(it.resId))
                }
                is ServicesEvent.LowBalance -> {
                    showLowBalanceToast(getString(it.messageResId))
                }
                is ServicesEvent.ShowWarningDialog -> {
                    showDialog {
                        setMessage(it.messageResId)
                        positiveButton()
                    }
                }
            }
        }
    }

    private fun setServiceInfoIntoViews(service: Service) {
        vb.tbLayout.initForActivity(this as AppCompatActivity, getString(R.string.service_details))
        vb.name.text = service.name

        with(vb.description) {
            // The first non-empty source wins: descriptionHtml, then titleHtml, then the filtered
            // plain description, and finally title.
            text = when {
                !service.descriptionHtml.isNullOrEmpty() -> HtmlCompat.fromHtml(
                        service.descriptionHtml ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                !service.titleHtml.isNullOrEmpty() -> HtmlCompat.fromHtml(
                        service.titleHtml ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                !service.description.isNullOrEmpty() -> getFilteredDescription(service)
                else -> service.title
            }
        }

        service.ussd.run {
            if (!isNullOrEmpty()) {
                // Only the first USSD entry is shown, as its name followed by its command.
                vb.command.text = "${first()?.name} ${first()?.command}"
            } else {
                vb.command.gone()
            }
        }

        // The link button is made visible here but never hidden, so without a link it keeps its
        // layout default.
        service.link?.let {
            vb.link.visible()
            vm.link = it
        }

        // The El Mektep button appears only for an active El Mektep service. Its URL arrives later
        // as a ShowElMektep event.
        if (vm.isServiceActive() && vm.isElMektepService) {
            vb.seconaryBtn.visible()
            vb.seconaryBtn.text = getString(R.string.btn_open_elmektep)
            vb.seconaryBtn.setOnSingleClickListener { vm.fetchElMektepUrl() }
        }
    }

    private fun setupConnectButton() {
        // The branches are checked in order and the first match wins, so canRequest takes
        // precedence over hiding, and disabling over enabling.
        when {
            vm.canRequest() -> {
                setConnectTitle(R.string.request)
            }
            vm.shouldHideConnectButton() -> {
                vb.connect.gone()
            }
            vm.canDisableService() -> {
                setConnectTitle(R.string.disconnect_service)
            }
            vm.canEnableService() -> {
                setConnectTitle(R.string.connect_service)
            }
            else -> {
                vb.connect.gone()
            }
        }
    }

    private fun setConnectTitle(title: Int) {
        vb.connect.text = vb.connect.resources.getString(title)
        vb.connect.visible()
    }

    private fun getFilteredDescription(service: Service): String {
        // Example: ["Line one","Line two"] first loses [" to become Line one","Line two"], then
        // every " to become Line one,Line two], then the ] to end as Line one,Line two.
        val description = service.description ?: return ""
        return description
                .replace("[\"", "").replace("\"", "")
                .replace("[", "").replace("]", "")
    }

    private fun decideHelperFragment(savedInstanceState: Bundle? = null) {
        if (savedInstanceState != null) return
        // A helper fragment is added only when isOwnWhereService is true, and then only for a
        // where service or a replenish service; any other service gets none.
        if (!vm.isOwnWhereService()) return

        when {
            vm.isWhereService() -> {
                showFragment(WhereServiceControlsFragment(), "WhereServiceControlsFragment")
            }
            vm.isReplenishService() -> {
                showFragment(ReplenishControlsFragment(), "ReplenishControlsFragment")
            }
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // Once state has been saved the replace is committed allowing state loss, so it can be
        // lost if the activity is recreated.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag).apply {
                    if (supportFragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
                }
    }

}
