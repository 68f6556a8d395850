/*
 * Shows a bottom sheet that sums up a configured tariff, with an HTML price line as its title and
 * a list of services below it. newInstance packs the price and the service list, wrapped with
 * Parceler, into the fragment arguments. onViewCreated unpacks both, attaches a ServiceListAdapter
 * to the RecyclerView and hands it the list. The adapter belongs to the fragment rather than to
 * the view, so the list is pushed into it again each time the view is created.
 */
package kg.nurtelecom.tariffs.ui.bottom_sheets

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import extensions.setOnSingleClickListener

import kg.nurtelecom.tariffs.model.Service
import kg.nurtelecom.tariffs.ui.bottom_sheets.adapter.ServiceListAdapter
import kg.o.nurtelecom.tariffs.databinding.FragmentTariffConfigResultBinding

import org.parceler.Parcels

class TariffConfigResultBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentTariffConfigResultBinding
    private val adapter = ServiceListAdapter()

    companion object {
        const val PRICE_ARGS = "PRICE_ARGS"
        fun newInstance(
            price: String,
            services: ArrayList<Service>
        ) = TariffConfigResultBottomSheet().apply {
            // The bundle holds the service list as a single Parcelable under the Service class's
            // canonical name. onViewCreated must read it with that same key and unwrap it to the
            // same list type.
            arguments = bundleOf(
                Service::class.java.canonicalName to Parcels.wrap(services),
                PRICE_ARGS to price
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTariffConfigResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClear.setOnSingleClickListener { dismiss() }
        binding.ivClose.setOnSingleClickListener { dismiss() }

        binding.rvServices.layoutManager = LinearLayoutManager(requireContext())
        binding.rvServices.adapter = adapter

        // The price is parsed as HTML and set as the title only when it is present. With no price,
        // the title keeps whatever text the layout gives it.
        val title = arguments?.getString(PRICE_ARGS)
        title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }?.let { setTitle(it) }

        val services = arguments?.getParcelable<Parcelable>(
            Service::class.java.canonicalName
        ).let { Parcels.unwrap<ArrayList<Service>>(it) }
        setServices(services)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setTitle(title: Spanned) {
        binding.tvTitle.text = title
    }

    private fun setServices(services: ArrayList<Service>) {
        adapter.addItems(services)
    }

}
