/*
 * Binds the lottery screen's mixed rows, each row kind with its own layout. DiffUtil matches rows
 * by isSameItem and redraws a matched row when it is no longer equal, so a new list from
 * submitList changes only the rows that moved or differ. Row clicks call listener with the
 * lottery, and the load-more button calls loadMore.
 */
package com.valberel.custom.ui.lottery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.lottery.LocalLottery
import app.lottery.LotteryItem
import app.ui.binding.CompletedLotteryTitleBinding
import app.ui.binding.ItemActiveLotteryTitleBinding
import app.ui.binding.ItemLotteryActiveBinding
import app.ui.binding.ItemNewsLoadBinding
import app.ui.binding.LotteryCompletedItemBinding
import app.ui.binding.ViewFooterBinding
import com.valberel.custom.tools.DateTools
import com.valberel.custom.ui.tournaments.daysLeft
import com.valberel.custom.ui.tournaments.loadImage

/**
 * The lotteries list: running lotteries, finished ones, a load-more row while the server has more,
 * and the footer. A tap on a lottery hands it to the listener.
 */
class LotteryListAdapter(
    private val listener: (LocalLottery) -> Unit,
    private val loadMore: () -> Unit
) : ListAdapter<LotteryItem, LotteryListAdapter.Holder>(object : DiffUtil.ItemCallback<LotteryItem>() {
    override fun areItemsTheSame(oldItem: LotteryItem, newItem: LotteryItem) = oldItem.isSameItem(newItem)

    override fun areContentsTheSame(oldItem: LotteryItem, newItem: LotteryItem) = oldItem == newItem
}) {

    // Holds any row's binding; onBindViewHolder tells the row kind by the binding's class.
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = getItem(position).itemType.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the item type's id, used here as an index into values(), so each id
        // must equal its type's position there.
        return Holder(when (LotteryItem.ItemType.values()[viewType]) {
            LotteryItem.ItemType.TITLE_ACTIVE_LOTTERY -> ItemActiveLotteryTitleBinding.inflate(inflater, parent, false)
            LotteryItem.ItemType.ACTIVE_LOTTERY -> ItemLotteryActiveBinding.inflate(inflater, parent, false)
            LotteryItem.ItemType.TITLE_COMPLETED_LOTTERY -> CompletedLotteryTitleBinding.inflate(inflater, parent, false)
            LotteryItem.ItemType.COMPLETED_LOTTERY -> LotteryCompletedItemBinding.inflate(inflater, parent, false)
            LotteryItem.ItemType.LOTTERY_LOAD -> ItemNewsLoadBinding.inflate(inflater, parent, false)
            LotteryItem.ItemType.FOOTER -> ViewFooterBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        // The load-more row gets its click before the lottery check below, because it carries no
        // lottery.
        if (binding is ItemNewsLoadBinding) binding.btnLoadMore.setOnClickListener { loadMore() }
        // Title, load-more and footer rows are built without a lottery and stop here.
        val lottery = getItem(position).lottery ?: return
        val context = holder.itemView.context
        // A running row shows the days left until its end; a finished row shows its end date split
        // into separate day and month fields.
        if (binding is ItemLotteryActiveBinding) {
            binding.tvLotteryName.text = lottery.name
            binding.tvLotteryPrize.text = lottery.prizeFundByString
            binding.tvToEnd.text = daysLeft(context, lottery.finishAt)
            loadImage(binding.ivLotteryImage, lottery.bannerMobile)
            // Both the about button and the whole row open the same lottery.
            binding.btnAbout.setOnClickListener { listener(lottery) }
        } else if (binding is LotteryCompletedItemBinding) {
            binding.tvLotteryName.text = lottery.name
            binding.tvLotteryPrize.text = lottery.prizeFundByString
            binding.tvLotteryDay.text = DateTools.formatDay(context, lottery.finishAt)
            binding.tvLotteryMonth.text = DateTools.formatMonth(context, lottery.finishAt)
            loadImage(binding.ivLotteryImage, lottery.bannerMobile)
        }
        holder.itemView.setOnClickListener { listener(lottery) }
    }
}
