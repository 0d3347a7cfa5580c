/*
 * Requests the cashback page's HTML through NetworkApi.fetchPage when the view is created, and
 * loads it into the layout's WebView. The page and any server error are posted to the view so they
 * are handled on the main thread; exceptions go to the activity's error display.
 */
package com.valberel.custom.ui.cashback

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.ui.binding.FragmentCashbackBinding
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.ui.activitymain.MainActivity
import com.adm777.app.R
import com.apollographql.apollo3.exception.ApolloException

/**
 * The cashback terms: the site's cashback page shown in a WebView.
 */
class CashbackFragment : Fragment(R.layout.fragment_cashback) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCashbackBinding.bind(view)
        // The cast requires the host activity to be a MainActivity.
        val mainActivity = activity as MainActivity
        NetworkApi.fetchPage(PAGE, object : TypedCallback<String> {
            override fun onValue(value: String?) {
                // A null page loads as empty. The base URL lets relative links and images resolve
                // against the site.
                view.post { binding.webView.loadDataWithBaseURL(GraphqlRequests.BASE_URL, value.orEmpty(), "text/html", "UTF-8", null) }
            }

            // The first argument is shown as a short toast.
            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                view.post { Toast.makeText(view.context, errorMessage, Toast.LENGTH_SHORT).show() }
            }

            override fun onError(error: ApolloException) {
                mainActivity.showApolloError(error)
            }
        })
    }

    private companion object {
        const val PAGE = "cashback"
    }
}
