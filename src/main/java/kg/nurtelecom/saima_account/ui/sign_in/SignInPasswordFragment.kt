/*
 * Second sign-in step: takes a password for the login passed in through navigation arguments and
 * sends both to viewModel.validateAndAuth. It offers the same FAQ menu entry as the login screen.
 */
package kg.nurtelecom.saima_account.ui.sign_in

import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.navigation.fragment.navArgs

import core.extension.setOnSingleClickListener

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.ui.sign_in.base.BaseSignInFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class SignInPasswordFragment : BaseSignInFragment() {

  /**
   * Resolved lazily from the fragment's arguments through SignInPasswordFragmentArgs.fromBundle,
   * which throws if "login" is absent or null.
   */
  private val args: SignInPasswordFragmentArgs by navArgs()

  override fun setupViews() {
    super.setupViews()
    setHasOptionsMenu(true)
    vb.etAuthInput.apply {
      setupAsPasswordField()
      setHint(getString(R.string.enter_password))
      setMessage(R.string.forget_password)
      addFilter(InputFilter.LengthFilter(20))
      // The keyboard is opened 500 ms after setup, posted through the input view, rather than
      // right away.
      postDelayed({
        showSystemKeyboard()
      }, 500)

    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.saima_faq_menu, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.menu_faq)
      navigateTo(SignInPasswordFragmentDirections.toFaq())
    return super.onOptionsItemSelected(item)
  }

  override fun setupButton() {
    vb.btnEnter.apply {
      setText(R.string.auth)
      setOnSingleClickListener {
        viewModel.validateAndAuth(args.login, vb.etAuthInput.getInputText())
      }
    }
  }

  /**
   * Accepts four or more characters; the length filter caps the upper end at 20.
   */
  override fun isValidInput(): Boolean = vb.etAuthInput.getInputText().length >= 4
}
