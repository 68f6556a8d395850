/*
 * Shows the bonus introduction screen. It fetches the bonus info once per fragment instance and
 * fills the image and text from it. It also marks the welcome screen as displayed each time its
 * view is created, and it opens the code-entry screen on button press. While the view exists, the
 * toolbar shows a close icon, which is swapped back to the back arrow in onDestroyView.
 */
package kg.o.nurtelecom.ui.get_bonus.bonus_otp

import android.os.Bundle
import android.view.View
import core.extension.loadImage
import extensions.handleUrlClicks
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentWelcomeBinding
import kg.o.nurtelecom.ui.get_bonus.base.BaseGetBonusFragment
import web_browser.simple.SimpleWebActivity

@FragmentInjector
class WelcomeFragment : BaseGetBonusFragment<FragmentWelcomeBinding, BonusOtpVM>(BonusOtpVM::class) {
    override fun inflateViewBinging() = FragmentWelcomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchBonusInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setIsWelcomeScreenDisplayed()
    }

    private fun initViews() {
        vb.btnGetBonuses.setOnClickListener { navigateTo(WelcomeFragmentDirections.toBonusOtpFragment()) }
        // A click on a link in the terms text opens the view model's offer link in a web activity.
        vb.tvBonusAgreeTerms.handleUrlClicks { SimpleWebActivity.start(requireContext(), viewModel.bonusLink) }
        toolbar?.changeNavigatorIcon(R.drawable.ic_close)
    }

    private fun setIsWelcomeScreenDisplayed() {
        viewModel.setIsWelcomeScreenDisplayed(true)
    }

    override fun subscribeToLiveData() {
        viewModel.bonusInfo.observe(viewLifecycleOwner) {
            // A missing image URL or description is replaced with an empty string, so the fields
            // are cleared.
            vb.imgBonus.loadImage(it.descImageUrl ?: "")
            vb.tvInfo.text = it.description  ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbar?.changeNavigatorIcon(R.drawable.chili_ic_back_arrow)
    }
}
