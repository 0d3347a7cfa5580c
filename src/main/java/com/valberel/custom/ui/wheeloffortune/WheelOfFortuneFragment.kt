/*
 * Drives the wheel screen from WheelOfFortuneViewModel's live data. On view creation it shows the
 * loader, subscribes to each stream and requests the wheel and free-spin updates. A play tap calls
 * spin, and the prize stream then turns the wheel to the prize's sector. When the wheel stops,
 * onWheelStopped beeps, reloads the free spins and opens the win or empty-sector dialog. At most
 * one dialog and one tone generator are held at a time, and both are released with the view.
 */
package com.valberel.custom.ui.wheeloffortune

import android.app.Dialog
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogWheelEmptySectorBinding
import app.ui.binding.FragmentWheelOfFortuneBinding
import app.ui.binding.WheelRulesDialogBinding
import app.ui.binding.WheelWinDialogBinding
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.tools.TextViewBinder
import com.valberel.custom.ui.activitymain.MainActivity
import com.adm777.app.R
import list.PrizeItem

/**
 * The wheel of fortune: a spin asks the server for the prize, turns the wheel to its sector and
 * then shows the win or the empty-sector dialog; free spins are used before the wheel's price. The
 * toolbar's sound toggle switches the tone played when the wheel stops.
 */
class WheelOfFortuneFragment : Fragment(R.layout.fragment_wheel_of_fortune) {

    private val viewModel: WheelOfFortuneViewModel by ViewModelLazy(
        WheelOfFortuneViewModel::class, ViewModelStoreProvider(FragmentProvider(this)), { defaultViewModelProviderFactory })
    /**
     * Null outside the view's lifetime: set in onViewCreated and cleared in onDestroyView.
     */
    private var binding: FragmentWheelOfFortuneBinding? = null
    /**
     * The one open dialog, kept so that a new dialog, a spin or the end of the view can dismiss
     * it.
     */
    private var dialog: Dialog? = null
    /**
     * Created at the first beep and reused until onDestroyView releases it.
     */
    private var tone: ToneGenerator? = null

    var isSoundEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentWheelOfFortuneBinding.bind(view)
        this.binding = binding
        val mainActivity = activity as MainActivity
        binding.wheel.setOnPlayClickListener { spin() }
        binding.tvRules.setOnClickListener { viewModel.loadRules() }
        // Stays visible until the wheel arrives or an error is reported.
        binding.loader.visibility = View.VISIBLE

        viewModel.wheel.observe(viewLifecycleOwner) { wheel ->
            binding.loader.visibility = View.GONE
            binding.wheel.setSectors(wheel.sectors.map { it.text.orEmpty() })
        }
        viewModel.freeSpins.observe(viewLifecycleOwner) { count ->
            binding.tvFreeSpins.text = count.toString()
            binding.llFreeSpins.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        viewModel.prize.observe(viewLifecycleOwner) { prize ->
            binding.loader.visibility = View.GONE
            // The prize's amount is used as the sector position; it goes through Number, so 3 and
            // 3.0 both stop at sector 3. The stop callback runs once the animation ends.
            binding.wheel.spinTo((prize.amount as Number).toInt()) { onWheelStopped(prize) }
        }
        viewModel.rules.observe(viewLifecycleOwner) { rules ->
            val rulesDialog = WheelRulesDialogBinding.inflate(layoutInflater)
            TextViewBinder.setHtmlText(rulesDialog.rulesText, rules)
            showDialog(rulesDialog, rulesDialog.closeButton)
        }
        viewModel.serverError.observe(viewLifecycleOwner) {
            binding.loader.visibility = View.GONE
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.apolloException.observe(viewLifecycleOwner) {
            binding.loader.visibility = View.GONE
            mainActivity.showApolloError(it)
        }
        // Falls back to the default currency string when no user currency is stored.
        viewModel.loadWheel(SecurePrefs.getInstance().userCurrencyCode ?: getString(R.string.default_currency_code))
        viewModel.observeFreeSpins()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the free-spin subscription so it does not outlive the view.
        viewModel.stopFreeSpinUpdates()
        dialog?.dismiss()
        // Releasing frees the generator's audio resources, and setting it to null makes the next
        // view create a fresh one.
        tone?.release()
        tone = null
        binding = null
    }

    private fun spin() {
        // A spin started from inside a dialog closes that dialog first.
        dialog?.dismiss()
        binding?.loader?.visibility = View.VISIBLE
        viewModel.spin()
    }

    private fun onWheelStopped(prize: PrizeItem) {
        // The wheel can stop after the view is destroyed, and without a binding there is nothing
        // to show.
        if (binding == null) return
        if (isSoundEnabled) {
            val tone = tone ?: ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).also { tone = it }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP)
        }
        // Reloaded because the spin may have used a free spin or won some.
        viewModel.loadFreeSpins()
        val inflater = LayoutInflater.from(context)
        if (prize.type == PrizeItem.PrizeType.EMPTY) {
            val empty = DialogWheelEmptySectorBinding.inflate(inflater)
            empty.spinButton.setOnClickListener { spin() }
            showDialog(empty, empty.closeButton)
        } else {
            val win = WheelWinDialogBinding.inflate(inflater)
            win.tvWinText.text = prize.text
            win.btnWheelSpin.setOnClickListener { spin() }
            showDialog(win, win.ibClose)
        }
    }

    private fun showDialog(content: ViewBinding, closeButton: View) {
        // Dismissing the old dialog keeps at most one on screen.
        dialog?.dismiss()
        dialog = Dialog(requireContext()).apply {
            setContentView(content.root)
            closeButton.setOnClickListener { dismiss() }
            show()
        }
    }
}
