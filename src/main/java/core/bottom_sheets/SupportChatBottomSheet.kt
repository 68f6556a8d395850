/*
 * Bottom sheet that lists the available support chats in a four-column grid and opens the tapped
 * one in another app. getInstance stores the list in the fragment arguments, and onViewCreated
 * reads it back into the adapter, so without those arguments the grid is empty. The fragment is
 * the adapter's listener, and it dismisses itself whenever its view lifecycle reaches ON_STOP.
 */
package core.bottom_sheets

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import bottom_sheet.BaseBottomSheetDialogFragment
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.BottomSheetSupportChatBinding
import storage.database.wallet.model.OnlineSupportInfo

class SupportChatBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetSupportChatBinding>(),
    AvailableSupportChatAdapter.Listener {

    private lateinit var adapter: AvailableSupportChatAdapter

    override fun inflateViewBinging(): BottomSheetSupportChatBinding {
        return BottomSheetSupportChatBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frame style and theme are in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToLifecycle()
        setupView()
    }

    private fun subscribeToLifecycle() {
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            // Closes the sheet once its view stops, for example when the opened chat app covers
            // the screen, so it is no longer showing on return.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun dismissOnStop() {
                dismiss()
            }
        })
    }

    private fun setupView() {
        adapter = AvailableSupportChatAdapter(this)

        with(vb.rvChats) {
            itemAnimator = DefaultItemAnimator()
            // The label is needed because inside with, adapter means the RecyclerView's own
            // property.
            adapter = this@SupportChatBottomSheet.adapter
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
        adapter.addCards(getChatFromArgs())

        vb.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun getChatFromArgs(): List<OnlineSupportInfo> {
        // Missing arguments or a value that isn't a List give an empty grid.
        return arguments?.get(_CHATS) as? List<OnlineSupportInfo> ?: emptyList()
    }

    override fun onOpenChatClick(chatInfo: OnlineSupportInfo) {
        // The URI is action followed directly by account. If no app handles it, nothing opens.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(chatInfo.action + chatInfo.account)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        private const val _CHATS = "CHATS"

        fun getInstance(availableChats: List<OnlineSupportInfo>): SupportChatBottomSheet {
            return SupportChatBottomSheet().apply {
                arguments = bundleOf(_CHATS to availableChats)
            }
        }
    }
}
