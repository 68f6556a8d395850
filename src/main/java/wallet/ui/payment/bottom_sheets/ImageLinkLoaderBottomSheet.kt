/*
 * Shows an image loaded from a link, with an optional title and a cancel button that dismisses the
 * sheet. The link and title come from the constructor, and setupView applies them once the view
 * exists.
 */
package wallet.ui.payment.bottom_sheets

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import com.fendatro.chili2.extensions.setImageByUrl
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentImageLoaderBinding

@FragmentInjector
internal class ImageLinkLoaderBottomSheet(
    private val imgLink: String?,
    private val title: String?
) : BottomSheetContentFragment<FragmentImageLoaderBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging() = FragmentImageLoaderBinding.inflate(layoutInflater)

    private fun setupView() {
        loadImageLink(imgLink)

        // The title is hidden when it is null or empty.
        vb.tvTitle.visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
        vb.tvTitle.text = title

        vb.ibtnCancel.setOnSingleClickListener { dismiss() }
    }
    private fun loadImageLink(url: String?) {
        // A null link leaves ivLoad untouched. The image view is made visible only after a load is
        // requested.
        url?.let {
            vb.ivLoad.setImageByUrl(it)
            vb.ivLoad.visible()
        }
    }
}
