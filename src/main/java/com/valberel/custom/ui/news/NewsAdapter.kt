/*
 * Accumulates pages of news in one list and maps list positions around it. Position 0 is the
 * title, 1 is the first news as a card, and 2 through n are the rest as rows. Position n+1 is a
 * load-more row while hasMore is set. addItems appends a page and recomputes hasMore from the
 * server's total. The load-more button calls back so the host fetches the next page.
 */
package com.valberel.custom.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.CardNews
import app.ui.binding.ItemCardNewsBinding
import app.ui.binding.ItemNewsLoadBinding
import app.ui.binding.ItemNewsTitleBinding
import app.ui.binding.SmallNewsItemBinding
import com.valberel.custom.tools.DateTools
import com.valberel.custom.ui.tournaments.loadImage

/**
 * The news list: its title, the latest news as a card, the older ones as rows, and a load-more row
 * while the server has more. A tap on a news item hands it to the listener.
 */
class NewsAdapter(
    private val listener: (CardNews) -> Unit,
    private val loadMore: () -> Unit
) : RecyclerView.Adapter<NewsAdapter.Holder>() {

    private val news = mutableListOf<CardNews>()
    private var hasMore = false

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun addItems(items: List<CardNews>, total: Int) {
        news += items
        /**
         * E.g. 3 held of 7 total keeps the load row; 7 of 7 removes it.
         */
        hasMore = news.size < total
        notifyDataSetChanged()
    }

    /**
     * Three news with more to come give five rows: title, card, two rows and load; an empty list
     * shows nothing.
     */
    override fun getItemCount() = if (news.isEmpty()) 0 else news.size + if (hasMore) 2 else 1

    override fun getItemViewType(position: Int) = when {
        position == 0 -> TITLE
        position == 1 -> CARD
        // The news occupy positions 1 to news.size, so anything beyond is the load row, e.g.
        // position 4 with three news.
        position > news.size -> LOAD
        else -> SMALL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(when (viewType) {
            TITLE -> ItemNewsTitleBinding.inflate(inflater, parent, false)
            CARD -> ItemCardNewsBinding.inflateTo(inflater, parent, false)
            SMALL -> SmallNewsItemBinding.inflate(inflater, parent, false)
            else -> ItemNewsLoadBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        // Set before the early return, since the load row has no news item.
        if (binding is ItemNewsLoadBinding) binding.btnLoadMore.setOnClickListener { loadMore() }
        // Title and load rows carry no news.
        if (position == 0 || position > news.size) return
        // Shifted by one for the title row.
        val item = news[position - 1]
        val context = holder.itemView.context
        if (binding is ItemCardNewsBinding) {
            binding.tvTitle.text = item.title
            binding.tvMonthDay.text = DateTools.formatDay(context, item.date)
            binding.tvMonthName.text = DateTools.formatMonth(context, item.date)
            loadImage(binding.ivBg, item.imageUrl)
        } else if (binding is SmallNewsItemBinding) {
            binding.tvTitle.text = item.title
            binding.tvCreatedAt.text = DateTools.formatDate(context, item.date, DateTools.DateKind.NEWS)
        }
        // Both the card and the rows hand their news to the listener.
        holder.itemView.setOnClickListener { listener(item) }
    }

    companion object {
        private const val TITLE = 0
        private const val CARD = 1
        private const val SMALL = 2
        private const val LOAD = 3
    }
}
