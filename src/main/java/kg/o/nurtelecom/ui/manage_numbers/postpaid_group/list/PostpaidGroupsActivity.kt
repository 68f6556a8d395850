/*
 * Hosts GroupsListFragment under a toolbar titled with the postpaid groups string; other screens
 * open it through start.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import core.base_new.activity.BaseActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityPostpaidGroupsBinding
import kg.o.nurtelecom.di.DaggerAppComponent

@ActivityInjector
class PostpaidGroupsActivity : BaseActivity<ActivityPostpaidGroupsBinding, GroupsVM>(GroupsVM::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) showGroupsListFragment()

        vb.tbLayout.initForActivity(this, getString(R.string.postpaid_groups))
    }

    private fun showGroupsListFragment() {
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, GroupsListFragment()).commit()
    }

    override fun inflateViewBinging(): ActivityPostpaidGroupsBinding {
        return ActivityPostpaidGroupsBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    companion object {
        /**
         * No intent flags are set, so the context is expected to be one that can start activities
         * directly, such as an Activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PostpaidGroupsActivity::class.java))
        }
    }
}
