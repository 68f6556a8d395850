/*
 * Shows the description of one chosen Option in a text field and opens a single-choice or search
 * bottom sheet on click to change it. The current choice lives in `selected`, which the sheet
 * callbacks, `setSelectedItem` and `resetSelectedOption` all write. Emptiness is tracked by the
 * text color rather than the text. The hint is stored in the view's tag so a reset can restore it.
 */
package view.input

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.color
import extensions.setMaxLinesToEllipsize
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewFilledSingleSelectorBinding
import view.bottom_sheets.Option
import view.bottom_sheets.SearchSelectorBSH
import view.bottom_sheets.SingleChoiceSelectorBSH

class FilledSingleSelector : ConstraintLayout, InputInterface {

  /**
   * Last chosen option. It is passed to the bottom sheets as the preselected entry and returned by
   * getSelectedOption.
   */
  private var selected: Option<*>? = null
  private lateinit var binding: ViewFilledSingleSelectorBinding

  constructor(context: Context) : super(context) {
    binding = ViewFilledSingleSelectorBinding.inflate(LayoutInflater.from(context), this)
    initView()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    binding = ViewFilledSingleSelectorBinding.inflate(LayoutInflater.from(context), this)
    initView(attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(
    context,
    attrs,
    defStyle
  ) {
    binding = ViewFilledSingleSelectorBinding.inflate(LayoutInflater.from(context), this)
    initView(attrs)
  }

  fun initView(attrs: AttributeSet? = null) {
    context?.let {
      it.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)?.apply {
        // Inside apply, setPadding and the padding getters resolve to this view, so only the
        // bottom padding is replaced, with the 8dp dimension.
        setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimension(R.dimen.padding_8dp).toInt())
        getString(R.styleable.MoyOCustomAttributes_android_hint)?.let {
          setHint(it)
        }

        recycle()
        // Runs from every constructor, so the text field is always set up to ellipsize.
        binding.tvInput.setMaxLinesToEllipsize()
      }
    }
  }

  // The input counts as empty while the text is shown in the subtitle color
  override val isInputEmpty: Boolean
    get() {
      // Only resetSelectedOption sets this color; every setText call switches to the normal text
      // color, so even setText("") counts as filled.
      return binding.tvInput.currentTextColor == context.color(R.color.text_subtitle)
    }

  override fun setText(text: String) {
    with(binding.tvInput) {
      setText(text)
      // Marks the input as filled for isInputEmpty, whatever the text is.
      setTextColor(context.color(R.color.text))
    }
  }

  override fun setHint(text: String?) {
    // The hint is kept in the view's tag so it can be restored after a reset
    tag = text
    with(binding.tvInput) {
      hint = text
      // The alpha of 70 out of 255 dims the hint color to roughly a quarter of its opacity.
      setHintColor(R.color.gray_1)
    }
  }

  private fun setHintColor(@ColorRes color: Int) {
    binding.tvInput.setHintTextColor(
      ColorStateList.valueOf(
        context.color(
          color
        )
      ).withAlpha(70)
    )
  }

  fun setSelectedItem(selectedItem: Option<*>?) {
    selected = selectedItem
    // A null item clears the field through the reset path; otherwise its description is shown as
    // filled text.
    if (selectedItem == null) resetSelectedOption()
    else setText(selectedItem.description)
  }

  fun getSelectedOption() = selected

  fun resetSelectedOption() {
    selected = null
    setText("")
    // This must follow setText(""), which has just set the filled color; without it the field
    // would count as non-empty.
    binding.tvInput.setTextColor(context.color(R.color.text_subtitle))
    setHint(tag as? String)
  }

  override fun getInputText(): String {
    // Returns "" while in the empty state, so leftover text is never reported.
    return if (isInputEmpty) "" else binding.tvInput.text.toString()
  }

  /**
   * The values list is captured when this is called, and calling it again replaces the click
   * listener. With an empty list, clicks do nothing. On a pick, the selection and text are updated
   * before onSelect receives the option's type.
   */
  fun <T> setOnClick(
    title: String,
    values: List<Option<T>>,
    onSelect: (T) -> Unit
  ) {
    setOnSingleClickListener {
      if (values.isNotEmpty()) {
        SingleChoiceSelectorBSH(context, title, values, selected) { option ->
          selected = option
          setText(option.description)
          onSelect(option.type)
        }.show()
      }
    }
  }

  /**
   * Same flow as setOnClick, but it uses the searchable sheet, which takes no title.
   */
  fun <T> setOnSearchClick(
    values: List<Option<T>>,
    onSelect: (T) -> Unit
  ) {
    setOnSingleClickListener {
      if (values.isNotEmpty()) {
        SearchSelectorBSH(context, values, selected) { option ->
          selected = option
          setText(option.description)
          onSelect(option.type)
        }.show()
      }
    }
  }
}
