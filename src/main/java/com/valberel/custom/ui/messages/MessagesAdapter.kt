/*
 * Holds message items plus a set of selected message ids. Row 0 is a title and row n shows
 * items[n-1], so an empty list shows no rows at all. Replacing the items keeps only selected ids
 * that are still present. Each delete-icon tap toggles one id and calls onSelectionChanged so the
 * host can relabel its button. Marking read rebuilds the list from copies instead of changing
 * items in place.
 */
package com.valberel.custom.ui.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemMessageBinding
import app.ui.binding.ItemMessagesTitleBinding
import models.MessageItem

/**
 * The messages list under its title. Read messages are masked; a tap on an unread one reads it, a
 * tap on its delete icon selects it for deletion or drops it from the selection.
 */
class MessagesAdapter(
    private val onRead: (MessageItem) -> Unit,
    private val onSelectionChanged: () -> Unit
) : RecyclerView.Adapter<MessagesAdapter.Holder>() {

    var items = mutableListOf<MessageItem>()
        set(value) {
            field = value
            // Prunes the selection, e.g. selected {4, 7} with new ids [7, 9] leaves {7}.
            selected.retainAll(value.map { it.message.id })
            notifyDataSetChanged()
        }
    /**
     * Ids picked for deletion; the fragment reads it to choose between reading all and deleting.
     */
    val selected = mutableSetOf<Int>()

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /** Marks the given messages, or all of them when ids is null, as read. */
    fun markRead(ids: Collection<Int>?) {
        // Goes through the items setter, so the selection is pruned and all rows redrawn; ids not
        // in the list are ignored.
        items = items.map { if (ids == null || it.message.id in ids) it.copy(message = it.message.copy(isRead = true)) else it }.toMutableList()
    }

    /**
     * Three messages give four rows; with none, even the title is hidden.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TITLE else MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(if (viewType == TITLE) ItemMessagesTitleBinding.inflateTo(inflater, parent, false)
        else ItemMessageBinding.inflateTo(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Only message rows have anything to bind; the title row returns here.
        val binding = holder.binding as? ItemMessageBinding ?: return
        // Shifted by one because position 0 is the title.
        val item = items[position - 1]
        val id = item.message.id
        binding.tvTitle.text = item.message.title
        binding.tvDate.text = item.date
        binding.wvText.loadDataWithBaseURL(null, item.message.text ?: "", "text/html", "UTF-8", null)
        binding.messageReadMask.visibility = if (item.message.isRead) View.VISIBLE else View.GONE
        binding.ivDelete.isSelected = id in selected
        binding.ivDelete.alpha = if (id in selected) 1f else UNSELECTED_ALPHA
        binding.ivDelete.setOnClickListener {
            // remove returns false when the id was not selected, so the same tap adds it, toggling
            // in one step.
            if (!selected.remove(id)) selected += id
            // The position is read at click time, since the row may have moved since it was bound.
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelectionChanged()
        }
        // Read messages ignore taps; item is the copy bound to this row, so after markRead a
        // rebind is needed for it to count as read.
        binding.root.setOnClickListener { if (!item.message.isRead) onRead(item) }
    }

    companion object {
        private const val TITLE = 0
        private const val MESSAGE = 1
        /**
         * Delete icons of unselected messages are dimmed to this alpha.
         */
        private const val UNSELECTED_ALPHA = 0.4f
    }
}
