/*
 * Shows the result of a government-service request. It reads the navigation arguments, decodes the
 * JSON strings for the result entries and for the submitted requisites, and passes both lists to a
 * RecyclerView adapter. setupViews wires up the header, the list and the home button, then calls
 * setupResult, so the adapter is attached before any items are added. The back arrow hands off to
 * the activity's back handling, and the bottom button opens the main screen on the wallet tab.
 */
package kg.o.nurtelecom.gov_services.ui.result

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core.base_new.fragment.NavigatedBaseFragment
import core.model.TargetTabs
import core.utils.openMainFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.gov_services.databinding.FragmentResultBinding
import kg.o.nurtelecom.gov_services.di.component.DaggerGovServicesComponent
import kg.o.nurtelecom.gov_services.network.model.GovServiceResult
import kg.o.nurtelecom.gov_services.network.model.GovServicesScreenNames
import kg.o.nurtelecom.gov_services.network.model.InputFields
import kg.o.nurtelecom.gov_services.ui.GovServicesVM
import kg.o.nurtelecom.gov_services.ui.result.adapter.GovServiceResultAdapter

@FragmentInjector
class ResultFragment : NavigatedBaseFragment<FragmentResultBinding, GovServicesVM>(GovServicesVM::class.java){

    private val args: ResultFragmentArgs by navArgs()
    /**
     * This is lazy because property initializers run at construction, before the fragment is
     * attached, when requireActivity() would throw.
     */
    private val adapter by lazy { GovServiceResultAdapter(requireActivity()) }

    override var analyticsScreenTag: String? = GovServicesScreenNames.GOV_SERVICES_RESULT.screenName

    override fun inflateViewBinging(): FragmentResultBinding  = FragmentResultBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerGovServicesComponent.builder()
            .inject(this)
    }

    override fun setupViews() {

        vb.headerView.setup(requireActivity() as AppCompatActivity, args.govService.title, logo = args.govService.icon, onBackClick = {
            requireActivity().onBackPressed()
        })

        vb.rvResult.layoutManager = LinearLayoutManager(requireContext())
        vb.rvResult.adapter = adapter

        vb.btnToMain.setOnClickListener { requireActivity().openMainFragment(TargetTabs.WALLET) }

        setupResult()
    }

    private fun setupResult() {
        // The TypeToken keeps the List element type at runtime, so Gson builds GovServiceResult
        // objects instead of generic maps.
        val govServiceResultType = object : TypeToken<List<GovServiceResult>>() {}.type
        // With no result JSON, the adapter gets one item that carries only errorMessage as its description, which may
        // itself be null. The screen never gets an empty result list from this path.
        val govServiceResult: List<GovServiceResult> = args.govServiceResult?.let { Gson().fromJson(it, govServiceResultType) } ?: listOf(GovServiceResult(description = args.errorMessage))

        val listFieldsResultType = object : TypeToken<List<InputFields>>() {}.type
        // There is no fallback here, unlike the result list, so a malformed requisites string
        // makes Gson throw and stops the screen setup.
        val fields: List<InputFields> = Gson().fromJson(args.requisites, listFieldsResultType)

        // Both lists are added in one call after the adapter is attached, so the RecyclerView
        // shows them as soon as the adapter updates.
        adapter.addItems(fields, govServiceResult)
    }
}
