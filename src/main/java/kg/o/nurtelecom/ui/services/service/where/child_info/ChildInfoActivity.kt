/*
 * Lets the user edit a tracked number and its pseudonym for a service; startForResult launches it
 * with a Service and a WhereServiceNumber. The activity loads both into ChildInfoViewModel and
 * fills the fields. The edit button then updates the pseudonym, adds a new child or just closes.
 * The view model answers through its trigger LiveData: a FinishActivity event returns RESULT_OK
 * with the edited number and a pseudonym-change flag, and a Notification event shows a message. A
 * card that opens ChildObserversActivity is visible only when isWhereKidService is true.
 */
package kg.o.nurtelecom.ui.services.service.where.child_info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import core.base_new.activity.BaseActivity
import core.extension.invisible
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.visible
import extensions.drawable
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityChildInfoBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.ui.services.service.where.child_observers.ChildObserversActivity
import org.parceler.Parcels
import storage.database.lk.model.Service
import storage.extension.parsePhoneNumber
import text_watcher.PhoneMaskWatcher

@ActivityInjector
class ChildInfoActivity :
    BaseActivity<ActivityChildInfoBinding, ChildInfoViewModel>(ChildInfoViewModel::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data must reach the view model first, because setupViews reads vm.service and
        // vm.whereServiceNumber.
        getIntentData()
        setupViews()
        subscribeToLiveData()
    }

    private fun getIntentData() {
        vm.service = Parcels.unwrap(intent.getParcelableExtra(Service::class.java.canonicalName))
        vm.bind(Parcels.unwrap(intent.getParcelableExtra(WhereServiceNumber::class.java.canonicalName)))
    }

    override fun inflateViewBinging(): ActivityChildInfoBinding {
        return ActivityChildInfoBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent
            .builder()
            .inject(this)
    }

    private fun setupViews() = vb.run {
        tbLayout.initForActivity(this@ChildInfoActivity, vm.getServiceName())
        etEditPhone.addTextChangedListener(PhoneMaskWatcher {
            // Runs after each edit and enables the button only once the masked text is at least 16
            // characters long.
            btnEditNumber.isEnabled = etEditPhone.text?.length!! >= 16
        })
        val whereNumber = vm.whereServiceNumber
        etEditPhone.setText(whereNumber?.phoneWithCountryCode)
        // Puts the cursor after the prefilled number; a null number leaves the text empty and the
        // cursor at position 0.
        etEditPhone.setSelection(etEditPhone.text?.length!!)
        vm.whereServiceNumber?.let { etEditName.setText(vm.getWhereNumberPseudoName(it)) }
        inpAddPhone.error = vm.error
        btnEditNumber.setOnSingleClickListener {
            // The checks run in order: a pseudonym change wins over adding a child, and when
            // neither applies the screen closes with no result set. An invalid number does nothing
            // in this listener.
            if (vm.isPhoneValid(getEnteredPhoneNumber())) when {
                vm.needUpdatePseudoName(getEnteredPhoneNumber(), getEnteredPseudoName()) ->
                    vm.updateChildsPseudoName(getEnteredPhoneNumber(), getEnteredPseudoName())

                vm.needAddNewChild(getEnteredPhoneNumber()) -> vm.addChild(getEnteredPhoneNumber())
                else -> finish()
            }
        }
        cvWhoCanSeeNumber.root.apply {
            when (vm.isWhereKidService()) {
                true -> visible()
                false -> invisible()
            }
        }
        cvWhoCanSeeNumber.tvHeader.text = getString(R.string.service_number_observers)
        cvWhoCanSeeNumber.imageView4.setImageDrawable(this@ChildInfoActivity.drawable(R.drawable.ic_who_sees_me))
        cvWhoCanSeeNumber.root.setOnSingleClickListener {
            // Throws if the view model holds no number.
            ChildObserversActivity.start(this@ChildInfoActivity, vm.whereServiceNumber!!, vm.service)
        }
        // Makes the run block, and so setupViews, return Unit instead of the value of the last
        // expression.
        Unit
    }

    private fun getEnteredPhoneNumber() =
        vb.etEditPhone.text.toString()

    private fun getEnteredPseudoName() =
        vb.etEditName.text.toString()

    fun subscribeToLiveData() {
        vm.trigger.observe(this) { event ->
            when (event) {
                is Event.FinishActivity -> {
                    // Only FinishActivity sets a result; leaving the screen any other way gives
                    // the caller the default canceled result.
                    setResult(Activity.RESULT_OK, getIntentWithExtras())
                    finish()
                }
                is Event.Notification -> {
                    showMessage(event.message)
                }
            }
        }
    }

    private fun getIntentWithExtras(): Intent {
        val intent = Intent()
        intent.apply {
            val whereServiceNumber = vm.whereServiceNumber
            // The flag is computed from the entered texts before the number object is overwritten
            // below.
            val needPseudoUpdate = vm.needUpdatePseudoName(getEnteredPhoneNumber(), getEnteredPseudoName())
            putExtra(Boolean::class.java.canonicalName, needPseudoUpdate)
            whereServiceNumber?.apply {
                // These writes change the object the view model holds, so the extra wrapped below
                // carries the entered phone and name.
                targetPhoneNumber = getEnteredPhoneNumber().parsePhoneNumber
                pseudoNameSetByParent = getEnteredPseudoName()
            }
            putExtra(WhereServiceNumber::class.java.canonicalName, Parcels.wrap(vm.whereServiceNumber))
        }
        return intent
    }

    companion object {

        /**
         * Request code passed to startActivityForResult and handed back to the launching activity
         * with the result.
         */
        const val REQUEST_CODE_EDIT_NUM = 200

        /**
         * The context is cast to Activity, so passing any other kind of context throws
         * ClassCastException.
         */
        fun startForResult(context: Context, service: Service, phone: WhereServiceNumber) {
            Intent(context, ChildInfoActivity::class.java).run {
                putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
                putExtra(WhereServiceNumber::class.java.canonicalName, Parcels.wrap(phone))
                (context as Activity).startActivityForResult(this, REQUEST_CODE_EDIT_NUM)
            }
        }
    }
}
