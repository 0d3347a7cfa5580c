/*
 * Shows the loyalty levels by first seeding the adapter with the level and percent MainActivity
 * holds. It then fetches the statuses and hands them to the adapter through the view's message
 * queue. Later changes arrive through setLoyaltyLevel and setLoyaltyPercent, each of which redraws
 * the list. Server messages show as a toast, while Apollo failures are passed to MainActivity.
 */
package com.valberel.custom.ui.loyaltyprogram

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.ui.binding.FragmentLoyaltyProgramBinding
import com.valberel.custom.LoyaltyStatusesQuery
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.ui.activitymain.MainActivity
import com.adm777.app.R
import com.apollographql.apollo3.exception.ApolloException

/**
 * The loyalty program: its levels with their privileges, the player's level and the progress
 * through it, which MainActivity updates as they change.
 */
class LoyaltyProgramFragment : Fragment(R.layout.fragment_loyalty_program) {

    /**
     * Created with the fragment rather than its view, so the setters below always have an adapter
     * to update.
     */
    private val adapter = LoyaltyProgramAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLoyaltyProgramBinding.bind(view)
        // The cast requires the fragment to be hosted by MainActivity.
        val mainActivity = activity as MainActivity
        adapter.level = mainActivity.loyaltyLevel
        adapter.percent = mainActivity.loyaltyPercent
        binding.rvLoyaltyProgram.layoutManager = LinearLayoutManager(context)
        binding.rvLoyaltyProgram.adapter = adapter
        binding.btnExchangePoints.setOnClickListener { mainActivity.openExchangePoints() }

        NetworkApi.fetchLoyaltyStatuses(object : TypedCallback<List<LoyaltyStatusesQuery.LoyaltyStatus>> {
            override fun onValue(value: List<LoyaltyStatusesQuery.LoyaltyStatus>?) {
                // Posting applies the list on the UI thread whatever thread the callback runs on;
                // a null answer shows an empty list.
                view.post { adapter.items = value.orEmpty() }
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                // The server's message is shown briefly; the code and field errors are not used.
                view.post { Toast.makeText(view.context, errorMessage, Toast.LENGTH_SHORT).show() }
            }

            override fun onError(error: ApolloException) {
                mainActivity.showApolloError(error)
            }
        })
    }

    fun setLoyaltyPercent(loyaltyPercent: Int) {
        // The adapter setter redraws all rows, so only the current level's bar visibly changes.
        adapter.percent = loyaltyPercent
    }

    fun setLoyaltyLevel(loyaltyLevel: Int) {
        adapter.level = loyaltyLevel
    }
}
