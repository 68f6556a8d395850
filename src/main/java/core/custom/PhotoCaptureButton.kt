/*
 * A photo tile that shows an upload's progress. In the empty state it shows one centred label. In
 * the other states it shows a smaller label and the file name, next to either a status icon or a
 * loading view. The binding is inflated before init runs, and init reads the label and background
 * colour from XML and then enters the default state. setStatus is the main entry point: it stores
 * the file name and switches to the view state that matches the PictureLoadingStatus.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import core.extension.getColorFromAttr
import core.extension.invisible
import core.extension.visible
import core.model.PictureLoadingStatus

import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.PhotoCaptureButtonBinding

/**
 * Requires non-null attrs, so the view is built through XML inflation.
 */
class PhotoCaptureButton(context: Context, private val attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    val binding = PhotoCaptureButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MoyOCustomAttributes
        )
        // Both labels get the same text because the state decides which one is visible.
        binding.label.text = typedArray.getString(R.styleable.MoyOCustomAttributes_label)
        binding.centeredLabel.text = typedArray.getString(R.styleable.MoyOCustomAttributes_label)
        // The color attribute falls back to the theme's surfaceColor when it is not set.
        binding.clLayout.setBackgroundColor(
            typedArray.getColor(
                R.styleable.MoyOCustomAttributes_color,
                context.getColorFromAttr(R.attr.surfaceColor)
            )
        )
        // Runs after the attributes are read, so the tile starts with the centred label and the
        // add icon.
        defaultState()
    }

    fun defaultState() {
        showCenteredLabel()
        showState(R.drawable.ic_add_rounded_32dp)
    }

    private fun showCenteredLabel() {
        binding.photoName.invisible()
        binding.label.invisible()
        binding.centeredLabel.visible()
    }

    private fun hideCenteredLabel() {
        binding.photoName.visible()
        binding.label.visible()
        binding.centeredLabel.invisible()
    }

    /**
     * Shows the static state image and hides the loading view. The icon is set as the view's
     * background, not as its image source.
     */
    private fun showState(drawableId: Int) = binding.run {
        state.visible()
        loading.invisible()
        state.background = ContextCompat.getDrawable(context, drawableId)
    }

    private fun loadingState() {
        hideCenteredLabel()
        showProgess()
    }

    private fun showProgess() = binding.run {
        state.invisible()
        loading.visible()
    }

    private fun sucessfullState() {
        hideCenteredLabel()
        showState(R.drawable.ic_done_rounded_32dp)
    }

    private fun errorState() {
        hideCenteredLabel()
        showState(R.drawable.ic_error_rounded_32dp)
    }

    fun setStatus(
        status: PictureLoadingStatus,
        fileName: String
    ) {
        // The name is written before the state switch, so DEFAULT stores it too even though
        // photoName is hidden in that state. A status outside the four listed only updates the
        // name.
        setPhotoName(fileName)
        when (status) {
            PictureLoadingStatus.LOADING -> loadingState()
            PictureLoadingStatus.LOAD_FAILED -> errorState()
            PictureLoadingStatus.LOAD_SUCCED -> sucessfullState()
            PictureLoadingStatus.DEFAULT -> defaultState()
            else -> {}
        }
    }

    private fun setPhotoName(name: String) {
        binding.photoName.text = name
    }

    /**
     * Updates both labels so the text is correct whichever one the current state shows.
     */
    fun updateLabel(stringResId: Int) = binding.run {
        label.setText(stringResId)
        centeredLabel.setText(stringResId)
    }

}
