/*
 * Binds loyalty statuses to rows by comparing each status id with a level set from outside. That
 * comparison picks the icon state, the progress value and whether each benefit is marked. Each row
 * builds a nested list from the status's benefits. The benefits extension assembles them from
 * money and points prizes, skipping prizes that have neither, followed by privilege descriptions.
 * Setting items, level or percent redraws every row, so callers may set them in any order.
 */
package com.valberel.custom.ui.loyaltyprogram

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLoyaltyProgramBinding
import app.ui.binding.ItemPrizesPrivilegesBinding
import com.valberel.custom.LoyaltyStatusesQuery
import com.valberel.custom.tools.GeneralTools
import com.adm777.app.R

/**
 * The loyalty levels: each with its icon, the points it starts at, the progress through it and
 * its prizes and privileges; the levels up to the player's are shown reached.
 */
class LoyaltyProgramAdapter : RecyclerView.Adapter<LoyaltyProgramAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws all rows; the list is kept as given.
     */
    var items: List<LoyaltyStatusesQuery.LoyaltyStatus> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Status ids are compared with this value, so both must follow the same numbering.
     */
    var level = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var percent = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLoyaltyProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val status = items[position]
        val view = holder.view
        val context = view.root.context
        // A status counts as reached when its id is at or below level, e.g. level 3 marks ids 1, 2
        // and 3 reached.
        val reached = status.id <= level
        view.ivLoyaltyStatus.setImageDrawable(GeneralTools.getLoyaltyStatusIcon(context, status.id, reached))
        view.tvTitle.text = status.title
        view.tvExperiencePoints.text = context.getString(R.string.loyalty_start_points, GeneralTools.groupThousands(status.startPoints.toString()))
        // With level 3 and percent 40, ids 1 and 2 show 100, id 3 shows 40 and id 4 shows 0.
        view.progressBar.progress = when {
            status.id < level -> 100
            status.id == level -> percent
            else -> 0
        }
        // A fresh layout manager and nested adapter are set on every bind, because a recycled row
        // may still hold another status's benefits.
        view.rvPrizesPrivileges.layoutManager = LinearLayoutManager(context)
        view.rvPrizesPrivileges.adapter = PrivilegesAdapter(status.benefits(context), reached)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val view: ItemLoyaltyProgramBinding) : RecyclerView.ViewHolder(view.root)

    private class PrivilegesAdapter(private val texts: List<String>, private val reached: Boolean) :
        RecyclerView.Adapter<PrivilegesAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemPrizesPrivilegesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.view.title.text = texts[position]
            // INVISIBLE rather than GONE keeps the mark's space, so texts line up whether the
            // level is reached or not.
            holder.view.status.visibility = if (reached) View.VISIBLE else View.INVISIBLE
        }

        override fun getItemCount(): Int = texts.size

        class ViewHolder(val view: ItemPrizesPrivilegesBinding) : RecyclerView.ViewHolder(view.root)
    }
}

/**
 * What a level gives: its prizes for reaching it, then its privileges.
 */
internal fun LoyaltyStatusesQuery.LoyaltyStatus.benefits(context: Context): List<String> =
    prizes.orEmpty().mapNotNull { prize ->
        prize?.moneyPrize?.let { GeneralTools.formatCurrencyTwoDecimals(it.currency.code, it.amount.toString().toDouble()) }
            ?: prize?.pointsPrize?.let { context.getString(R.string.loyalty_prize_points, GeneralTools.groupThousands(it.count.toString())) }
    } + privileges.orEmpty().mapNotNull { it?.description }
