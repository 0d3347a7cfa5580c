/*
 * Connects MessagesViewModel to MessagesAdapter. Server messages become MessageItems with
 * formatted dates, unread counts go to MainActivity's drawer counter, and errors go to its
 * snackbar. Reading a message updates the adapter at once and then tells the server. The bottom
 * button reads all messages when nothing is selected and deletes the selection otherwise.
 * updateBottomButton must follow every change to items or selection, and does nothing while there
 * is no view.
 */
package com.valberel.custom.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentMessagesBinding
import com.adm777.app.R
import com.valberel.custom.EventData
import com.valberel.custom.tools.DateTools
import com.valberel.custom.ui.activitymain.MainActivity
import models.MessageItem

/**
 * The messages screen: the viewer's messages, reading one or all of them (the drawer counter
 * follows the server's unread count), and deleting the selected ones. New messages arrive through
 * addMessage.
 */
class MessagesFragment : Fragment() {

    private val viewModel by ViewModelLazy(MessagesViewModel::class, ViewModelStoreProvider(FragmentProvider(this)), { defaultViewModelProviderFactory })
    /**
     * Cleared in onDestroyView; updateBottomButton checks it because adapter callbacks can outlast
     * the view.
     */
    private var binding: FragmentMessagesBinding? = null
    private val adapter = MessagesAdapter(::readMessage, ::updateBottomButton)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMessagesBinding.inflate(inflater, container, false)
        binding = b
        b.messages.layoutManager = LinearLayoutManager(context)
        b.messages.adapter = adapter
        b.bottomButton.setOnClickListener { onBottomButtonClick() }
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            adapter.items = messages.map {
                // The raw date is kept in the content and formatted separately for display; a
                // missing date shows as an empty string.
                MessageItem(EventData.Content(it.id, it.title, it.text, it.createdAt, it.isRead),
                    it.createdAt?.let { date -> DateTools.formatDate(requireContext(), date, DateTools.DateKind.MESSAGES) } ?: "")
            }.toMutableList()
            updateBottomButton()
        }
        viewModel.unreadCount.observe(viewLifecycleOwner) { (activity as MainActivity).updateMessagesCounter(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { (activity as MainActivity).showSnackbar(it) }
        // Every new view reloads the list from the server.
        viewModel.loadMessages()
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun addMessage(messageItem: MessageItem) {
        // The new message goes first; assigning through the setter prunes the selection and
        // redraws.
        adapter.items = (listOf(messageItem) + adapter.items).toMutableList()
        updateBottomButton()
    }

    private fun readMessage(item: MessageItem) {
        // Marked locally first so the row is masked before the server answers.
        adapter.markRead(listOf(item.message.id))
        viewModel.readMessages(listOf(item.message.id))
    }

    private fun onBottomButtonClick() {
        if (adapter.selected.isEmpty()) {
            // null marks every item in the adapter read.
            adapter.markRead(null)
            viewModel.readAllMessages()
        } else {
            // The selection is not cleared here; the reload after deleting replaces items, and the
            // setter drops the deleted ids.
            viewModel.deleteMessages(adapter.selected.toList())
        }
    }

    private fun updateBottomButton() {
        val b = binding ?: return
        // An empty list shows the empty state and hides the button.
        b.noMessagesContainer.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        b.bottomButton.visibility = if (adapter.items.isEmpty()) View.GONE else View.VISIBLE
        // With two messages selected the label is the delete text formatted with 2.
        b.bottomButton.text = if (adapter.selected.isEmpty()) getString(R.string.lbl_mark_all_as_read)
        else getString(R.string.messages_delete_selected, adapter.selected.size)
    }
}
