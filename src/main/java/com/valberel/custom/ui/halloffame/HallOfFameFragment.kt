/*
 * Lists the top places of a chosen month and opens a game when a place is tapped. Both the
 * spinner's selection and the first view go through loadMonth, which turns a month index into a
 * year and a one-based month for the view model. Results come back through hallOfFameLiveData and
 * go to the adapter, a toast or the activity's network error handler, depending on their status.
 */
package com.valberel.custom.ui.halloffame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentHallOfFameBinding
import app.ui.binding.HallOfFameSpinnerItemBinding
import app.ui.binding.ItemHallOfFameSpinnerCloseBinding
import app.ui.binding.ItemHallOfFameSpinnerOpenSelectedBinding
import com.valberel.custom.data.ResultState
import com.valberel.custom.ui.activitymain.MainActivity
import com.adm777.app.R
import java.util.Calendar

/**
 * The hall of fame: the biggest wins of a month, picked in the spinner among the last twelve.
 */
class HallOfFameFragment : Fragment(R.layout.fragment_hall_of_fame) {

    private lateinit var viewModel: HallOfFameViewModel
    private val adapter = HallOfFameAdapter()
    /**
     * -1 matches no index, so the first loadMonth(0) always goes through.
     */
    private var monthIndex = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHallOfFameBinding.bind(view)
        viewModel = ViewModelProvider(this).get(HallOfFameViewModel::class.java)

        adapter.listener = object : HallOfFameAdapter.OnGameClickListener {
            override fun onGameClick(gameUrl: String) {
                (activity as MainActivity).openGameByUrl(gameUrl)
            }
        }
        binding.placesRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.placesRecyclerView.adapter = adapter

        val spinner = binding.monthSpinner
        // The lambda reads the spinner's position each time the list opens, so the highlighted row
        // follows the current choice.
        spinner.adapter = MonthAdapter(requireContext(), viewModel.monthNames()) { spinner.selectedItemPosition }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                loadMonth(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // A success with no data shows an empty list. Statuses other than the three handled, and a
        // failure without an exception, change nothing.
        viewModel.hallOfFameLiveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultState.SUCCESS -> adapter.submitList(result.data.orEmpty())
                ResultState.ERROR -> Toast.makeText(context, result.error?.message, Toast.LENGTH_SHORT).show()
                ResultState.FAILURE -> result.failure?.let { (activity as MainActivity).onNetworkError(it) }
                else -> {}
            }
        }
        loadMonth(0)
    }

    /**
     * Index 0 is the current month and each next one a month earlier, as monthNames lists them.
     */
    private fun loadMonth(index: Int) {
        // Selecting the month already shown loads nothing. This also absorbs the spinner's own
        // report of its first selection, which would otherwise load index 0 a second time.
        if (index == monthIndex) return
        monthIndex = index
        // Calendar.add rolls the year back, so index 3 in February gives November of the year
        // before. Calendar months count from 0, hence the +1: November is sent as 11.
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -index) }
        viewModel.loadHallOfFame(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1)
    }

    /**
     * The spinner's months: the closed row, and in the open list the chosen month apart from the
     * others.
     */
    private class MonthAdapter(context: Context, months: List<String>, private val selected: () -> Int) :
        ArrayAdapter<String>(context, R.layout.item_hall_of_fame_spinner_close, months) {

        /**
         * A new row is inflated on every call; the layout's root is a text view that holds the
         * month name.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            ItemHallOfFameSpinnerCloseBinding.inflate(LayoutInflater.from(context), parent, false).root
                .apply { text = getItem(position) }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            val row = if (position == selected()) ItemHallOfFameSpinnerOpenSelectedBinding.inflate(inflater, parent, false).root
            else HallOfFameSpinnerItemBinding.inflate(inflater, parent, false).root
            return row.apply { text = getItem(position) }
        }
    }
}
