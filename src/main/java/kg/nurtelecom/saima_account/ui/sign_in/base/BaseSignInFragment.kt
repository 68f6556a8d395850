/*
 * Shared base for the sign-in screens, which use one input field, an enter button and a shared
 * view model. After the view is created it sets up the views, then observes the view model's
 * events. Each event is handled by its type: it marks the input as an error, navigates onward,
 * restarts the main activity or shows a message. The event is then cleared.
 */
package kg.nurtelecom.saima_account.ui.sign_in.base

import android.os.Bundle
import android.view.View

import core.extension.hideKeyboardFrom
import core.extension.nonNull
import core.extension.showMessage

import extensions.setOnSingleClickListener
import extensions.toUnderline

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentSignInBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaAuth
import kg.nurtelecom.saima_account.ui.activity.SaimaBaseActivity
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.nurtelecom.saima_account.ui.manage_saima.change_password.ActualPasswordFragmentDirections
import kg.nurtelecom.saima_account.ui.sign_in.SignInLoginFragmentDirections

import web_browser.simple.SimpleWebActivity

abstract class BaseSignInFragment :
  BaseSaimaFragment<FragmentSignInBinding, SignInVM>(
    SignInVM::class.java
  ) {

  override fun inflateViewBinging(): FragmentSignInBinding = FragmentSignInBinding.inflate(layoutInflater)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    subscribeToLiveData()
  }

  override fun subscribeToLiveData() {
    viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
      onGetEvent(event)
    }
  }

  private fun onGetEvent(event: Event?) {
    when (event) {
      is SaimaAuth.ErrorLogin,
      is SaimaAuth.ErrorPassword -> {
        // Login and password errors show the same validation message on the single input field.
        vb.etAuthInput.setupFieldAsError(R.string.error_validation)
      }
      is SaimaAuth.LoginExist -> {
        requireContext().hideKeyboardFrom(requireView())
        // Carries the confirmed login to the password screen as a navigation argument.
        val action = SignInLoginFragmentDirections.toPasswordFragment(event.login)
        navigateTo(action)
      }

      is SaimaAuth.SuccessAuth,
      SaimaAuth.PasswordChanged -> {
        // Finishing before starting the next activity drops the sign-in screens from the back
        // stack.
        requireActivity().finish()
        SaimaBaseActivity.start(requireContext())
      }

      is SaimaAuth.PasswordCheckSuccess -> {
        requireContext().hideKeyboardFrom(requireView())
        // The old password that was just verified is passed to the new-password screen as an
        // argument.
        val action = ActualPasswordFragmentDirections.toNewPassword(event.oldPassword)
        navigateTo(action)
      }
      is Event.Notification -> {
        requireContext().showMessage(event.message)
      }
      else -> {}
    }
    // Consume the event so it is not handled again
    viewModel.event.value = null
  }

  override fun setupViews() {
    setupButton()
    vb.run {
      // setupButton runs first, so btnEnter.text here is the label the subclass set.
      tvOferta.text = getString(R.string.saima_oferta, btnEnter.text)
      tvOfertaLink.run {
        toUnderline()
        setOnSingleClickListener {
          // The page path includes the view model's language.
          SimpleWebActivity.start(context, "https://provider.example/${viewModel.lang}/oferta.html")
        }
      }
      etAuthInput.run {
        // Each edit clears any error shown and runs isValidInput again, so the button stays
        // enabled only while the subclass's check passes.
        doAfterTextChanged {
          clearFieldError()
          btnEnter.isEnabled = isValidInput()
        }
      }
    }
  }

  /**
   * Called at the start of setupViews, before the agreement text reads the button label.
   */
  abstract fun setupButton()

  /**
   * Checked after each text change to decide whether the enter button is enabled.
   */
  abstract fun isValidInput(): Boolean
}
