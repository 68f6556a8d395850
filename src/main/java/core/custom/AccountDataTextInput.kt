/*
 * A labelled form field that is either a text input or a dropdown picker, chosen by the custom
 * input_type attribute when the view is built. initView reads the styleable attributes once, sets
 * the label, hint, length limits, keyboard type and focus styling, and in spinner mode hides the
 * text input and shows the spinner instead. The inputType field is kept afterwards so showError
 * knows where to put the message. Value changes from either the text field or the spinner call
 * afterValueChangeAction. Child view state is saved inside this view's own SavedState rather than
 * the window's shared state container.
 */
package core.custom

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import core.utils.AppLog
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.setTextChangeListener
import extensions.visible
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.AccountDataTextInputViewBinding

class AccountDataTextInput(context: Context, private val _attrs: AttributeSet) :
        ConstraintLayout(context,_attrs) {


    /**
     * Codes for the input_type attribute; DATE has no branch in initView.
     */
    private val TEXT = 1
    private val NUMBER = 2
    private val EMAIL = 3
    private val DATE = 4
    private val SPINNER = 5
    private val CAPS_TEXT = 6

    /**
     * Starts as TEXT and is replaced in initView; showError reads it later to choose where the
     * error appears.
     */
    private var inputType = TEXT

    /**
     * Inflated as a property initializer, so the child views exist before the init block calls
     * initView.
     */
    val binding = AccountDataTextInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called after every text edit and every spinner selection.
     */
    internal var afterValueChangeAction: (() -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        val view = binding
        // The TypedArray must be recycled at the end of initView, so every attribute read happens
        // before that.
        val array = context.obtainStyledAttributes(_attrs, R.styleable.MoyOCustomAttributes)
        view.label.text = array.getString(R.styleable.MoyOCustomAttributes_label)

        // A missing attribute gives -1, so no length filter is added unless the layout sets a
        // positive maxLength.
        val maxLength = array.getInt(R.styleable.MoyOCustomAttributes_android_maxLength, -1)

        if (maxLength > 0) {
            view.input.addInputFilter(InputFilter.LengthFilter(maxLength))
        }

        view.input.setHint(array.getString(R.styleable.MoyOCustomAttributes_label))

        // Focus toggles the activated look; losing focus returns the field to its normal look.
        view.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                view.input.setActivatedState()
            } else {
                view.input.setNormalState()
            }
        }
        // Any edit returns the field to its normal state, which clears an error set by showError.
        view.input.editText.setTextChangeListener({
            view.input.setNormalState()
            afterValueChangeAction?.invoke()
        })

        // A missing attribute defaults to 1, so the field behaves as TEXT.
        inputType = array.getInteger(R.styleable.MoyOCustomAttributes_input_type, 1)

        when (inputType) {
            TEXT -> {
                view.input.editText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            CAPS_TEXT -> {
                view.input.editText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            NUMBER -> {
                view.input.editText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            EMAIL -> {
                view.input.editText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            }
            SPINNER -> {
                // The android:entries list supplies the dropdown items for spinner mode.
                val items = array.getTextArray(R.styleable.MoyOCustomAttributes_android_entries)
                setupSpinnerPicker(items)

            }
        }

        val isDisableSpace = array.getBoolean(R.styleable.MoyOCustomAttributes_disableSpaceBar, false)

        if (isDisableSpace) {
            disableSpaceBar()
        }

        array.getInt(R.styleable.MoyOCustomAttributes_android_maxLength, 0)
                .takeIf { it > 0 }
                ?.run {
                    view.input.addInputFilter(InputFilter.LengthFilter(this))
                }

        array.recycle()
    }

    /**
     * The filter rejects the whole inserted chunk if any character in it is whitespace: pasting
     * "ab c" inserts nothing, while "abc" passes unchanged because null means keep the source. It
     * is appended to the existing filters, so length filters set earlier stay in force.
     */
    private fun disableSpaceBar(){

        val filter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    return@InputFilter ""
                }
            }
            return@InputFilter null
        }
        binding.input.editText.filters =  binding.input.editText.filters.toMutableList().apply{add(filter)}.toTypedArray()

    }

    /**
     * Makes the field non-focusable, so a tap cannot open the keyboard or edit the text and only
     * runs action. Text then changes only through setText.
     */
    fun setInputClickListener(action: () -> Unit) {
        binding.input.editText.apply {
            isFocusable = false
            isClickable = true
            setOnSingleClickListener {
                action()
            }
        }
    }

    fun setIsSpinnerEnabled(isEnabled: Boolean) {
        binding.spinner.isEnabled = isEnabled
    }

    /**
     * Entries are turned into plain strings for the adapter. The text input is hidden, so getText
     * returns only what was set before or through setText. On focus the divider and label change
     * to magenta_1, and they return to darker_gray when focus is lost.
     */
    private fun setupSpinnerPicker(items: Array<CharSequence>) {
        val array: MutableList<String> = mutableListOf()
        items.forEach { item -> array.add(item.toString()) }

        binding.apply {
            label.visible()
            divider.visible()
            input.gone()
            dropDown.visibility = VISIBLE
            spinner.visibility = VISIBLE
            spinner.adapter = CustomSpinnerAdapter(context, array)
            spinner.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    divider.setBackgroundColor(ContextCompat.getColor(context, R.color.magenta_1))
                    label.setTextColor(ContextCompat.getColor(context, R.color.magenta_1))
                } else {
                    divider.setBackgroundColor(ContextCompat.getColor(context, R.color.darker_gray))
                    label.setTextColor(ContextCompat.getColor(context, R.color.darker_gray))
                }
            }
        }
    }

    fun getText(): String = binding.input.editText.text.toString()

    /**
     * Resets to the normal state after setting the text, so an error shown earlier is cleared.
     */
    fun setText(value: String?) {
        binding.input.editText.setText(value)
        binding.input.setNormalState()
    }

    fun addTextChangedListener(listener: TextWatcher) {
        binding.input.addTextChangedListener(listener)
    }

    /**
     * T is erased, so the cast is not checked here; a wrong T fails only when action uses the
     * item. Any exception from hiding the error, from action or from afterValueChangeAction is
     * caught and dropped. A null adapter item skips action, but afterValueChangeAction still runs.
     */
    fun <T> onSpinnerItemClick(action: (T) -> Unit) {
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                try {
                    // Selecting an item hides a spinner-mode error shown by showError.
                    binding.tvError.gone()
                    val item = parent?.adapter?.getItem(position)
                    if (item != null) {
                        action(item as T)
                    }
                    afterValueChangeAction?.invoke()
                } catch (e: Exception) {
                    // ignore
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Replaces the picker adapter; unlike setupSpinnerPicker, this path also sets the standard
     * dropdown row layout.
     */
    fun <T> setSpinnerItems(mutableList: MutableList<T>) {
        binding.spinner.adapter = getAdapter(mutableList)
    }

    private fun <T> getAdapter(
            items: MutableList<T>,
            withEmpty: Boolean = false
    ): ArrayAdapter<T> {
        return CustomSpinnerAdapter(context, items, withEmpty).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    fun setLoaderVisibleState(isVisible: Boolean) {
        binding.pbLoading.setIsVisible(isVisible)
    }

    fun resetItems() {
        // Replaces the spinner contents with the entries of R.array.empty_array.
        setSpinnerItems(resources.getStringArray(R.array.empty_array).toMutableList())
    }

    fun setInputFieldHint(@StringRes stringResId: Int) {
        binding.input.setHint(context.getString(stringResId))
    }

    /**
     * In spinner mode the text input is hidden, so the message goes to tvError; otherwise the
     * input's own error state shows it.
     */
    fun showError(error: String) {
        if (inputType == SPINNER) {
            binding.tvError.apply {
                text = error
                visible()
            }
        } else {
            binding.input.setErrorState(error)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        AppLog.i(message = "onSaveInstanceState")
        val superState = super.onSaveInstanceState()

        val ss = SavedState(superState)

        // Each child saves into this private array, so children with the same ids in two instances
        // of this view do not overwrite each other's state.
        ss.childrenStates = SparseArray<Any>()
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(ss.childrenStates as SparseArray<Parcelable>)
        }

        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        AppLog.i(message = "onRestoreInstanceState")
        // The cast expects the SavedState built by onSaveInstanceState; any other Parcelable
        // throws a ClassCastException here.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(ss.childrenStates as SparseArray<Parcelable>)
        }
    }

    // Child states are kept in SavedState rather than in the shared per-id container
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Only this view's own state comes from the shared container; children are restored from
     * SavedState in onRestoreInstanceState.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * a custom class that extends View.BaseSavedState
     */
    class SavedState : View.BaseSavedState {
        var childrenStates: SparseArray<Any>? = null

        constructor(state: Parcelable?) : super(state)

        // The children's states are classes of the app and its libraries, read with the app's loader.
        constructor(source: Parcel, loader: ClassLoader?) : super(source) {
            // When no loader is given, as from the one-argument createFromParcel, this class's own
            // class loader is used instead.
            childrenStates = source.readSparseArray(loader ?: SavedState::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // A null childrenStates is written as an absent array, which reads back as null.
            out.writeSparseArray(childrenStates)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?) = SavedState(source, loader)

                override fun createFromParcel(source: Parcel) = SavedState(source, null)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
