/*
 * Tells the player the server can't be reached and lets them try again. onViewCreated picks the
 * message from the type argument and wires the button to retry. retry disables the button and
 * pings the server through NetworkApi.fetchHello. When a value comes back, the screen pops itself
 * and MainActivity reloads its data; a server error or an Apollo failure re-enables the button
 * instead. Callbacks can arrive off the main thread, so each one moves to it through the activity.
 */
package com.valberel.custom.ui.noconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.ui.binding.NoConnectionBinding
import com.adm777.app.R
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.ui.activitymain.MainActivity

/**
 * Shown when the server can't be reached (type NoInternet) or answers with a server error
 * (UnstableConnection); [retry] goes back and reloads once the server answers again.
 */
class NoConnectionFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; callbacks read it with a null check because
     * they can land after the view is gone.
     */
    private var binding: NoConnectionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return NoConnectionBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Any other type, or no arguments at all, keeps the layout's default no-connection text.
        if (arguments?.getString("type") == "UnstableConnection") {
            binding.tvNoConnection.setText(R.string.lbl_unstable_connection)
        }
        binding.btnUpdate.setOnClickListener { retry() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun retry() {
        // Stays disabled while the request runs, so taps in that time start no second request.
        binding?.btnUpdate?.isEnabled = false
        NetworkApi.fetchHello(object : TypedCallback<String?> {
            // Any value, even null, counts as the server answering again.
            override fun onValue(value: String?) {
                activity?.runOnUiThread {
                    // The answer can come after the fragment is detached, and popping the back
                    // stack and casting the activity both need it attached.
                    if (isAdded) {
                        NavHostFragment.findNavController(this@NoConnectionFragment).popBackStack()
                        (activity as MainActivity).reloadMainData()
                    }
                }
            }

            override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) {
                activity?.runOnUiThread { binding?.btnUpdate?.isEnabled = true }
            }

            override fun onError(error: ApolloException) {
                activity?.runOnUiThread { binding?.btnUpdate?.isEnabled = true }
            }
        })
    }
}
