/*
 * Lays out an icon, a title, a subtitle and a commission amount in a ConstraintLayout whose
 * children come from the inflated binding. The title and subtitle setters make their text view
 * visible only when given a non-null value. A null leaves both text and visibility as they were,
 * so a row that is already shown is never hidden again.
 */
package view.item

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.visible
import kg.o.nurtelecom.ui_view.databinding.ViewCommissionBinding

class CommissionView : ConstraintLayout {

    private val binding = ViewCommissionBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun setIcon(drawable: Int) {
        binding.icon.setImageResource(drawable)
    }

    fun setTitle(title: String?) {
        if (title != null) {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        }
    }

    fun setSubtitle(subtitle: String?) {
        if (subtitle != null) {
            binding.tvSubtitle.visible()
            binding.tvSubtitle.text = subtitle
        }
    }

    /**
     * Follows the same null rule as the String overload, but for styled text.
     */
    fun setSubtitle(subtitle: Spanned?) {
        if (subtitle != null) {
            binding.tvSubtitle.visible()
            binding.tvSubtitle.text = subtitle
        }
    }

    /**
     * Unlike the title and subtitle, this never changes visibility. A null keeps the amount shown
     * before.
     */
    fun setCommission(commission: String?) {
        if (commission != null) {
            binding.tvCommission.text = commission
        }
    }
}
