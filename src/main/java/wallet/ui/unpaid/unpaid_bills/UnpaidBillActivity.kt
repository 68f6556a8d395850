/*
 * Shows the user's unpaid invoices, saved cars and municipal bills in one list, and lets them pay
 * or cancel invoices, open details, search, reach manual fines, reorder saved entries in edit mode
 * and delete entries with an undo snackbar. Data arrives through the view model's live data into
 * onGetBills, which adds the manual-fines count, hands transactions to the adapter separately and
 * orders positioned cars and municipal bills by their position. The adapter's edit-mode flag
 * drives the options menu, the navigation icon, pull-to-refresh and whether item clicks navigate.
 * A deletion waiting on its snackbar is held in viewModel.bill until undo clears it, and onDestroy
 * sends any entry still held there to the server.
 */
package wallet.ui.unpaid.unpaid_bills

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import core.base.BaseActivity
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.extension.setPrimaryColor
import core.extension.showConfirmDialog
import core.extension.showMessage

import extensions.showBottomSheet

import fines.ui.add_car.AddCarActivity
import fines.ui.car_details.CarDetailsActivity
import fines.ui.car_details.ManualFinesActivity

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

import kotlinx.android.synthetic.main.activity_unpaid_bills.*

import o.municipal.domain.model.MunicipalInfo
import o.municipal.ui.add_municipal.AddMunicipalActivity
import o.municipal.ui.municipal_details.MunicipalDetailsActivity
import o.search.SearchActivity

import registrar.ui.RegistrarActivity

import snackbar.showLogoSnackbar
import snackbar.showTimerSnackbar

import wallet.di.DaggerWalletComponent
import wallet.model.Service
import wallet.ui.payment.openPaymentFlow
import wallet.ui.unpaid.adapter.MunicipalSearchAdapter
import wallet.ui.unpaid.adapter.UnpaidBillAdapter
import wallet.ui.unpaid.add_bill.AddBillActivity

/**
 * Acts as the adapter's Listener, so every list interaction (pay, cancel, click, edit, remove,
 * drag) is routed back through the overrides below.
 */
