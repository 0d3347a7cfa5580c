/*
 * Shows the payment history inside the cash box and passes the list's actions to a
 * TransactionsViewModel shared with the parent PaymentsFragment. Every LiveData result goes
 * through handle, which runs the success branch only on SUCCESS. On other statuses handle shows a
 * toast, hands the exception to MainActivity.showApolloError, or switches to the logged-out state.
 * Cancelling a payout reloads just that transaction and swaps it into the adapter. Repeating a
 * payment hands the returned URL to MainActivity for the deposit screen.
 */
package com.valberel.custom.ui.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.ApiError
import app.ui.binding.FragmentHistoryBinding
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.data.Resource
import com.valberel.custom.data.ResultState
import com.valberel.custom.ui.activitymain.MainActivity
import com.valberel.custom.ui.history.HistoryAdapter
import com.valberel.custom.ui.history.TransactionsViewModel

/**
 * The cash box's history tab: the transactions under the filter row, with cancel payout, repeat
 * payment and the support-chat question.
 */
class HistoryFragment : Fragment(), HistoryAdapter.HistoryListener {

    private var binding: FragmentHistoryBinding? = null
    private lateinit var viewModel: TransactionsViewModel
    private lateinit var adapter: HistoryAdapter

    /**
     * Works only while this fragment is a child of PaymentsFragment; requireParentFragment or the
     * cast throws otherwise.
     */
    private val payments: PaymentsFragment
        get() = requireParentFragment() as PaymentsFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentHistoryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Scoped to the parent, not to this fragment, so the instance PaymentsFragment.loadHistory
        // asks for with ViewModelProvider(this) is the same one observed here.
        viewModel = ViewModelProvider(payments)[TransactionsViewModel::class.java]
        adapter = HistoryAdapter(requireContext(), this)
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = adapter
        binding.btnReplenishAccount.setOnClickListener { payments.showTab(PaymentsFragment.PaymentType.DEPOSIT) }

        viewModel.transactionsLiveData.observe(viewLifecycleOwner) { resource ->
            binding.ivLoader.visibility = View.GONE
            handle(resource) { transactions ->
                adapter.setTransactions(transactions)
                // filtersCount adds the chosen operations, the chosen statuses and one for a date
                // range; it is passed on with each new list.
                adapter.updateFiltersCounter(payments.filtersCount)
                // A null list and an empty list both show the empty state.
                binding.llHistoryEmpty.visibility = if (transactions.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel.cancelPayoutLiveData.observe(viewLifecycleOwner) { resource ->
            handle(resource) { transactionId -> transactionId?.let { viewModel.loadTransaction(it) } }
        }
        viewModel.oneTransactionLiveData.observe(viewLifecycleOwner) { resource ->
            handle(resource) { transaction -> transaction?.let { adapter.updateTransaction(it) } }
        }
        // MainActivity gets the deposit type and the returned URL, which may be null.
        viewModel.retryPaymentUrlLiveData.observe(viewLifecycleOwner) { resource ->
            handle(resource) { url ->
                (activity as MainActivity).openPaymentsWithUrl(PaymentsFragment.PaymentType.DEPOSIT, url)
            }
        }

        // Shown before the request and hidden by the first transactions result. loadHistory uses
        // the filter the parent still holds, so a recreated view keeps the filter.
        binding.ivLoader.visibility = View.VISIBLE
        payments.loadHistory()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Assumes the host is MainActivity, because every branch reports through it. Example: status
     * ERROR with the message "Denied" shows that text as a short toast and never calls onSuccess.
     */
    private fun <T> handle(resource: Resource<T, ApiError, ApolloException>, onSuccess: (T?) -> Unit) {
        val mainActivity = activity as MainActivity
        when (resource.status) {
            ResultState.SUCCESS -> onSuccess(resource.data)
            ResultState.ERROR -> Toast.makeText(mainActivity, resource.error?.message, Toast.LENGTH_SHORT).show()
            // A FAILURE that carries no exception shows nothing.
            ResultState.FAILURE -> resource.failure?.let { mainActivity.showApolloError(it) }
            ResultState.VIEWER_EMPTY -> mainActivity.onNotLoggedState()
        }
    }

    override fun onFilterClick() {
        payments.openFilter()
    }

    override fun onCancelTransaction(transactionId: Int) {
        viewModel.cancelPayout(transactionId)
    }

    override fun onRepeatPayment(transactionId: Int) {
        viewModel.retryPaymentUrl(transactionId)
    }

    override fun onSupportMessage(messageText: String) {
        (activity as MainActivity).openSupportChatWithMessage(messageText)
    }
}
