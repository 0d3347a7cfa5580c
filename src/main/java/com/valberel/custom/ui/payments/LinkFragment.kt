/*
 * Loads a payment page into a WebView for one direction. newInstance stores the direction name and
 * an optional URL in the arguments. onViewCreated opens that URL at once; with no URL it calls
 * NetworkApi.fetchPaymentUrl with the stored ref code and loads the page from onMessage. fetch
 * shows the returned text in place of the page, onError goes to MainActivity, and onOffline
 * switches the activity to its logged-out state.
 */
package com.valberel.custom.ui.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.callbacks.MessageCallback
import app.form.FieldErrorsHolder
import app.graphql.schema.PaymentUrlDirection
import app.ui.binding.FragmentLinkBinding
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.ui.activitymain.MainActivity

/**
 * A cash box tab showing the server's payment page in a WebView: the given URL, else the deposit
 * or withdrawal page the server makes for the direction.
 */
class LinkFragment : Fragment(), MessageCallback {

    companion object {
        private const val DIRECTION = "direction"

        /**
         * The URL goes under MainActivity.DEPOSIT_URL even for the withdrawal direction. A null
         * URL is stored as a null value, which getString reads back as null.
         */
        fun newInstance(direction: PaymentUrlDirection, url: String?) = LinkFragment().apply {
            arguments = Bundle().apply {
                putString(DIRECTION, direction.name)
                putString(MainActivity.DEPOSIT_URL, url)
            }
        }
    }

    private var binding: FragmentLinkBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLinkBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // The progress overlay stays until a page finishes loading. This reads the fragment's
            // field rather than the local binding, so a callback arriving after onDestroyView
            // finds null and does nothing.
            override fun onPageFinished(view: WebView, url: String) {
                this@LinkFragment.binding?.lProgress?.visibility = View.GONE
            }
        }
        val url = arguments?.getString(MainActivity.DEPOSIT_URL)
        if (url != null) {
            binding.webView.loadUrl(url)
        } else {
            // valueOf throws if the argument is missing or is not a PaymentUrlDirection name, so
            // the fragment has to be created through newInstance.
            val direction = PaymentUrlDirection.valueOf(requireArguments().getString(DIRECTION)!!)
            NetworkApi.fetchPaymentUrl(direction, SecurePrefs.getInstance().refCode, this)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onMessage(message: String?) {
        // A null message loads nothing and leaves the progress showing.
        activity?.runOnUiThread { message?.let { binding?.webView?.loadUrl(it) } }
    }

    override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) {
        activity?.runOnUiThread {
            binding?.lProgress?.visibility = View.GONE
            binding?.tvInfo?.visibility = View.VISIBLE
            // Whatever arrives as type becomes the shown message, and the web page stays empty.
            binding?.tvInfo?.text = type
        }
    }

    override fun onError(error: ApolloException) {
        (activity as? MainActivity)?.showApolloError(error)
    }

    override fun onOffline() {
        activity?.runOnUiThread { (activity as? MainActivity)?.onNotLoggedState() }
    }
}
