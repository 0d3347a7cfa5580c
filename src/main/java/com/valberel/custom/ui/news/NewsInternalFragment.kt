/*
 * Reads a NavigationRequest from the arguments and, only when its data is a CardNews, fills the
 * title, date, image and HTML content; otherwise the layout stays unfilled.
 */
package com.valberel.custom.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.list.CardNews
import app.list.NavigationRequest
import app.ui.binding.NewsInternalBinding
import com.valberel.custom.tools.DateTools
import com.valberel.custom.ui.tournaments.loadImage

/**
 * One news item, given in the NewsItemKey argument: its picture, title, date and text.
 */
class NewsInternalFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NewsInternalBinding.inflate(inflater, container, false)
        // The nullable cast gives null when the argument is missing.
        val request = arguments?.getSerializable(NEWS_ITEM_KEY) as NavigationRequest?
        (request?.data as? CardNews)?.let { news ->
            binding.titleText.text = news.title
            // A missing date leaves the date text empty.
            binding.createdAtText.text = news.date?.let { DateTools.formatDate(requireContext(), it, DateTools.DateKind.NEWS) }
            loadImage(binding.backgroundImage, news.imageUrl)
            // Loaded as HTML without a base URL; missing content loads an empty page.
            binding.contentWebView.loadDataWithBaseURL(null, news.content ?: "", "text/html", "UTF-8", null)
        }
        return binding.root
    }

    companion object {
        private const val NEWS_ITEM_KEY = "NewsItemKey"
    }
}
