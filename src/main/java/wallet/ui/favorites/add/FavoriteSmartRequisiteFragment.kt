/*
 * Smart requisite entry screen built on the base input fragment. It asks the view model for the
 * category's services at creation. On each edit the view model identifies a service from the text,
 * the icon switches between that service's image and the category icon, and the button state is
 * refreshed.
 */
package wallet.ui.favorites.add

import android.os.Bundle
import android.view.View
import extensions.setImageByUrl
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class FavoriteSmartRequisiteFragment : FavoriteRequisiteInputFragment() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs in onCreate, so the fetch happens once per fragment instance rather than on each view
    // recreation.
    viewModel.fetchServicesByCategory()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  override fun setupViews() {
    vb.squircleIcon.setImageByUrl(viewModel.getCategoryIcon().orEmpty())
    setupInputMask(viewModel.getCategoryMask())
    setupInputField()
  }

  private fun setupInputField() {
    with(vb.etRequisite) {
      setTextChangeListener { _, _, _, _ ->
        val newReq = inputText.replace("X", "")

        // The raw text, X characters included, is what gets identified.
        viewModel.identifyServiceByRequisite(inputText)

        if (newReq.isEmpty()) {
          viewModel.service = null
        }

        updateServiceInfo()
        toggleButtonState()
      }
      // Posting defers the focus request until the view has been attached.
      post { requestInputFocus() }
    }
  }

  private fun updateServiceInfo() {
    if (viewModel.service != null) {
      vb.squircleIcon.setImageByUrl(viewModel.service?.imgLink.orEmpty())
    } else {
      vb.squircleIcon.setImageByUrl(viewModel.getCategoryIcon().orEmpty())
    }
  }
}
