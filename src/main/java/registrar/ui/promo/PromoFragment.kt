/*
 * Shows a promo screen that asks RegistrarVM to fetch promo data as soon as the view is created.
 * When the observed promoData delivers an IdentificationDescConfig, the screen loads the optional
 * image and sets the description. Loading switches between a shimmer placeholder and the
 * scrollable content. The button sends the same description event as the privileges screen.
 */
package registrar.ui.promo

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import core.extension.gone
import core.extension.loadImage
import core.extension.setOnSingleClickListener
import core.extension.toDp
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.databinding.FragmentPromoBinding
import registrar.domain.model.Event
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM
import storage.database.wallet.model.IdentificationDescConfig

@FragmentInjector
class PromoFragment : RegistrarBaseFragment<FragmentPromoBinding, RegistrarVM>(RegistrarVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }


    override fun subscribeToLiveData() {
        // Observing with the view lifecycle owner ties updates to the view's life, so results stop
        // arriving once the view is destroyed.
        viewModel.promoData.observe(viewLifecycleOwner) {
            onGetIdentificationInfo(it)
        }
    }

    override fun inflateViewBinging(): FragmentPromoBinding {
        return FragmentPromoBinding.inflate(layoutInflater)
    }

    override fun showLoading() {
        with(vb) {
            llShimmer.visible()
            svScroll.gone()
        }
    }

    override fun hideLoading() {
        with(vb) {
            llShimmer.gone()
            svScroll.visible()
        }
    }

    override val triggerEventName: String?
        get() = Event.ShowPromoFragment::class.java.canonicalName

    private fun onGetIdentificationInfo(config: IdentificationDescConfig) {
        // If descImageUrl is null, no image is loaded and the description gets a larger top margin
        // instead.
        config.descImageUrl?.let { url ->
            vb.ivLogo.loadImage(url)
        } ?: updateTextTopMargin()

        // The description is set whether or not an image URL was present.
        vb.tvDescription.text = config.description
    }

    private fun updateTextTopMargin() {
        // The new params replace the description's existing layout params outright: 16 dp on each
        // side, 48 dp on top and none at the bottom.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(16.toDp(), 48.toDp(), 16.toDp(), 0)
        vb.tvDescription.layoutParams = params
    }

    fun setupView() {
        // The fetch starts here, but its result reaches the screen only through the promoData
        // observer.
        viewModel.fetchPromoData()
        // Lets links inside the description text respond to taps.
        vb.tvDescription.movementMethod = LinkMovementMethod()

        vb.btn.setOnSingleClickListener {
            viewModel.triggerEvent(Event.ShowDescriptionFragment)
        }
    }
}
