package wallet.ui.payment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kg.o.nurtelecom.wallet.R

/**
 * The bundle becomes the start destination's arguments and defaults to empty. The graph id and
 * the bundle go into the arguments, so a fragment the system re-creates through the no-argument
 * constructor sets the same graph.
 */
class BottomSheetNavFragment() : Fragment() {

    constructor(graphId: Int, bundle: Bundle = Bundle()) : this() {
        arguments = bundleOf(ARG_GRAPH_ID to graphId, ARG_BUNDLE to bundle)
    }

    private val graphId by lazy { requireArguments().getInt(ARG_GRAPH_ID) }
    private val bundle by lazy { requireArguments().getBundle(ARG_BUNDLE) }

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

    companion object {
        private const val ARG_GRAPH_ID = "ARG_GRAPH_ID"
        private const val ARG_BUNDLE = "ARG_BUNDLE"
    }
}