@ActivityInjector
class UnpaidBillActivity : BaseActivity<UnpaidBillVM>(
    UnpaidBillVM::class.java, R.layout.activity_unpaid_bills
), UnpaidBillAdapter.Listener {

    companion object {
        /**
         * A null context makes this a no-op rather than an error.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, UnpaidBillActivity::class.java))
        }
    }

    /**
     * Created in initRecyclerView during onCreate; the toolbar callback, menu callbacks and
     * observers all read it, so setupViews must run before them.
     */
    private lateinit var adapter: UnpaidBillAdapter
    private var editItemMenu: MenuItem? = null
    private var searchItemMenu: MenuItem? = null
    /**
     * True when a deletion came back from a details screen while edit mode was off; reset when
     * edit mode starts and passed to adapter.undoDelete so undo can restore the item correctly.
     */
    private var wasRemovedFromDetails = false

    /**
     * Allows vertical dragging only, with swipe and long-press disabled, so a drag starts only
     * when the adapter calls onStartDrag.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Holders with view type 5 get no movement flags and can neither be dragged nor act as
            // a drag handle.
            return if (viewHolder.itemViewType == 5) {
                ItemTouchHelper.Callback.makeMovementFlags(0, 0)
            } else {
                ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN or ItemTouchHelper.UP, 0)
            }
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // The adapter performs the reorder; returning true tells ItemTouchHelper the move was
            // accepted so dragging continues from the new slot.
            adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun isLongPressDragEnabled(): Boolean = false

        // Never reached, because no swipe directions are granted and swiping is disabled.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    })

    /**
     * Order matters: setupViews creates the adapter that setupToolbar's callback and the observers
     * use before the first fetch delivers data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupToolbar()
        subscribeToLiveData()
        viewModel.fetchUnpaidInvoices()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the manual-fines count stays current after
        // visiting other screens.
        viewModel.fetchUnpaidManualCount()
    }

    private fun setupToolbar() {
        cv_toolbar.initForActivity(this, getString(R.string.bills_fines)) {
            // Leaving edit mode through navigation does not save positions, unlike btn_check, so
            // the reorder is saved only with the check button.
            if (adapter.isEditModeEnabled) {
                changeAdapterEditModeTo(false)
                renderStartPageInfo(adapter.bills)
                cv_toolbar.changeNavigatorIcon(R.drawable.ic_back)
                invalidateOptionsMenu()
            } else {
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // invalidateOptionsMenu after each edit-mode change makes this inflate the check menu or
        // the normal menu.
        when (adapter.isEditModeEnabled) {
            true -> menuInflater.inflate(R.menu.menu_check, menu)
            false -> menuInflater.inflate(R.menu.menu_unpaid_bills, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.btn_search -> {
                openSearchPage()
            }
            R.id.btn_edit -> {
                changeAdapterEditModeTo(true)
                renderStartPageInfo(adapter.bills)
                cv_toolbar.changeNavigatorIcon(R.drawable.ic_close)
                // Starting edit mode clears the flag, so a later undo is not treated as a removal
                // from the details screen.
                wasRemovedFromDetails = false
            }
            R.id.btn_check -> {
                // Positions are written into the bills before saving, so the database receives the
                // order the user dragged.
                saveBillsPositions()
                changeAdapterEditModeTo(false)
                renderStartPageInfo(adapter.bills)
                cv_toolbar.changeNavigatorIcon(R.drawable.ic_back)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Cached so renderStartPageInfo can toggle the items later; until the first prepare they
        // are null and setMenuVisible does nothing.
        searchItemMenu = menu?.findItem(R.id.btn_search)
        editItemMenu = menu?.findItem(R.id.btn_edit)

        val bills = adapter.bills
        // Edit and search only apply to saved bills (cars, municipal bills)
        setMenuVisible(bills.any { it !is TransactionInfo && it !is Int })

        return super.onPrepareOptionsMenu(menu)
    }

    private fun setMenuVisible(isVisible: Boolean) {
        editItemMenu?.isVisible = isVisible
        searchItemMenu?.isVisible = isVisible
    }

    private fun saveBillsPositions() {
        adapter.setPositionsToBillsList()
        viewModel.saveBillsIntoDb(adapter.bills)
    }

    private fun changeAdapterEditModeTo(editModeState: Boolean) {
        adapter.enableEditMode(editModeState)
        invalidateOptionsMenu()
        // Pull-to-refresh is off during editing so a reload cannot replace the list mid-reorder.
        swipe_refresh.isEnabled = !editModeState
        supportActionBar?.title = if (editModeState) {
            getString(R.string.favorite_edit)
        } else {
            getString(R.string.bills_fines)
        }
    }

    private fun setupViews() {
        initRecyclerView()
        swipe_refresh.setPrimaryColor()
        swipe_refresh.setOnRefreshListener {
            viewModel.fetchUnpaidManualCount()
            // Refresh reloads both the manual-fines count and the invoices.
            viewModel.fetchUnpaidInvoices(true)
        }

        btn_add.setOnSingleClickListener {
            AddBillActivity.start(this)
        }
    }

    private fun initRecyclerView() {
        adapter = UnpaidBillAdapter(this)
        rv_unpaid_bills.itemAnimator = DefaultItemAnimator()
        rv_unpaid_bills.adapter = adapter
        itemTouchHelper.attachToRecyclerView(rv_unpaid_bills)
    }

    private fun openSearchPage() {
        // Clears earlier results so the search page starts empty; a picked result goes through the
        // same click handlers as the list, and a null query text would throw at the !! cast.
        viewModel.resetSearchResult()

        SearchActivity.Builder()
            .adapter(MunicipalSearchAdapter())
            .onItemClick {
                when (it) {
                    is MunicipalInfo -> onMunicipalBillClick(it)
                    is Car -> onCarClick(it)
                }
            }
            .onQueryTextChange { viewModel.searchInService(it!!) }
            .subject(viewModel.searchResults).start(this)
    }

    private fun subscribeToLiveData() {
        viewModel.unpaidBillsLiveData.observe(this) { onGetBills(it) }

        // Each event is handled once and then cleared below, so a value delivered again to the
        // observer is not processed twice.
        viewModel.event.nonNull().observe(this) {
            when (it!!.first) {
                UnpaidBillVM.Event.MESSAGE -> showMessage(it.second as String)
                UnpaidBillVM.Event.DELETE_BILL -> {
                    // A deleted invoice is removed from the visible items and from the adapter's
                    // separate transaction collection, which is cast to mutable for this.
                    adapter.removeItem(it.second)
                    (adapter.transactions as MutableCollection<Any?>).remove(it.second)
                    renderStartPageInfo(adapter.bills)
                }
                UnpaidBillVM.Event.OPEN_MANUAL_FINES -> {
                    // A non-string payload becomes null and leads to the TIN-not-found message.
                    openManualFines(it.second as? String)
                }
                else -> Unit
            }

            viewModel.event.value = null
        }

        viewModel.isLoading().observe(this) { if (it) showLoading() else hideLoading() }

        viewModel.unpaidManualFinesCountLive.observe(this) { adapter.updateManualFinesCount(it) }
    }

    /**
     * Example: bills [T1, CarA(pos 2), M1(pos 1), CarB(no pos)] with count 3 gives newBills [3,
     * T1, CarA, M1, CarB]; T1 goes to setTransactions, the count to manualFineCount, and the
     * adapter gets [M1, CarA, CarB], with unpositioned entries after sorted ones.
     */
    private fun onGetBills(bills: ArrayList<Any>) {
        val newBills = arrayListOf<Any>()
        val manualFinesCount = viewModel.getUnpaidManualFinesCount()
        newBills.add(manualFinesCount)
        newBills.addAll(bills)
        // The empty state is judged on the list that still holds the count entry, before
        // transactions and the count are split out.
        renderStartPageInfo(newBills)

        if (newBills.isNotEmpty()) {
            val sortedBills = getBillsWithPositions(newBills)
            val transactions = newBills.filterIsInstance<TransactionInfo>()
            adapter.setTransactions(newBills.filterIsInstance<TransactionInfo>())
            adapter.manualFineCount = manualFinesCount

            // Removal is by equality, leaving only entries with no position to be appended after
            // the sorted ones.
            newBills.removeAll(transactions)
            newBills.removeAll(sortedBills)
            newBills.remove(manualFinesCount)

            val finalArray = ArrayList<Any>()
            finalArray.addAll(sortedBills.sortedBy {
                when (it) {
                    is MunicipalInfo -> it.position!!
                    is Car -> it.position!!
                    else -> 0
                }
            })
            finalArray.addAll(newBills)

            adapter.setItems(finalArray)
        }

        swipe_refresh.isRefreshing = false
    }

    private fun renderStartPageInfo(bills: ArrayList<Any>) {
        // Outside edit mode the list holds the count entry as well, so size 1 means nothing else
        // is shown; in edit mode only a truly empty list counts. Example: [3] outside edit mode
        // shows the stub and the add button.
        val isEmpty = if (adapter.isEditModeEnabled) bills.isEmpty() else bills.size == 1
        val transSize = bills.filterIsInstance<TransactionInfo>().size
        // True only when the single element is a TransactionInfo.
        val isTransOnly = bills.size == 1 && transSize == bills.size

        bill_stub.visibility =
                if (isEmpty) View.VISIBLE else View.GONE

        rv_unpaid_bills.visibility =
            if (bills.isNotEmpty()) View.VISIBLE else View.GONE

        tv_message.visibility =
            if (isTransOnly && transSize <= 3) View.VISIBLE else View.GONE

        btn_add.visibility =
            if (bills.size == 1 || isTransOnly) View.VISIBLE else View.GONE

        swipe_refresh.visibility =
            if (bills.isNotEmpty()) View.VISIBLE else View.GONE

        // Edit and search appear only when a car or municipal bill is present; Int is the count
        // entry.
        setMenuVisible(bills.any { it !is TransactionInfo && it !is Int })
    }

    /**
     * Keeps cars and municipal bills that have a position; everything else, including the count,
     * is left for the caller to append.
     */
    private fun getBillsWithPositions(bills: ArrayList<Any>): List<Any> {
        return bills
            .filterNot { it is TransactionInfo }
            .filter { (it is MunicipalInfo && it.position != null) || (it is Car && it.position != null) }
    }

    override fun onPayBillClick(transactionInfo: TransactionInfo) {
        // Opens the shared payment flow for this invoice, flagged as a bill.
        openPaymentFlow { transaction(transactionInfo, isBill = true) }
    }

    override fun onCancelBillClick(transactionInfo: TransactionInfo) {
        val confirmMessage = getString(R.string.confirm_cancel_payment)
        // The invoice is cancelled only after the user confirms.
        showConfirmDialog(
            confirmMessage,
            onOkListener = {
                viewModel.cancelInvoice(transactionInfo)
            },
            positiveBtnId = R.string.label_yes,
            negativeBtnId = R.string.label_no
        )
    }
    override fun getServiceById(serviceId: Long): Service? = viewModel.fetchServiceById(serviceId)

    override fun onCarClick(car: Car) {
        // Taps are ignored in edit mode so touching an item while reordering does not navigate.
        if (!adapter.isEditModeEnabled) {
            CarDetailsActivity.start(this, car)
        }
    }

    override fun openManualFines() {
        // Checked in order: identification first, then O subscription, then a TIN lookup whose
        // result returns as the OPEN_MANUAL_FINES event.
        when {
            !viewModel.isUserIdentified() -> showIdentificationRequiredBottomSheet()
            !viewModel.isUserOSubscriber() -> {
                showMessage(R.string.only_for_o_subscribers)
            }
            else -> {
                viewModel.fetchUserTinFromDBForManualFines()
            }
        }
    }

    private fun openManualFines(userTin: String?) {
        // A null or empty TIN shows a message instead of opening manual fines.
        if (userTin.isNullOrEmpty()) {
            showMessage(R.string.inn_not_found)
        } else {
            ManualFinesActivity.start(this)
        }
    }

    private fun showIdentificationRequiredBottomSheet() {
        showBottomSheet {
            setIcon(R.drawable.ic_man_with_phone)
            setMessage(R.string.manual_fines_for_ident_description)

            setPrimaryButton(R.string.btn_label_get_identified) {
                // Passes the "PROMO" event string to the registrar screen.
                RegistrarActivity.startWithEvent(requireContext(), "PROMO")
            }
        }
    }

    override fun onMunicipalBillClick(municipalInfo: MunicipalInfo) {
        if (!adapter.isEditModeEnabled) {
            MunicipalDetailsActivity.start(this, municipalInfo)
        }
    }

    override fun onRemoveCarFine(item: Car) {
        // Removal is deferred through the snackbar, so the car is deleted from the server only
        // through the snackbar's action or onDestroy.
        showRemoveSnackbar(item, wasRemovedFromDetails) { viewModel.removeCar(item) }
    }

    override fun onDestroy() {
        // A deletion still held in viewModel.bill is sent to the server before the activity goes
        // away, so leaving the screen does not drop it.
        viewModel.bill?.let {
            if (it is Car) {
                viewModel.removeCar(it)
            } else if (it is MunicipalInfo) {
                viewModel.removeMunicipalBillFromServer(it)
            }
        }

        super.onDestroy()
    }

    private fun showAddSnackbar() {
        showLogoSnackbar(getString(R.string.added_into_my_bills_and_fines), R.drawable.ic_success, root_layout)
        viewModel.fetchUnpaidInvoices()
    }

    private fun showRemoveSnackbar(item: Any, wasRemovedFromDetails: Boolean, action: () -> Unit) {
        // The item leaves the list immediately; its former position is kept so undo can put it
        // back in the same slot.
        val itemPosition = adapter.removeItem(item)

        // The snackbar names the nickname or template, falling back to a generic string when it is
        // null.
        val serviceName = when (item) {
            is Car -> item.carNickname ?: getString(R.string.add_credit_card)
            is MunicipalInfo -> item.template ?: getString(R.string.bill_)
            else -> ""
        }
        // Records the pending deletion for onDestroy; undo clears it.
        viewModel.bill = item

        showTimerSnackbar(
            getString(R.string.item_deleted_from_bills_and_fines, serviceName),
            {
                // Undo restores the item, drops the pending deletion, refreshes the empty state
                // and closes the snackbar.
                adapter.undoDelete(item, itemPosition, wasRemovedFromDetails)
                viewModel.bill = null
                renderStartPageInfo(adapter.bills)
                it.dismiss()
            }, action, view = root_layout
        )
        // Re-rendered right after removal so the empty state appears if this was the last saved
        // bill.
        renderStartPageInfo(adapter.bills)
    }

    override fun onAddClick() = AddBillActivity.start(this)

    /**
     * Called by the adapter because long-press dragging is disabled.
     */
    override fun onStartDrag(holder: RecyclerView.ViewHolder) = itemTouchHelper.startDrag(holder)

    override fun onEditCar(car: Car) {
        AddCarActivity.start(this, car)
    }

    override fun onMunicipalEdit(municipalInfo: MunicipalInfo) {
        AddMunicipalActivity.start(this, municipalInfo)
    }

    override fun onRemoveMunicipalBill(item: MunicipalInfo) {
        showRemoveSnackbar(item, wasRemovedFromDetails) { viewModel.removeMunicipalBillFromServer(item) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so ADD_BILL_ACTIVITY is handled with any result code, while
        // CAR_DETAILS_CODE is handled only with RESULT_OK.
        if (requestCode == AddCarActivity.ADD_BILL_ACTIVITY || requestCode == CarDetailsActivity.CAR_DETAILS_CODE && resultCode == Activity.RESULT_OK) {
            when {
                // The delete_car extra can hold either a Car or a MunicipalInfo; the as? casts
                // send it to the matching removal handler.
                data?.hasExtra("delete_car") == true -> {
                    wasRemovedFromDetails = !adapter.isEditModeEnabled

                    (data.getSerializableExtra("delete_car") as? Car)?.let { onRemoveCarFine(it) }
                    (data.getSerializableExtra("delete_car") as? MunicipalInfo)?.let { onRemoveMunicipalBill(it) }
                }

                // After an edit only a reload is needed.
                data?.hasExtra("edit_car") == true -> viewModel.fetchUnpaidInvoices()

                data?.hasExtra("add_car") == true -> {
                    // After an add, showAddSnackbar reloads the invoices, and the next line
                    // reloads them again.
                    showAddSnackbar()
                    viewModel.fetchUnpaidInvoices()
                }
            }
        }
    }



    override fun performAndroidInjection() {
        // Injects the activity's dependencies from the wallet component.
        DaggerWalletComponent.builder().inject(this)
    }
}
