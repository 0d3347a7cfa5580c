/*
 * Shows the support chat by loading a server page into a WebView. The page address is built only
 * after the widget config comes back from NetworkApi.fetchSupportConfig, through this fragment's
 * TypedCallback methods. onValue and fetch post their view work through runOnUiThread, so they
 * work for a callback on any thread. The binding exists only between onCreateView and
 * onDestroyView, and every callback reaches it through a null check, so a late result after the
 * view is gone changes nothing.
 */
package com.valberel.custom.ui.supportChat

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.ui.binding.SupportChatFragmentBinding
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.ConfigQuery
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.ui.activitymain.MainActivity

/**
 * The support chat: the server's chat widget in a WebView, opened with this host's widget config
 * and the messageText argument. Opened from a game (gameUrl, fullGameUrl), back returns to it.
 */
class SupportChatFragment : Fragment(), TypedCallback<ConfigQuery.WidgetConfig> {

    /**
     * Null outside the view's lifetime; it is set in onCreateView and cleared in onDestroyView.
     */
    private var binding: SupportChatFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SupportChatFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This local shadows the field; it cannot be null right after onCreateView.
        val binding = binding ?: return
        binding.linkWebView.settings.javaScriptEnabled = true
        binding.linkWebView.settings.domStorageEnabled = true
        // When a page finishes it hides the preloader and ends a pull-to-refresh. The field is
        // read here, not the local, so a page that finishes after onDestroyView touches nothing.
        binding.linkWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@SupportChatFragment.binding?.lPreloader?.root?.visibility = View.GONE
                this@SupportChatFragment.binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
        // Pulling down reloads the page already loaded; it does not fetch the config again.
        binding.swipeRefreshLayout.setOnRefreshListener { binding.linkWebView.reload() }
        binding.lPreloader.root.visibility = View.VISIBLE
        // The preloader stays visible until a page finishes or fetch reports a failure.
        NetworkApi.fetchSupportConfig(this)

        // Back is taken over only when the chat was opened with GAME_URL. The callback is removed
        // together with the view's lifecycle.
        val gameUrl = arguments?.getString(MainActivity.GAME_URL)
        if (gameUrl != null) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as MainActivity).openGameRoom(gameUrl, arguments?.getString(MainActivity.FULL_GAME_URL), 0)
                }
            })
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onValue(value: ConfigQuery.WidgetConfig?) {
        // A null config loads no page.
        val config = value ?: return
        // Builds the support address with query parameters widgetId and signature, plus message
        // when a MESSAGE_TEXT argument is present. appendQueryParameter URL-encodes each value.
        val chatUrl = Uri.parse(GraphqlRequests.buildUrl("support")).buildUpon()
            .appendQueryParameter("widgetId", config.widgetId.toString())
            .appendQueryParameter("signature", config.signature)
        arguments?.getString(MainActivity.MESSAGE_TEXT)?.let { chatUrl.appendQueryParameter("message", it) }
        // Does nothing once the fragment has no activity.
        activity?.runOnUiThread { binding?.linkWebView?.loadUrl(chatUrl.build().toString()) }
    }

    override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) {
        activity?.runOnUiThread {
            binding?.lPreloader?.root?.visibility = View.GONE
            // The failure's type string itself is the toast text.
            Toast.makeText(activity, type, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(error: ApolloException) {
        (activity as? MainActivity)?.showApolloError(error)
    }
}
