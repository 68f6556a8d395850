/*
 * Wraps a Spinner with a hint label, a chevron and a progress loader. Its contents come from
 * updateAdapter, and selections go to the callback set by setOnItemSelectedListener. selectCounter
 * filters out the selection event that comes before any deliberate choice.
 */
package view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import extensions.gone
import extensions.invisible
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.AppSpinnerFieldBinding

class FilledSpinner(context: Context, private val attributeSet: AttributeSet) :
  LinearLayout(context, attributeSet) {

  /**
   * Counts onItemSelected events; the callback fires only once the count exceeds 1. For example,
   * when the adapter is set, the automatic first event raises it to 1 and is skipped, and a user
   * pick raises it to 2 and is delivered.
   */
  private var selectCounter = 0
  private var description: String? = null

  private val binding: AppSpinnerFieldBinding =
    AppSpinnerFieldBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    setupView()
  }

  private fun setupView() {
    // Needs the non-null AttributeSet from the constructor; the hint attribute is optional.
    context.obtainStyledAttributes(attributeSet, R.styleable.FilledSpinner).apply {
      getString(R.styleable.FilledSpinner_android_hint)?.let {
        setHint(it)
      }
      recycle()
    }
  }

  fun setHint(hint: String) {
    binding.tvHint.also { tv ->
      tv.text = hint
      tv.visible()
    }
  }

  fun showProgress() {
    binding.ivChevron.invisible()
    binding.pbLoader.visible()
  }

  fun hideProgress() {
    binding.ivChevron.visible()
    binding.pbLoader.invisible()
  }

  fun resetAdapter() {
    binding.spinner.also {
      it.adapter = null
      it.isEnabled = false
    }
    binding.tvHint.visible()
  }

  fun setSelection(position: Int) {
    // Starting at 1 lets the event this selection triggers reach the callback.
    selectCounter = 1
    binding.spinner.setSelection(position)
  }

  fun <T> updateAdapter(array: List<T>) {
    when (array.size) {
      // A list with exactly one item disables the spinner and shows the hint instead; lists of any
      // other size, including empty ones, get an enabled adapter.
      1 -> resetAdapter()
      else -> {
        // The same item layout serves the closed and drop-down views, with each element's toString
        // shown in R.id.textView.
        ArrayAdapter(context, R.layout.item_spinner_normal, R.id.textView, array).apply {
          setDropDownViewResource(R.layout.item_spinner_normal)
        }.also {
          binding.spinner.also { binding ->
            binding.adapter = it
            binding.isEnabled = true
          }
        }
      }
    }
  }

  fun <T> setOnItemSelectedListener(callback: (T) -> Unit) {
    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

      override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        // The hint hides on every selection event, including ones the counter skips.
        binding.tvHint.gone()
        selectCounter += 1
        if (selectCounter > 1)
          // The cast is unchecked, so T must match the element type given to updateAdapter.
          callback.invoke(parent?.adapter?.getItem(position) as T)
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        //do nothing
      }
    }
  }
}
