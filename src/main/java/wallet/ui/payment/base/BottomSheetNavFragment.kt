package wallet.ui.payment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kg.o.nurtelecom.wallet.R

/**
 * The bundle becomes the start destination's arguments and defaults to empty.
 */
class BottomSheetNavFragment(private var graphId: Int,
                             private val bundle: Bundle = Bundle()) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bsh_nav_fragment, container, false)
    }

    /**
     * If bsh_nav_host is missing or is not a NavHostFragment, the safe calls stop and no graph is
     * set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (childFragmentManager.findFragmentById(R.id.bsh_nav_host) as? NavHostFragment)
            ?.navController
            ?.setGraph(graphId, bundle)
    }
}
