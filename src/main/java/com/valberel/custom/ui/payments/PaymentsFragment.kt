/*
 * Hosts the cash box: the balance header, a ViewPager2 with one page per PaymentType, and the
 * history filter drawer. The filter is kept in four fields that the drawer buttons edit in place.
 * Nothing reaches the server until Apply or HistoryFragment calls loadHistory. HistoryFragment
 * also reads filtersCount and calls showTab and openFilter, and those two do nothing while there
 * is no view. When a game URL is passed, back reopens that game instead of leaving the screen.
 */
package com.valberel.custom.ui.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.graphql.schema.PaymentUrlDirection
import app.list.TransactionQuery.QueryOperation
import app.list.TransactionQuery.QueryStatus
import app.ui.binding.DrawerHistoryFilterBinding
import app.ui.binding.FragmentPaymentsBinding
import app.ui.binding.PaymentsTabBinding
import com.adm777.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayoutMediator
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.ui.activitymain.MainActivity
import com.valberel.custom.ui.activitymain.MainViewModel
import com.valberel.custom.ui.history.TransactionsViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The cash box: the balances over the deposit, withdrawal and history tabs, with the history
 * filter in the end drawer. Arguments: screenName (a [PaymentType] name), depositUrl and
 * fullGameUrl (the game to go back to).
 */
class PaymentsFragment : Fragment() {

    /**
     * The declaration order is the page order, because ordinal serves as the pager index; the
     * titles array must follow the same order.
     */
    enum class PaymentType { DEPOSIT, EXTRACT, HISTORY }

    private var binding: FragmentPaymentsBinding? = null
    /**
     * An empty set means no restriction, not that nothing is allowed; loadHistory sends it as
     * null.
     */
    private val operations = mutableSetOf<QueryOperation>()
    private val statuses = mutableSetOf<QueryStatus>()
    /**
     * The date picker sets both fields together as yyyy-MM-dd in UTC, and clearing resets both, so
     * they are either both set or both null.
     */
    private var dateFrom: String? = null
    private var dateTo: String? = null

