/*
 * Hosts the screen for one postpaid group member and swaps an info fragment and a restrictions
 * fragment in a single container. onCreate passes the member and group id from the launch intent
 * to the view model, subscribes to its trigger events, then shows the info fragment. A
 * restrictions-fetched event replaces the info fragment with the restrictions fragment. Fragments
 * are never put on the back stack, so onBackPressed decides whether back returns to the info
 * fragment or leaves the screen.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import core.base_new.activity.BaseActivity
import core.extension.showMessage
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityNumberInfoBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showLowBalanceToast
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.PostpaidGroupEvent
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.NumberRestrictionsFragment
import org.parceler.Parcels
import storage.database.lk.model.PostpaidGroupMember

@ActivityInjector
class NumberInfoActivity : BaseActivity<ActivityNumberInfoBinding, NumberInfoVM>(NumberInfoVM::class.java) {

    override fun inflateViewBinging() = ActivityNumberInfoBinding.inflate(layoutInflater)

    companion object {
        // Extras are keyed by the canonical class names of PostpaidGroupMember and Long, and
        // parseDataFromIntent must read them back with the same keys.
        fun start(activity: Activity, groupMember: PostpaidGroupMember, groupId: Long) {
            activity.startActivity(
                Intent(activity, NumberInfoActivity::class.java).apply {
                    putExtra(PostpaidGroupMember::class.java.canonicalName, Parcels.wrap(groupMember))
                    putExtra(Long::class.java.canonicalName, groupId)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the first fragment is placed, so vm.init has already been called by the
        // time the info fragment is shown.
        parseDataFromIntent()

        vb.tbLayout.initForActivity(this, getString(R.string.information))

        subscribeToLivedata()

        showNumberInfoFragment()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun parseDataFromIntent() {
        // If the member extra is missing or unwraps to null, vm.init is skipped entirely; a
        // missing group id falls back to 0.
        Parcels.unwrap<PostpaidGroupMember?>(intent.getParcelableExtra(PostpaidGroupMember::class.java.canonicalName))?.let {
            vm.init(it, intent.getLongExtra(Long::class.java.canonicalName, 0))
        }
    }

    private fun subscribeToLivedata() {
        // The activity is the lifecycle owner, and event types not matched by the when are
        // ignored.
        vm.trigger.observe(this) {
            when (it) {
                is Event.Notification -> showMessage(it.message)
                is PostpaidGroupEvent.MemberRestrictionsFetched -> {
                    showFragment(
                        NumberRestrictionsFragment(),
                        NumberRestrictionsFragment::class.java.canonicalName!!,
                        getString(R.string.label_restrictions)
                    )
                }
                is PostpaidGroupEvent.MemberLowBalance -> {
                    showLowBalanceToast(it.statement)
                }
            }
        }
    }

    /**
     * Example: while restrictions are shown, the lookup by the info fragment's tag finds nothing,
     * so back shows the info fragment again; a second back finds it visible and leaves normally.
     */
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentByTag(NumberInfoFragment::class.java.canonicalName!!)

        if (fragment?.isVisible == true) {
            super.onBackPressed()
        } else {
            showNumberInfoFragment()
        }
    }

    private fun showNumberInfoFragment() {
        showFragment(
            NumberInfoFragment(),
            NumberInfoFragment::class.java.canonicalName!!,
            getString(R.string.information)
        )
    }

    private fun showFragment(fragment: Fragment, tag: String, toolbarTitle: String) {
        // The toolbar title is reset on every swap so that it matches the fragment being shown.
        vb.tbLayout.initForActivity(this, toolbarTitle)
        supportFragmentManager.beginTransaction().run {
            // Keeping the back stack empty leaves onBackPressed as the only place that handles
            // back navigation between the two fragments.
            disallowAddToBackStack()
            replace(R.id.container, fragment, tag)
            // commit() throws IllegalStateException after state has been saved, for example when
            // an event arrives after onSaveInstanceState. commitAllowingStateLoss avoids that, but
            // the swap may then be lost on restore.
            if (supportFragmentManager.isStateSaved) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
    }
}
