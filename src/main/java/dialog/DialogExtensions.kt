/*
 * Builds dialogs in the app theme from a builder lambda and ties how long each dialog lives to a
 * Fragment or Activity lifecycle. Both public showDialog entry points call a private Context
 * overload. That overload makes the dialog non-cancelable, applies the lambda, shows the dialog,
 * and dismisses it when the host stops or is destroyed. The Builder extensions can be called
 * inside that lambda. The button helpers upper-case their labels and dismiss after the click
 * handler runs. The option helpers show a DialogOptions list as single-choice items and write the
 * pick back into selectedOption. createInputField inflates a text field and makes it the dialog's
 * view.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import extensions.addInputFilter
import extensions.getRegularTypeface
import extensions.setTextChangeListener
import core.extension.showKeyboard
import java.util.Locale
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.DialogInputFieldBinding

fun FragmentActivity.showDialog(
    themeResId: Int = R.style.AppAlertDialog,
    builderFunction: AlertDialog.Builder.() -> Any,
): AlertDialog = showDialog(lifecycle, themeResId, builderFunction)

/**
 * Returns null without building anything when the fragment has no context.
 */
fun Fragment.showDialog(
    themeResId: Int = R.style.AppAlertDialog,
    builderFunction: AlertDialog.Builder.() -> Any,
): AlertDialog? = context?.showDialog(lifecycle, themeResId, builderFunction)

private fun Context.showDialog(
    lifecycle: Lifecycle,
    themeResId: Int,
    builderFunction: AlertDialog.Builder.() -> Any,
): AlertDialog =
    AlertDialog
        .Builder(this, themeResId)
        .apply {
            // Runs before builderFunction, so the lambda can still make the dialog cancelable.
            setCancelable(false)
            builderFunction()
        }.create()
        .apply {
            // Dismiss the dialog when the host stops or is destroyed
            val observer =
                object : DefaultLifecycleObserver {
                    override fun onStop(owner: LifecycleOwner) {
                        super.onStop(owner)
                        dismiss()
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        dismiss()
                    }
                }
            // Added before show() because the attach listener is registered after show() and can
            // miss the first attach. The later addObserver on attach does nothing for an observer
            // that is already registered.
            lifecycle.addObserver(observer)
            show()
            // The observer is registered only while the dialog is in a window
            window?.decorView?.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        lifecycle.addObserver(observer)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // Removing the observer on detach stops the host lifecycle from holding a
                        // dialog that is no longer in a window.
                        lifecycle.removeObserver(observer)
                    }
                },
            )
            // Done after show(), once the dialog's content views exist. The safe call skips the
            // step when no message view is found.
            findViewById<TextView>(android.R.id.message)?.typeface = getRegularTypeface()
        }

fun AlertDialog.Builder.positiveButton(
    btnText: String = context.getString(R.string.ok),
    handleClick: () -> Unit = {},
) {
    // The handler runs before dismiss. The label is upper-cased in the default locale, so "ok"
    // becomes "OK".
    setPositiveButton(btnText.uppercase(Locale.getDefault())) { di, _ ->
        handleClick()
        di.dismiss()
    }
}

fun AlertDialog.Builder.positiveButton(
    @StringRes btnTextId: Int,
    handleClick: () -> Unit = {},
) {
    setPositiveButton(context.getString(btnTextId).uppercase(Locale.getDefault())) { di, _ ->
        handleClick()
        di.dismiss()
    }
}

fun AlertDialog.Builder.negativeButton(
    btnText: String = context.getString(R.string.cancel),
    handleClick: () -> Unit = {},
) {
    setNegativeButton(btnText.uppercase(Locale.getDefault())) { di, _ ->
        handleClick()
        di.dismiss()
    }
}

fun AlertDialog.Builder.negativeButton(
    @StringRes btnTextId: Int,
    handleClick: () -> Unit = {},
) {
    setNegativeButton(context.getString(btnTextId).uppercase(Locale.getDefault())) { di, _ ->
        handleClick()
        di.dismiss()
    }
}

fun <T> AlertDialog.Builder.setOptions(dialogOptions: DialogOptions<T>) {
    // For list [a, b, c] with b selected, the index is 1. A null selection, or one not in the
    // list, gives -1, so no item is checked.
    val selectedIndex = dialogOptions.selectedOption?.let(dialogOptions.list::indexOf) ?: -1
    val descriptionList =
        dialogOptions.list
            .map { it.description }
            .toTypedArray()
    // A tap only updates selectedOption and leaves the dialog open, so a button handler can read
    // the choice.
    setSingleChoiceItems(
        descriptionList,
        selectedIndex,
    ) { _, which -> dialogOptions.selectedOption = dialogOptions.list[which] }
}

fun <T> AlertDialog.Builder.chooseOptions(
    dialogOptions: DialogOptions<T>,
    handleClick: () -> Unit,
) {
    val selectedIndex = dialogOptions.selectedOption?.let(dialogOptions.list::indexOf) ?: -1
    val descriptionList =
        dialogOptions.list
            .map { it.description }
            .toTypedArray()
    setSingleChoiceItems(
        descriptionList,
        selectedIndex,
    ) { di, which ->
        dialogOptions.selectedOption = dialogOptions.list[which]
        // selectedOption is assigned before this call, so the handler sees the new choice.
        handleClick()
        di.dismiss()
    }
}

fun AlertDialog.Builder.createInputField(hintText: String): TextInputEditText {
    val binding = DialogInputFieldBinding.inflate(LayoutInflater.from(context))
    val etInput = binding.etInput
    // Clear the error once something has been typed
    etInput.setTextChangeListener { text, _, _, _ ->
        if (!text.isNullOrEmpty()) binding.etLayout.error = ""
    }
    // The listener fires on both gaining and losing focus. post() delays showKeyboard until the
    // field's pending messages have run.
    etInput.setOnFocusChangeListener { _, _ -> binding.etInput.post { etInput.context.showKeyboard(binding.etInput) } }
    // Focus is requested here so the focus listener fires and opens the keyboard.
    etInput.requestFocus()
    binding.etLayout.hint = hintText
    // The returned field is the caller's handle for reading the typed text later.
    setView(binding.root)
    return binding.etInput
}

fun AlertDialog.Builder.createInputField(
    hintText: String,
    maxLength: Int? = null,
    inputType: Int? = null,
): TextInputEditText {
    val binding = DialogInputFieldBinding.inflate(LayoutInflater.from(context))
    val etInput = binding.etInput
    // A null maxLength leaves length unlimited. With 10, the filter keeps at most 10 characters.
    if (maxLength != null) etInput.addInputFilter(InputFilter.LengthFilter(maxLength))
    if (inputType != null) etInput.inputType = inputType
    // Clear the error once something has been typed
    etInput.setTextChangeListener { text, _, _, _ ->
        if (!text.isNullOrEmpty()) binding.etLayout.error = ""
    }
    etInput.setOnFocusChangeListener { _, _ -> binding.etInput.post { etInput.context.showKeyboard(binding.etInput) } }
    etInput.requestFocus()
    binding.etLayout.hint = hintText
    setView(binding.root)
    return binding.etInput
}
