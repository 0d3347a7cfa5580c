/*
 * Flattens current and finished tournaments into one list of rows, each a view-type constant
 * paired with its tournament. setItems rebuilds the rows, getItemViewType reads the constant,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row by its
 * binding's type. With two current tournaments and one ended, the rows are current title, current,
 * current, ended title, ended: five in all. An empty group gets no title.
 */
package com.valberel.custom.ui.tournaments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.OrderDetail
import app.ui.binding.ItemTournamentCurrentMultipleBinding
import app.ui.binding.ItemTournamentEndedBinding
import app.ui.binding.ItemTournamentsCurrentTitleBinding
import app.ui.binding.ItemTournamentsEndedTitleBinding
import com.valberel.custom.tools.DateTools

/**
 * The tournaments list: the current tournaments under their title, then the finished ones under
 * theirs. A tap on a tournament hands it to the listener.
 */
class TournamentsAdapter(private val listener: (OrderDetail) -> Unit) :
    RecyclerView.Adapter<TournamentsAdapter.Holder>() {

    /**
     * Title rows carry null in place of a tournament.
     */
    private val rows = mutableListOf<Pair<Int, OrderDetail?>>()

    /**
     * The binding is kept as the base ViewBinding; onBindViewHolder checks its concrete type.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(current: List<OrderDetail>, ended: List<OrderDetail>) {
        rows.clear()
        if (current.isNotEmpty()) rows += Pair(CURRENT_TITLE, null)
        current.mapTo(rows) { Pair(CURRENT, it) }
        if (ended.isNotEmpty()) rows += Pair(ENDED_TITLE, null)
        ended.mapTo(rows) { Pair(ENDED, it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * The view type comes from the row's pair, so holders are reused only among rows of the same
     * kind.
     */
    override fun getItemViewType(position: Int) = rows[position].first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the first three inflates the ended-tournament layout.
        return Holder(when (viewType) {
            CURRENT_TITLE -> ItemTournamentsCurrentTitleBinding.inflate(inflater, parent, false)
            ENDED_TITLE -> ItemTournamentsEndedTitleBinding.inflateTo(inflater, parent, false)
            CURRENT -> ItemTournamentCurrentMultipleBinding.inflate(inflater, parent, false)
            else -> ItemTournamentEndedBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Title rows have no tournament; they stay as inflated and get no click listener.
        val item = rows[position].second ?: return
        val context = holder.itemView.context
        val binding = holder.binding
        if (binding is ItemTournamentCurrentMultipleBinding) {
            binding.tvItemTournamentName.text = item.title
            binding.tvItemTournamentPrize.text = item.price
            binding.tvItemTournamentDay.text = daysLeft(context, item.endDate)
            loadImage(binding.ivItemTournamentImage, item.imageUrl)
            // On a current card both the about button and the whole row pass the tournament to the
            // listener.
            binding.btnAbout.setOnClickListener { listener(item) }
        } else if (binding is ItemTournamentEndedBinding) {
            binding.nameText.text = item.title
            binding.prizeText.text = item.price
            // Ended rows show the end date split into day and month, not the time left.
            binding.dayText.text = DateTools.formatDay(context, item.endDate)
            binding.monthText.text = DateTools.formatMonth(context, item.endDate)
            loadImage(binding.imageView, item.imageUrl)
        }
        holder.itemView.setOnClickListener { listener(item) }
    }

    companion object {
        /**
         * These constants are also the RecyclerView view types.
         */
        private const val CURRENT_TITLE = 0
        private const val CURRENT = 1
        private const val ENDED_TITLE = 2
        private const val ENDED = 3
    }
}
