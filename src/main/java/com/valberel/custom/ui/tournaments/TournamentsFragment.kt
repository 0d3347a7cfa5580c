/*
 * Loads the tournaments list in two requests, one after the other: first NEW and IN_PROCESS, then
 * COMPLETED. The adapter is filled once, when both lists have arrived. Each request asks only for
 * the first PAGE_SIZE orders from offset 0, and passes this fragment's scope, which is cancelled
 * in onDestroy. Failures go to MainActivity as a snackbar or an Apollo error, and then the list is
 * not filled.
 */
package com.valberel.custom.ui.tournaments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.PagedRangeCallback
import app.form.FieldErrorsHolder
import app.list.OrderDetail
import app.ui.binding.FragmentTournamentsBinding
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.ui.activitymain.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import type.GameStatus

/**
 * The tournaments screen: the current and coming tournaments, then the finished ones; a tap opens
 * the tournament.
 */
class TournamentsFragment : Fragment() {

    private val scope = MainScope()
    /**
     * Kept as a field, so it survives view recreation. A tap opens the tournament with false as
     * the second argument.
     */
    private val adapter = TournamentsAdapter { (activity as MainActivity).openTournamentItem(it, false) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTournamentsBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The COMPLETED request starts only inside the first callback, so setItems gets both lists
        // together. If the first request fails, the second never starts.
        load(listOf(GameStatus.NEW, GameStatus.IN_PROCESS)) { current ->
            load(listOf(GameStatus.COMPLETED)) { ended -> adapter.setItems(current, ended) }
        }
        return binding.root
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun load(status: List<GameStatus>, onLoaded: (List<OrderDetail>) -> Unit) {
        // Always the first page: offset 0, length PAGE_SIZE, which is 50.
        NetworkApi.loadTournamentsByStatus(status, 0, PAGE_SIZE, object : PagedRangeCallback {
            override fun onRangeLoaded(orders: List<OrderDetail>, offset: Int, length: Int) = onLoaded(orders)

            override fun fetch(type: String, value: String, error: FieldErrorsHolder?) {
                (activity as? MainActivity)?.showSnackbar(type)
            }

            override fun onError(e: ApolloException) {
                (activity as? MainActivity)?.showApolloError(e)
            }
        }, scope)
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
