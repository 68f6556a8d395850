/*
 * Hosts the credits navigation graph, lets the top fragment in the nav host handle back presses
 * first, and feeds one device location into the shared view model. The start helper packs the
 * client data into the launching Intent. On creation the activity asks for coarse and fine
 * location, passing requestLastUserLocation as the callback to rxRequestPermissions.
 */
package o.credits.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import core.utils.DefaultCancellationImpl
import extensions.rxRequestPermissions
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import o.credits.R
import o.credits.databinding.ActivityCreditsMainBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.ClientIssuanceStatus
import o.credits.ui.main.CreditsMainVM

@ActivityInjector
class CreditsFlowActivity : NavigatedBaseActivity<ActivityCreditsMainBinding, CreditsMainVM>(
    R.navigation.credits_nav_graph,
    CreditsMainVM::class.java
) {

    companion object {
        const val ARG_CLIENT_INFO = "ARG_CLIENT_INFO"
        const val ARG_CLIENT_ISSUANCE_STATUS = "ARG_CLIENT_ISSUANCE_STATUS"
        const val ARG_IS_WALLET_IDENTIFIED = "ARG_IS_WALLET_IDENTIFIED"

        /**
         * Both objects may be null and are still put as extras, so whatever reads these keys must
         * tolerate absent values.
         */
        fun start(
            context: Context,
            clientInfo: ClientInfo?,
            clientIssuanceStatus: ClientIssuanceStatus?,
            isWalletIdentified: Boolean
        ) {
            val intent = Intent(context, CreditsFlowActivity::class.java)
            intent.putExtra(ARG_CLIENT_INFO, clientInfo)
            intent.putExtra(ARG_CLIENT_ISSUANCE_STATUS, clientIssuanceStatus)
            intent.putExtra(ARG_IS_WALLET_IDENTIFIED, isWalletIdentified)
            context.startActivity(intent)
        }
    }

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    /**
     * Returning null means the base activity gets no toolbar from this screen.
     */
    override val toolbar: CustomToolbar? get() = null

    override val navHostFragmentId: Int get() = R.id.navhost_container_credits

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): ActivityCreditsMainBinding =
        ActivityCreditsMainBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        val navHostFragmentFm = navHostFragmentManager()
        // The last fragment in the nav host's manager is treated as the visible screen; if there
        // are no fragments, the back press goes to the default handling.
        val lastActiveFragment = navHostFragmentFm?.fragments?.lastOrNull()

        val eventIsHandled = if (lastActiveFragment is CreditScreensOnBackClickListener) {
            lastActiveFragment.onBackClicked()
        } else {
            false
        }

        // Default back navigation runs only when the fragment does not implement the listener or
        // returns false.
        if (!eventIsHandled) {
            super.onBackPressed()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not checked, so the permission request and location lookup run
        // again on every recreation.
        requestUserLocationWithPermission()

    }

    private fun requestUserLocationWithPermission() {
        rxRequestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            ::requestLastUserLocation,
            {},
            false
        )
    }

    @SuppressLint("MissingPermission")
    private fun requestLastUserLocation() {
        // The success listener is scoped to this activity, so Play services drops it when the
        // activity stops, and a null location is ignored.
        LocationServices.getFusedLocationProviderClient(this)
            .getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, DefaultCancellationImpl())
            .addOnSuccessListener(this) { lastLocation ->
                if (lastLocation != null) {
                    vm.updateUserLocation(lastLocation.latitude, lastLocation.longitude)
                }
            }
    }
}
