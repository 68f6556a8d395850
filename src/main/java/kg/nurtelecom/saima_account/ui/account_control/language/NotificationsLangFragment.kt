/*
 * Screen that lets the user pick the notification language with two radio buttons, Russian or
 * Kyrgyz. On view creation it wires the radio group to the view model and starts observing the
 * current language. Only then does it ask the view model to load that language, so the first
 * loaded value reaches an observer that is already attached.
 */
package kg.nurtelecom.saima_account.ui.account_control.language

import android.os.Bundle
import android.view.View
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentNotificationsLangBinding
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class NotificationsLangFragment :
    BaseSaimaFragment<FragmentNotificationsLangBinding, NotificationsLangVM>(
        NotificationsLangVM::class.java
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
        viewModel.getCurrentLang()
    }

    override fun inflateViewBinging(): FragmentNotificationsLangBinding {
        return FragmentNotificationsLangBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Any checked id other than the Russian button is sent as KG.
        vb.rgLanguages.setOnCheckedChangeListener { _, checkedId ->
            val language = if (checkedId == R.id.rb_russian) NotificationLanguage.RU.desc
            else NotificationLanguage.KG.desc
            viewModel.setNotificationLang(language)
        }
    }

    override fun subscribeToLiveData() {
        viewModel.currentNotificationLang.observe(viewLifecycleOwner) {
            // A value other than RU or KG leaves both buttons as they are.
            if(it == NotificationLanguage.RU.desc){
                vb.rbRussian.isChecked = true
            }else if(it == NotificationLanguage.KG.desc){
                vb.rbKyrgyz.isChecked = true
            }
        }
    }

    enum class NotificationLanguage(val desc: String) {
        RU("RU"),
        KG("KG"),
    }
}
