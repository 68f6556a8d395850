package kg.nurtelecom.chat_engine.base.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import kg.nurtelecom.chat_engine.base.chat.adapter.MessagesAdapter
import kg.nurtelecom.chat_engine.databinding.ChatEngineFragmentBaseChatBinding
import kg.nurtelecom.chat_engine.model.ButtonProperties
import kg.nurtelecom.chat_engine.model.InputField
import kg.nurtelecom.chat_engine.model.MessageAdapterItem

/**
 * The chat screen: the message list with answer buttons, and the text input that the server may
 * ask for. A subclass gives the adapter and the toolbar and answers the server.
 */
abstract class BaseChatFragment : Fragment() {

    private var _vb: ChatEngineFragmentBaseChatBinding? = null
    protected val vb: ChatEngineFragmentBaseChatBinding
        get() = _vb!!

    private lateinit var adapter: MessagesAdapter

    abstract fun createMessagesAdapter(): MessagesAdapter

    open fun setupToolbar(chiliToolbar: ChiliToolbar) {}

    abstract fun onInputFieldSendButtonClick(inputFieldText: String?)

    abstract fun onLinkClick(url: String)

    open fun onOpenForm(inputFormId: String) {}

    open fun onOpenWebView(webViewId: String) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _vb = ChatEngineFragmentBaseChatBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    open fun setupViews() {
        setupToolbar(vb.mainToolbar)
        adapter = createMessagesAdapter()
        vb.rvMessages.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        vb.rvMessages.adapter = adapter
        vb.input.setOnSendClickListener { onInputFieldSendButtonClick(it) }
    }

    /**
     * Handles the buttons that open a form or a web view and returns true; false for any other.
     */
    open fun onButtonClick(buttonId: String, additionalProperties: ButtonProperties?): Boolean {
        additionalProperties?.formIdToOpen?.let {
            onOpenForm(it)
            return true
        }
        additionalProperties?.webViewIdToOpen?.let {
            onOpenWebView(it)
            return true
        }
        return false
    }

    fun addAdapterItems(vararg items: MessageAdapterItem) {
        adapter.addItems(items.toList())
        scrollToBottom()
    }

    fun updateItemProperty(itemId: String, item: MessageAdapterItem) {
        adapter.updateItem(itemId, item)
    }

    fun setInputFieldVisibility(isVisible: Boolean) {
        vb.input.isVisible = isVisible
    }

    /**
     * A field shows the input set up for it; null hides the input.
     */
    open fun setupInputField(field: InputField?) {
        if (field == null) {
            vb.input.tag = null
            setInputFieldVisibility(false)
        } else {
            vb.input.setupField(field)
            setInputFieldVisibility(true)
        }
    }

    /**
     * The typing indicator stands at the end of the list; force shows it even while the input is
     * open.
     */
    fun showTyping(force: Boolean = false) {
        if (force || !vb.input.isVisible) {
            adapter.setTyping(true)
            scrollToBottom()
        }
    }

    fun hideTyping() {
        adapter.setTyping(false)
    }

    private fun scrollToBottom() {
        if (adapter.itemCount > 0) vb.rvMessages.scrollToPosition(adapter.itemCount - 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _vb = null
    }
}
