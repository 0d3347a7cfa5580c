/*
 * Takes the level from the loyaltyStatus argument, falling back to MainActivity's current level,
 * and shows that level's icon straight away. It then fetches all statuses and picks the one whose
 * id equals the level. Its title and its benefits are filled in on the UI thread, the benefits
 * built by the shared benefits extension. If no status matches, the title and the list stay empty.
 */
package com.valberel.custom.ui.newloyaltystatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.LoyaltyStatus
import app.ui.binding.FragmentNewLoyaltyStatusBinding
import app.ui.binding.PrizesPrivilegesItemBinding
import com.valberel.custom.LoyaltyStatusesQuery
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.ui.activitymain.MainActivity
import com.valberel.custom.ui.loyaltyprogram.benefits
import com.adm777.app.R
import com.apollographql.apollo3.exception.ApolloException

/**
 * Congratulates on a new loyalty level (argument loyaltyStatus) and lists what the level gives.
 */
class NewLoyaltyStatusFragment : Fragment(R.layout.fragment_new_loyalty_status) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentNewLoyaltyStatusBinding.bind(view)
        val mainActivity = activity as MainActivity
        // When there are no arguments or no parcel under that key, the current level is used.
        val level = arguments?.getParcelable<LoyaltyStatus>("loyaltyStatus")?.level ?: mainActivity.loyaltyLevel
        // The icon is always drawn in its reached form.
        binding.ivStatus.setImageDrawable(GeneralTools.getLoyaltyStatusIcon(view.context, level, true))
        // The adapter is attached only after the statuses arrive, so the list starts empty.
        binding.rvNewPrizesPrivileges.layoutManager = LinearLayoutManager(context)
        binding.btnHome.setOnClickListener { mainActivity.openHome() }

        NetworkApi.fetchLoyaltyStatuses(object : TypedCallback<List<LoyaltyStatusesQuery.LoyaltyStatus>> {
            override fun onValue(value: List<LoyaltyStatusesQuery.LoyaltyStatus>?) {
                // Status ids and levels must share one numbering; with no match nothing on screen
                // changes.
                val status = value?.firstOrNull { it.id == level } ?: return
                view.post {
                    binding.tvStatus.text = status.title
                    // benefits needs a context to format points and currency texts.
                    binding.rvNewPrizesPrivileges.adapter = BenefitsAdapter(status.benefits(view.context))
                }
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                // Server messages are shown briefly as a toast.
                view.post { Toast.makeText(view.context, errorMessage, Toast.LENGTH_SHORT).show() }
            }

            override fun onError(error: ApolloException) {
                // Apollo failures are handled by MainActivity.
                mainActivity.showApolloError(error)
            }
        })
    }

    /**
     * Shows only the benefit texts, without the reached mark the loyalty program list uses.
     */
    private class BenefitsAdapter(private val texts: List<String>) : RecyclerView.Adapter<BenefitsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(PrizesPrivilegesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.view.titleText.text = texts[position]
        }

        override fun getItemCount(): Int = texts.size

        class ViewHolder(val view: PrizesPrivilegesItemBinding) : RecyclerView.ViewHolder(view.root)
    }
}
