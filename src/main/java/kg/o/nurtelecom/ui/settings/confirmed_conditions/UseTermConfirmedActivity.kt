/*
 * Shows the agreements and offers screen: a toolbar with a back arrow and three link views, each
 * opening its link from the AboutViewModel. onCreate sets the toolbar title first and then wires
 * the click handlers. The use-terms view opens links in the in-app PDF viewer, while the
 * data-processing and bonus views open plain web pages.
 */
package kg.o.nurtelecom.ui.settings.confirmed_conditions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import core.base_new.activity.BaseActivity
import core.pdf_viewer.PdfViewerActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityUseTermConfirmedBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.settings.about.AboutViewModel
import web_browser.simple.SimpleWebActivity

@ActivityInjector
class UseTermConfirmedActivity :
    BaseActivity<ActivityUseTermConfirmedBinding, AboutViewModel>(AboutViewModel::class.java) {

    companion object {
        /**
         * A null context makes the elvis return leave start itself, so no Intent is built and
         * nothing is launched.
         */
        fun start(context: Activity?) {
            Intent(context ?: return, UseTermConfirmedActivity::class.java).let {
                context?.startActivity(it)
            }
        }
    }

    override fun inflateViewBinging(): ActivityUseTermConfirmedBinding {
        return ActivityUseTermConfirmedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(getString(R.string.agreements_and_offers))
        setupViews()
    }

    fun setupViews() {
        vb.avUseTerms.onUrlClick {
            // Only the link text "oferta" picks the offer link with the use-terms title; any other
            // link text in this view opens the contract PDF with the contract title.
            val (link, title) = if (it == "oferta" ) {
                vm.oMoneyLink to getString(R.string.about_use_terms)
            } else {
                vm.contractPdfLink to getString(R.string.contract)
            }
            PdfViewerActivity.start(
                this,
                link,
                title
            )
        }
        vb.avDataProcessing.onUrlClick {
            SimpleWebActivity.start(
                this,
                vm.dataProcessingLink
            )
        }
        vb.avBonus.onUrlClick {
            SimpleWebActivity.start(
                this,
                vm.bonusLink
            )
        }
    }

    private fun initToolbar(title: String?) {
        setSupportActionBar(vb.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A null title keeps whatever title the action bar already shows.
        title?.let {
            supportActionBar?.title = it
        }
        // The toolbar arrow ends the screen through the same path as the system back action.
        vb.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }
}
