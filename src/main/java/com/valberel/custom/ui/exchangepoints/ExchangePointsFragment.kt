/*
 * Shows the point balance and turns the typed amount into money on every edit, using the rate from
 * the viewer's loyalty status. The balance first comes from MainActivity and is then replaced by
 * the viewer that ExchangePointsViewModel loads. A valid amount goes to exchangePoints, and a
 * success clears the field and loads the viewer again, so the balance and rate refresh.
 */
package com.valberel.custom.ui.exchangepoints

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ExchangePointsFragmentBinding
import com.valberel.custom.Account
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.ui.activitymain.MainActivity
import com.adm777.app.R

/**
 * Exchanges loyalty points for real money at the rate of the player's level. The server refuses
 * an exchange only for an unconfirmed e-mail once the amount passed the checks here, so its error
 * brings up the e-mail confirmation request.
 */
class ExchangePointsFragment : Fragment(R.layout.fragment_exchange_points) {

    private lateinit var viewModel: ExchangePointsViewModel
    private var binding: ExchangePointsFragmentBinding? = null
    /**
     * The balance that amounts are checked against; set first from the activity, then from the
     * viewer.
     */
    private var points = 0
    /**
     * Points per one currency unit. It stays 0 until the viewer loads, which makes the shown money
     * 0.
     */
    private var exchangeRate = 0.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ExchangePointsFragmentBinding.bind(view)
        this.binding = binding
        val mainActivity = activity as MainActivity
        setPoints(mainActivity.pointsCount)
        binding.tvExchangeRateStatus.text = getString(R.string.level_number, mainActivity.loyaltyLevel)
        binding.etPoints.addTextListener { _, _ -> showMoney() }
        binding.btnExchange.setOnClickListener { onExchangeClick() }
        // viewModel is assigned below; the click lambdas read it only when clicked, after
        // onViewCreated has finished.
        binding.btnRequestEmailConfirmation.setOnClickListener { viewModel.requestEmailConfirmation() }

        viewModel = ViewModelProvider(this).get(ExchangePointsViewModel::class.java)
        viewModel.viewerLiveData.observe(viewLifecycleOwner) { onViewerLoaded(it) }
        viewModel.loyaltyPointsExchangeLiveData.observe(viewLifecycleOwner) { onPointsExchanged(it) }
        viewModel.emailConfirmationRequestedLiveData.observe(viewLifecycleOwner) {
            if (it) Toast.makeText(context, R.string.email_confirmation_was_sent, Toast.LENGTH_SHORT).show()
        }
        viewModel.serverErrorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            binding.containerEmailConfirmation.visibility = View.VISIBLE
        }
        viewModel.apolloExceptionLiveData.observe(viewLifecycleOwner) { mainActivity.showApolloError(it) }
        viewModel.loadViewer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The binding is null-safe here, so the balance is stored even while no view exists.
     */
    fun setPoints(points: Int) {
        this.points = points
        binding?.tvBalancePoints?.text = GeneralTools.groupThousands(points.toString())
    }

    private fun onViewerLoaded(viewer: Account.Viewer?) {
        // A missing viewer or missing progress leaves the balance and rate unchanged.
        val progress = viewer?.loyaltyProgress ?: return
        progress.points?.let { setPoints(it.current.toInt()) }
        // A rate that does not parse becomes 0, so the money shows 0, while the label still shows
        // the raw text.
        exchangeRate = progress.status?.exchangeRate?.toDoubleOrNull() ?: 0.0
        binding?.tvExchangeRate?.text = getString(R.string.points_for_one_unit, progress.status?.exchangeRate, SecurePrefs.getInstance().userCurrencyCode)
        showMoney()
    }

    private fun showMoney() {
        val entered = binding?.etPoints?.text?.toIntOrNull() ?: 0
        // Rounds down to cents: 250 points at 100 per unit give 2.50, and 100 points at 30 give
        // floor(333.3)/100 = 3.33.
        val money = if (exchangeRate > 0) Math.floor(entered * 100 / exchangeRate) / 100 else 0.0
        binding?.tvMoney?.text = GeneralTools.formatCurrencyTwoDecimals(SecurePrefs.getInstance().userCurrencyCode, money)
    }

    private fun onExchangeClick() {
        val field = binding?.etPoints ?: return
        // Empty or non-numeric input reads as 0 and gets the empty-field error. With 500 points,
        // 600 is refused as too many and 500 is sent.
        val entered = field.text.toIntOrNull() ?: 0
        when {
            entered <= 0 -> field.showError(getString(R.string._field_cant_be_empty))
            entered > points -> field.showError(getString(R.string.not_enough_points))
            else -> {
                field.hideError()
                viewModel.exchangePoints(entered)
            }
        }
    }

    private fun onPointsExchanged(exchanged: Boolean) {
        if (exchanged) {
            // Loading the viewer again fetches the new balance from the server.
            binding?.etPoints?.clear()
            Toast.makeText(context, R.string.points_exchanged, Toast.LENGTH_SHORT).show()
            viewModel.loadViewer()
        }
    }
}
