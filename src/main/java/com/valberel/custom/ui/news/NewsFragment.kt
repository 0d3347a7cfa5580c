/*
 * Pages through news with an offset: loaded counts the items received so far and is the start of
 * the next fetch of PAGE_SIZE items. Each answer is applied on the UI thread, advancing loaded and
 * appending to the adapter. The adapter offers load-more while it holds fewer items than the
 * total. Taps open the item's own screen through MainActivity.
 */
package com.valberel.custom.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.NewsListener
import app.form.FieldErrorsHolder
import app.list.CardNews
import app.list.NavigationRequest
import app.ui.binding.FragmentNewsBinding
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.ui.activitymain.MainActivity

/**
 * The news screen, loaded page by page; a news item opens on its own screen.
 */
class NewsFragment : Fragment() {

    private var loaded = 0
    private lateinit var adapter: NewsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewsBinding.inflate(inflater, container, false)
        // A new adapter per view, so the offset below is reset to match its empty list.
        adapter = NewsAdapter(::openNews, ::loadPage)
        binding.newsList.layoutManager = LinearLayoutManager(context)
        binding.newsList.adapter = adapter
        loaded = 0
        // Fetches the first page, starting at offset 0.
        loadPage()
        return binding.root
    }

    private fun loadPage() {
        NetworkApi.fetchNews(loaded, PAGE_SIZE, object : NewsListener {
            override fun onRangeLoaded(items: List<CardNews>, total: Int, limit: Int) {
                // The offset and the adapter change together on the UI thread; with no activity
                // the page is dropped.
                activity?.runOnUiThread {
                    // E.g. a first page of 3 sets loaded to 3, so the next fetch starts at 3.
                    loaded += items.size
                    adapter.addItems(items, total)
                }
            }

            override fun fetch(type: String, value: String, error: FieldErrorsHolder?) {
                // The error type is shown as the snackbar text.
                activity?.runOnUiThread { (activity as? MainActivity)?.showSnackbar(type) }
            }

            override fun onError(e: ApolloException) {
                (activity as? MainActivity)?.showApolloError(e)
            }
        })
    }

    private fun openNews(news: CardNews) {
        (activity as MainActivity).openNewsInternal(NavigationRequest(NavigationRequest.NavigationType.CARD_NEWS, news))
    }

    companion object {
        /**
         * Items fetched per request.
         */
        private const val PAGE_SIZE = 3
    }
}
