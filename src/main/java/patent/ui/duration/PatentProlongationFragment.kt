/*
 * Runs the patent-extension variant of the duration screen. The button stores the chosen duration,
 * then requests prolongation of the patent whose id arrives through navigation arguments.
 */
package patent.ui.duration

import androidx.navigation.fragment.navArgs
import extensions.setOnSingleClickListener

class PatentProlongationFragment : BasePatentDurationFragment() {

    private val args: PatentProlongationFragmentArgs by navArgs()

    override fun setupViews() = with(vb) {
        super.setupViews()
        btn.setOnSingleClickListener {
            with(viewModel) {
                setPatentDuration()
                prolongatePatent(args.patentId)
            }
        }
    }
}
