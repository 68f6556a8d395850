/*
 * Base activity for lottery screens. It inflates ActivityBaseLotteryBinding, hosts the
 * lottery_graph navigation graph in fragment_container_view and has no toolbar.
 */
package kg.o.nurtelecom.lottery.base

import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.o.nurtelecom.lottery.base.databinding.ActivityBaseLotteryBinding

abstract class LotteryBaseActivity<VM: LotteryViewModel>(vmClass: Class<VM>): NavigatedBaseActivity<ActivityBaseLotteryBinding, VM>(R.navigation.lottery_graph, vmClass) {

    override val toolbar: CustomToolbar?
        get() = null

    /**
     * Each read builds a new ProgressBar that is not part of the inflated layout.
     */
    override val progressBar: ProgressBar
        get() = ProgressBar(this)

    override val navHostFragmentId: Int
        get() = R.id.fragment_container_view

    override fun inflateViewBinging(): ActivityBaseLotteryBinding = ActivityBaseLotteryBinding.inflate(layoutInflater)


}
