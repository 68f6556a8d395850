/*
 * App bar that inflates its own toolbar layout, installs that toolbar as an activity's support
 * action bar with a back handler and a step title, and picks the navigation icon from the type of
 * the fragment on screen.
 */
package registrar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import extensions.drawable
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.ToolbarRegistrarBinding
import registrar.ui.identification_expiration.IdentificationExpirationFragment
import registrar.ui.privilege.IdentificationPrivilegesFragment
import registrar.ui.promo.PromoFragment
import registrar.ui.registration_description.RegistrationDescriptionFragment

class RegistrarToolbar @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet
) : AppBarLayout(context, attrs) {

    /**
     * The layout is attached to this bar, so the toolbar becomes its child.
     */
    private val binding: ToolbarRegistrarBinding = ToolbarRegistrarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * With a null activity nothing is set up; by default the navigation button calls the
     * activity's onBackPressed.
     */
    fun initForActivity(
        activity: AppCompatActivity?,
        currentStep: String? = null,
        onBackClick: () -> Unit = { activity?.onBackPressed() }
    ) {
        activity?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The action bar's own title is blanked so only the custom toolbarTitle text shows the
            // step.
            supportActionBar?.title = ""

            binding.toolbar.setNavigationOnClickListener {
                onBackClick()
            }

            binding.toolbarTitle.text = currentStep
        }
    }
    fun getTitle(): String = binding.toolbarTitle.text.toString()

    fun setToolbarIcon(fragment: Fragment) {
        // Fragments listed here get the light back arrow, PromoFragment gets the dark one, and any
        // other fragment, such as ExtraInfoFragment, gets the close icon.
        binding.toolbar.navigationIcon = context.drawable(when (fragment) {
            is IdentificationExpirationFragment,
            is IdentificationPrivilegesFragment,
            is RegistrationDescriptionFragment -> R.drawable.ic_back
            is PromoFragment -> R.drawable.ic_back_dark
            else -> R.drawable.ic_close
        })
    }
}
