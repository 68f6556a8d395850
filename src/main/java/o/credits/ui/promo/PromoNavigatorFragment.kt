/*
 * Shows credit promos as pages of a horizontal ViewPager2 with tab indicators, and launches a
 * credit process flow for the visible promo. On view creation it asks the CreditsMainVM for promos
 * of args.sourceType. Each list it observes rebuilds the pager with one PromoPageFragment per
 * promo that has a product type. onGetPromoList reaches the adapter only through safe calls, so a
 * list arriving while the adapter is still null is dropped. The action button is enabled only for
 * users in the white list, and an onboarding dialog opens every time setupViews runs.
 */
package o.credits.ui.promo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.google.android.material.tabs.TabLayoutMediator
import core.base_new.fragment.NavigatedBaseFragment
import extensions.findCurrentFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.databinding.FragmentPromoNavigatorBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.CreditProductType
import o.credits.model.CreditPromoInfo
import o.credits.new_ui.CreditProcessFlowActivityContact
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.ProcessFlowActivityInputArgs
import o.credits.ui.main.CreditsMainVM
import o.credits.ui.promo.pager.PromoViewPagerAdapter

@FragmentInjector
class PromoNavigatorFragment : NavigatedBaseFragment<FragmentPromoNavigatorBinding, CreditsMainVM>(
    viewModelClass = CreditsMainVM::class.java
) {

    private val args: PromoNavigatorFragmentArgs by navArgs()
    private var promoPagerAdapter: PromoViewPagerAdapter? = null
    private var viewPager: ViewPager2? = null

    /**
     * Registered as a field initializer, which meets the Activity Result API rule that launchers
     * be registered before the fragment is created. The returned result is ignored.
     */
    private val restoreProcessFlow =
        registerForActivityResult(CreditProcessFlowActivityContact()) { }

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchCreditPromosListInfo(args.sourceType)
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        viewModel.promosList.observe(this, ::onGetPromoList)
    }

    private fun onGetPromoList(promoList: List<CreditPromoInfo>) {
        // Existing pages are dropped first, so each emission replaces the pager content instead of
        // appending to it.
        promoPagerAdapter?.clearFragments()
        promoList
            .filter { it.creditProductType != null }
            .forEach { item ->
                promoPagerAdapter?.addFragment(
                    PromoPageFragment().apply {
                        // The promo travels in the page's arguments, so it survives fragment
                        // recreation. bundleOf requires the item to be a type a Bundle can hold.
                        arguments = bundleOf("ARG_PROMO_INFO" to item)
                    }
                )
            }
        // A full refresh matches the wholesale rebuild of the page list.
        promoPagerAdapter?.notifyDataSetChanged()
    }

    override fun inflateViewBinging(): FragmentPromoNavigatorBinding =
        FragmentPromoNavigatorBinding.inflate(layoutInflater)

    override fun setupViews() {
        super.setupViews()
        viewPager = vb.viewPager2
        initToolbar()
        setupViewPager()
        setupActionButton()

        showHighlighter()
    }

    private fun initToolbar() {
        vb.toolbar.apply {
            initToolbar(
                ChiliToolbar.Configuration(
                    activity = requireActivity(),
                    title = ""
                )
            )
            setToolbarBackgroundColor(R.color.window)
        }
    }

    private fun setupViewPager() {
        // Built on childFragmentManager and the view lifecycle, so page fragments are nested in
        // this fragment and follow its view.
        promoPagerAdapter = PromoViewPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        viewPager?.apply {
            // With clipping off and three offscreen pages kept, neighbouring pages stay laid out
            // and can draw outside the pager's bounds.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).apply {
                // ViewPager2's first child is its internal RecyclerView, and the overscroll effect
                // is switched off on it.
                overScrollMode = ViewPager2.OVER_SCROLL_NEVER
            }
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = promoPagerAdapter
        }
        val tabLayout = vb.tabLayout
        // Tabs have empty text and only mirror the page position. attach links them so that
        // selecting a tab or swiping a page moves the other.
        TabLayoutMediator(tabLayout, viewPager!!) { tab, _ ->
            tab.text = ""
        }.attach()
    }

    private fun setupActionButton() {
        vb.btnAction.apply {
            setOnClickListener {
                // The visible page is looked up through the child fragment manager, the same
                // one the adapter is built with.
                when (vb.viewPager2
                    .findCurrentFragment(childFragmentManager)
                    ?.let { it as? PromoPageFragment}
                    ?.creditProductType) {
                    // PDL and FUEL_CARD each launch the process flow with their own flow type. Any
                    // other type, a null type, or no current PromoPageFragment shows a toast
                    // instead.
                    CreditProductType.PDL -> {
                        restoreProcessFlow.launch(
                            ProcessFlowActivityInputArgs(
                                processFlowType = CreditProcessFlowType.MKK_SCREENS_NOT_IDENT
                            )
                        )
                    }

                    CreditProductType.FUEL_CARD -> {
                        restoreProcessFlow.launch(
                            ProcessFlowActivityInputArgs(
                                processFlowType = CreditProcessFlowType.MKK_FUEL_CARD
                            )
                        )
                    }
                    else -> {
                        Toast.makeText(requireContext(), "Unknow", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // For users outside the white list the listener stays set, but the disabled button
            // never delivers clicks.
            isEnabled = args.isUserInWhiteList
        }
    }

    private fun showHighlighter() {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.view_onboarding_show_case, null)
            )
            .setCancelable(true)
            .create()
        // A transparent window background lets only the inflated layout's own shapes show.
        // setCancelable(true) lets back or an outside tap dismiss the dialog.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
