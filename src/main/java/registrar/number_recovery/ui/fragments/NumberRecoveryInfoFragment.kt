/*
 * Shows the introductory screen of the number-recovery chain. Its start button hands control to
 * the next step through openNext from BaseChainFragment. Its map button opens MapActivity with the
 * office toolbar title and a list of all service centers.
 */
package registrar.number_recovery.ui.fragments

import android.os.Bundle
import android.view.View

import core.extension.setOnSingleClickListener

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentNumberRecoveryInfoBinding

import o.map.ui.MapActivity

import offices.ui.map.AllServiceCentersOnMapFragment

import registrar.base.BaseChainFragment
import registrar.number_recovery.ui.NumberRecoveryVM

@FragmentInjector
class NumberRecoveryInfoFragment :
    BaseChainFragment<FragmentNumberRecoveryInfoBinding, NumberRecoveryVM>(NumberRecoveryVM::class.java) {

    override fun inflateViewBinging() = FragmentNumberRecoveryInfoBinding.inflate(layoutInflater)

    /**
     * The canonical class name serves as this step's navigator tag, so it is unique for each
     * fragment class.
     */
    override val navigatorTag get() = NumberRecoveryInfoFragment::class.java.canonicalName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only after the base class has finished its own view setup.
        setupView()
    }

    private fun setupView() {
        with(vb) {
            btnStartRecover.setOnSingleClickListener {
                openNext()
            }
            btnMap.setOnSingleClickListener {
                // Each tap builds a fresh AllServiceCentersOnMapFragment for the map screen.
                MapActivity.start(
                    requireActivity(),
                    getString(R.string.office_toolbar),
                    AllServiceCentersOnMapFragment()
                )
            }
        }
    }
}
