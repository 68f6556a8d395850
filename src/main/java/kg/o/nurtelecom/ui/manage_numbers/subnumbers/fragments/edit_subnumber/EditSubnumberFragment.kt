/*
 * Edits the custom name of one subnumber, chosen by the msisdn navigation argument, and also lets
 * the user delete it. The current name comes from the manageableNumbers list of the
 * activity-scoped SubnumbersVM. The check menu item validates the input and asks EditSubnumberVM
 * to save it. When that view model emits SubnumberNameUpdated, the fragment copies the name into
 * the shared list entry and goes back. Deletion is confirmed in a dialog, which posts
 * DeleteSubnumber on the shared view model and returns to subnumbersFragment.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import core.extension.hideKeyboard
import core.extension.hideKeyboardFrom
import core.interfaces.ToolbarListener

import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentEditSubnumberBinding
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.base.BaseSubnumbersFragment
import kg.o.nurtelecom.utils.EmojiExcludeFilter

@FragmentInjector
class EditSubnumberFragment: BaseSubnumbersFragment<FragmentEditSubnumberBinding, EditSubnumberVM>(EditSubnumberVM::class) {

    private val args: EditSubnumberFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this is the same instance, list and event that other fragments of
     * the activity use.
     */
    private val subnumbersVM: SubnumbersVM by activityViewModels { factory }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.check_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val newName = vb.fetName.getInputText()

        when(item.itemId) {
            R.id.btn_check -> {
                // A one-character name such as "a" is marked as an error and nothing is sent. "ab"
                // passes.
                if(newName.length < 2) {
                    vb.fetName.setupFieldAsError(R.string.error_minimum_two_symbol)
                } else {
                    viewModel.editSubnumberName(newName, args.msisdn)
                }
            }
        }

        // The result comes from super even when the check item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToLiveData()
        setupViews()
        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging() = FragmentEditSubnumberBinding.inflate(layoutInflater)

    override fun setupViews() {
        (activity as? ToolbarListener)?.updateNavigation(R.drawable.ic_close) {
            requireActivity().onBackPressed()
        }

        vb.btnRemove.setOnClickListener {
            onDeleteClick()
        }

        vb.fetName.apply {
            doAfterTextChanged {
                clearFieldError()
            }
            addFilter(EmojiExcludeFilter())
        }

        // The field starts empty if the subnumber isn't found or has no custom name.
        val defaultName = getTargetSubnumber()?.customName.orEmpty()

        vb.fetName.apply {
            setText(defaultName)
            showSystemKeyboard()
        }
    }

    private fun onDeleteClick() {
        // The click does nothing if the subnumber is no longer in the shared list.
        val targetNumber = getTargetSubnumber() ?: return
        showDialog {
            setMessage(getString(R.string.remove_subnumber_query, targetNumber.name))
            positiveButton(R.string.remove) {
                subnumbersVM.event.value = ManageNumbersEvent.DeleteSubnumber(targetNumber)
                // With inclusive false, subnumbersFragment stays on the stack and every screen
                // above it is removed.
                findNavController().popBackStack(R.id.subnumbersFragment, false)
            }
            negativeButton(R.string.cancel)
        }
        // Runs as soon as the dialog is shown. Any unsaved edit in the field is replaced by the
        // stored name.
        vb.fetName.setText(targetNumber.customName.orEmpty())
    }

    /**
     * Returns the first entry with a matching msisdn. It is null if the list has no value, no
     * subNumbers or no match.
     */
    private fun getTargetSubnumber() = subnumbersVM.manageableNumbers.value
        ?.subNumbers
        ?.find { it.msisdn == args.msisdn }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) {
            when(it) {
                is ManageNumbersEvent.SubnumberNameUpdated -> {
                    // The shared entry is changed in place, so holders of the same list see the
                    // new name. If the entry is gone, the screen still closes.
                    getTargetSubnumber()?.customName = it.customName
                    viewModel.resetEvents()
                    requireContext().hideKeyboard()
                    popBack()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super, while requireView still returns the view.
        requireContext().hideKeyboardFrom(requireView())
        hideLoading()
        super.onDestroyView()
    }
 }