    /**
     * A date range counts as one filter. Example: IN and OUT chosen, no status and a date range
     * give 2 + 0 + 1 = 3.
     */
    val filtersCount: Int
        get() = operations.size + statuses.size + (if (dateFrom != null) 1 else 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPaymentsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val mainActivity = activity as MainActivity
        val currency = SecurePrefs.getInstance().userCurrencyCode
        // A snapshot of the shared balance taken at view creation; a null total is passed to the
        // formatter as it is.
        val total = ViewModelProvider(mainActivity)[MainViewModel::class.java].balanceInfo.value?.total
        binding.tvBalance.text = GeneralTools.formatCurrencyTwoDecimals(currency, total)
        binding.tvRealBalance.text = getString(
            R.string.payments_real_balance,
            GeneralTools.formatCurrencyTwoDecimals(currency, mainActivity.realBalance)
        )

        val depositUrl = arguments?.getString(MainActivity.DEPOSIT_URL)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = PaymentType.values().size

            // The adapter asks for a new page per position. Only the deposit page gets the passed
            // URL; the withdrawal page always asks the server for its own.
            override fun createFragment(position: Int): Fragment = when (PaymentType.values()[position]) {
                PaymentType.DEPOSIT -> LinkFragment.newInstance(PaymentUrlDirection.IN, depositUrl)
                PaymentType.EXTRACT -> LinkFragment.newInstance(PaymentUrlDirection.OUT, null)
                PaymentType.HISTORY -> HistoryFragment()
            }
        }
        // Indexed by tab position, so it follows the PaymentType order.
        val titles = intArrayOf(R.string.lbl_deposit, R.string.payments_tab_extract, R.string.payments_tab_history)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = PaymentsTabBinding.inflate(layoutInflater).root.apply { setText(titles[position]) }
        }.attach()
        // A screenName that is not a PaymentType name makes valueOf throw.
        val screenName = arguments?.getString("screenName") ?: PaymentType.DEPOSIT.name
        // false skips the scroll animation, so the screen opens directly on the chosen tab.
        binding.viewPager.setCurrentItem(PaymentType.valueOf(screenName).ordinal, false)

        bindFilter(binding.drawerHistoryFilter)

        val fullGameUrl = arguments?.getString(MainActivity.FULL_GAME_URL)
        if (fullGameUrl != null) {
            // Tied to viewLifecycleOwner, so it goes away with the view. Enabled from the start,
            // it takes over back while this screen is shown.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mainActivity.openGameRoom(fullGameUrl, fullGameUrl, 0)
                }
            })
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun showTab(paymentType: PaymentType) {
        binding?.viewPager?.currentItem = paymentType.ordinal
    }

    fun openFilter() {
        binding?.drawerLayout?.openDrawer(GravityCompat.END)
    }

    /**
     * Loads the history with the filter's choices; an empty choice sends no filter.
     */
    fun loadHistory() {
        // Uses this fragment as the owner, the same store HistoryFragment asks, so the results
        // reach its observers.
        ViewModelProvider(this)[TransactionsViewModel::class.java].loadTransactions(
            operations.toList().ifEmpty { null },
            statuses.toList().ifEmpty { null },
            dateFrom,
            dateTo
        )
    }

    private fun bindFilter(filter: DrawerHistoryFilterBinding) {
        val operationButtons = mapOf(
            filter.btnTypeTransactionIn to QueryOperation.IN,
            filter.btnTypeTransactionOut to QueryOperation.OUT,
            filter.btnTypeBonusesPrises to QueryOperation.BONUSES_PRIZES,
            filter.btnTypeExchangePoints to QueryOperation.POINTS_EXCHANGE,
            filter.btnTypeOther to QueryOperation.OTHERS,
        )
        val statusButtons = mapOf(
            filter.btnStatusSuccess to QueryStatus.SUCCESS,
            filter.btnStatusNew to QueryStatus.NEW,
            filter.btnStatusFail to QueryStatus.FAIL,
            filter.btnStatusUserCancelled to QueryStatus.USER_CANCELLED,
        )
        // Redraws every button and the date label from the four fields. Each click handler changes
        // the fields first and then calls this, so the fields stay the only source of the shown
        // state.
        val refresh = {
            operationButtons.forEach { (button, operation) -> (button as MaterialButton).isChecked = operation in operations }
            statusButtons.forEach { (button, status) -> (button as MaterialButton).isChecked = status in statuses }
            (filter.btnTypeAll as MaterialButton).isChecked = operations.isEmpty()
            (filter.btnStatusAll as MaterialButton).isChecked = statuses.isEmpty()
            filter.tvDateRange.text = dateFrom?.let { getString(R.string.payments_date_range, it, dateTo) }
                ?: getString(R.string.lbl_any_date)
        }
        (operationButtons.keys + statusButtons.keys + filter.btnTypeAll + filter.btnStatusAll)
            .forEach { (it as MaterialButton).isCheckable = true }
        operationButtons.forEach { (button, operation) ->
            button.setOnClickListener { if (!operations.remove(operation)) operations.add(operation); refresh() }
        }
        statusButtons.forEach { (button, status) ->
            button.setOnClickListener { if (!statuses.remove(status)) statuses.add(status); refresh() }
        }
        // Clears the group, and refresh then shows All as checked because the set is empty.
        filter.btnTypeAll.setOnClickListener { operations.clear(); refresh() }
        filter.btnStatusAll.setOnClickListener { statuses.clear(); refresh() }
        filter.clDateRange.setOnClickListener {
            val picker = MaterialDatePicker.Builder.dateRangePicker().build()
            picker.addOnPositiveButtonClickListener { range ->
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                dateFrom = format.format(range.first)
                dateTo = format.format(range.second)
                refresh()
            }
            picker.show(childFragmentManager, "dateRange")
        }
        // Clears only the choices; the list keeps its old filter until Apply.
        filter.btnClearAll.setOnClickListener {
            operations.clear()
            statuses.clear()
            dateFrom = null
            dateTo = null
            refresh()
        }
        filter.btnApply.setOnClickListener {
            binding?.drawerLayout?.closeDrawer(GravityCompat.END)
            loadHistory()
        }
        // Draws the starting state, which after the view is recreated shows the fields the
        // fragment kept.
        refresh()
    }
}
