/*
 * Builds the lotteries list from pages fetched at a growing offset. loadPage asks for the page
 * that follows what is already held, show appends that page and rebuilds every row, and the
 * adapter's load-more row calls loadPage again until all lotteries are held. Callbacks switch to
 * the UI thread and are dropped when no activity is attached.
 */
package com.valberel.custom.ui.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.lottery.LocalLottery
import app.lottery.LotteryItem
import app.lottery.Status
import app.ui.binding.LotteryListBinding
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.ui.activitymain.MainActivity
import lottery.LocalLotteryPage

/**
 * The lotteries screen, loaded page by page: a running lottery opens its page, a finished one its
 * results.
 */
class LotteryListFragment : Fragment() {

    private val lotteries = mutableListOf<LocalLottery>()
    private var total = 0
    /**
     * Created once with the fragment, so it outlives its views; onCreateView attaches it to each
     * new list.
     */
    private val adapter = LotteryListAdapter(::openLottery, ::loadPage)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LotteryListBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // The held lotteries outlive the view, so each new view starts again from the first page.
        lotteries.clear()
        loadPage()
        return binding.root
    }

    private fun loadPage() {
        // The offset is the count already held: after two pages of 10 the next request starts at
        // 20.
        NetworkApi.fetchLotteries(lotteries.size, PAGE_SIZE, object : TypedCallback<LocalLotteryPage> {
            override fun onValue(value: LocalLotteryPage?) {
                activity?.runOnUiThread { value?.let { show(it) } }
            }

            override fun fetch(type: String, value: String, error: FieldErrorsHolder?) {
                // Only the first argument, type, is shown as the snackbar text.
                activity?.runOnUiThread { (activity as? MainActivity)?.showSnackbar(type) }
            }

            override fun onError(e: ApolloException) {
                activity?.runOnUiThread { (activity as? MainActivity)?.showApolloError(e) }
            }
        })
    }

    private fun show(page: LocalLotteryPage) {
        lotteries += page.items
        total = page.total
        // Any status but COMPLETED counts as running. Running lotteries come first, and each group
        // gets its title only when it has rows.
        val (completed, active) = lotteries.partition { it.status == Status.COMPLETED }
        val rows = mutableListOf<LotteryItem>()
        if (active.isNotEmpty()) rows += LotteryItem(LotteryItem.ItemType.TITLE_ACTIVE_LOTTERY)
        active.mapTo(rows) { LotteryItem(LotteryItem.ItemType.ACTIVE_LOTTERY, it) }
        if (completed.isNotEmpty()) rows += LotteryItem(LotteryItem.ItemType.TITLE_COMPLETED_LOTTERY)
        completed.mapTo(rows) { LotteryItem(LotteryItem.ItemType.COMPLETED_LOTTERY, it) }
        // With 25 in total and 20 held the load-more row appears; once all 25 are held it goes.
        if (lotteries.size < total) rows += LotteryItem(LotteryItem.ItemType.LOTTERY_LOAD)
        rows += LotteryItem(LotteryItem.ItemType.FOOTER)
        adapter.submitList(rows)
    }

    private fun openLottery(lottery: LocalLottery) {
        val mainActivity = activity as MainActivity
        if (lottery.status == Status.COMPLETED) mainActivity.openLotteryResults(lottery.id, true)
        else mainActivity.openLotteryItemBundle(lottery)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
