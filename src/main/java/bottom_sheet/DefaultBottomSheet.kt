/*
 * Shows a message sheet with an icon, a message and up to two action buttons. Setters store the
 * values before show, and setupViews applies them once the view exists. getInstance hands out one
 * shared instance kept in the companion, and that instance keeps whatever earlier setters stored.
 * retainInstance keeps it across configuration changes.
 */
package bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.BottomSheetDefaultBinding

open class DefaultBottomSheet : BaseBottomSheetDialogFragment<BottomSheetDefaultBinding>() {

  override fun inflateViewBinging() =
    BottomSheetDefaultBinding.inflate(layoutInflater)

  /**
   * At most one of stringMessage and spannedMessage is non-null, because each setMessage overload
   * clears the others.
   */
  private var stringMessage: String? = null
  private var spannedMessage: Spanned? = null

  @DrawableRes
  private var iconResId: Int = R.drawable.ic_star_blue_20dp
  @StringRes
  private var messageResId: Int = R.string.ok
  /**
   * A button is made visible only when its action is non-null; the default pairs have null
   * actions.
   */
  private var primaryButtonPair: Pair<Int, (() -> Unit)?> = Pair(R.string.ok, null)
  private var secondaryButtonPair: Pair<Int, (() -> Unit)?> = Pair(R.string.cancel, null)
  private var dismissAction: (() -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    retainInstance = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  open fun setupViews() {
    vb.ibtnCancel.setOnSingleClickListener {
      this.dismiss()
    }
    vb.ivIcon.setImageDrawable(context?.getDrawable(iconResId))
    // The resource text is applied first, then replaced by the spanned or the plain string message
    // if either is set.
    vb.tvMessage.setText(messageResId)
    spannedMessage?.let {
      vb.tvMessage.text = it
    }
    stringMessage?.let {
      vb.tvMessage.text = it
    }

    if (primaryButtonPair.second != null) {
      vb.btnPrimary.apply {
        setText(primaryButtonPair.first)
        setOnSingleClickListener {
          primaryButtonPair.second?.invoke()
          // Closes the sheet after the button's action has run.
          this@DefaultBottomSheet.dismiss()
        }
        visible()
      }
    }

    if (secondaryButtonPair.second != null) {
      vb.btnSecondary.apply {
        setText(secondaryButtonPair.first)
        setOnSingleClickListener {
          secondaryButtonPair.second?.invoke()
          this@DefaultBottomSheet.dismiss()
        }
        visible()
      }
    }
  }


  fun setIcon(@DrawableRes iconResId: Int) {
    this.iconResId = iconResId
  }

  fun setMessage(@StringRes messageResId: Int) {
    this.messageResId = messageResId
    stringMessage = null
    spannedMessage = null
  }

  fun setMessage(message: String) {
    this.stringMessage = message
    spannedMessage = null
  }

  fun setMessage(spannedMessage: Spanned?) {
    this.spannedMessage = spannedMessage
    stringMessage = null
  }

  fun setPrimaryButton(@StringRes resId: Int = R.string.ok, action: (() -> Unit)? = null) {
    primaryButtonPair = Pair(resId, action)
  }

  fun setSecondaryButton(@StringRes resId: Int = R.string.cancel, action: (() -> Unit)? = null) {
    secondaryButtonPair = Pair(resId, action)
  }

  fun show(manager: FragmentManager) {
    // Whenever the shared field holds an instance, a transaction removing this fragment is
    // committed before the sheet is shown again.
    if (fragment != null) {
      manager.beginTransaction().remove(this).commit()
    }

    this.show(manager, null)
  }

  fun setDismissBehavior(listener: () -> Unit) {
    dismissAction = listener
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs after every dismissal, whether from the buttons, ibtnCancel or the dialog itself.
    dismissAction?.invoke()
  }

  companion object {
    fun getInstance(): DefaultBottomSheet {
      // Created lazily on first use; later calls return the same object.
      if (fragment == null) {
        fragment = DefaultBottomSheet()
      }
      return fragment!!
    }

    var fragment: DefaultBottomSheet? = null
  }
}
