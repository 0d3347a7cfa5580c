/*
 * Shows one tournament, passed as an OrderDetail argument. It draws the passed copy at once, then
 * reloads the tournament through TournamentViewModel and redraws from the result. Once the loaded
 * tournament carries the viewer's result (check), a coroutine in the fragment-wide scope follows
 * live result updates; it survives view recreation and ends when the fragment is destroyed.
 * Joining sends a player to refreshTournament, whose answer comes back through the same LiveData,
 * and sends anyone else to MainActivity's entry flow for this tournament. AUTO_JOIN makes the
 * first load join once by itself.
 */
package com.valberel.custom.ui.tournaments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.Game
import app.list.LoginStatus
import app.list.OrderDetail
import app.list.SharedGameState
import app.ui.binding.ItemGameBinding
import app.ui.binding.ItemLeaderListBinding
import app.ui.binding.ItemPrizeListBinding
import app.ui.binding.TournamentInternalBinding
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.data.ResultState
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.ui.activitymain.MainActivity
import com.valberel.custom.ui.game.TournamentViewModel
import app.mapper.toTotal
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * One tournament: its card, the viewer's place and result (kept up to date while shown), the
 * leaders, prizes, games and rules tabs, and the button that joins it.
 */
class TournamentInternalFragment : Fragment() {

    private var binding: TournamentInternalBinding? = null
    /**
     * This scope lives as long as the fragment, not the view. Updates that arrive with no view are
     * dropped by showResult's binding check.
     */
    private val scope = MainScope()
    private val viewModel by lazy { ViewModelProvider(this).get(TournamentViewModel::class.java) }
    /**
     * Replaced on every show, so the leader rows, observeResult, join and openGame all use the
     * latest loaded copy.
     */
    private lateinit var item: OrderDetail
    /**
     * Taken from the arguments and cleared after the first load.
     */
    private var autoJoin = false
    /**
     * True from the launch of the result subscription until it ends with an ApolloException, so a
     * later load can start it again.
     */
    private var observing = false

    /**
     * The score shows only when icon parses as a number. The fund is the amount of the entry in
     * item.order whose type equals the leader's text: leader text "1" takes the amount of the
     * order entry with type "1", and no match leaves the fund empty.
     */
    private val leaders = RowAdapter(ItemLeaderListBinding::inflate) { row, leader: OrderDetail.Action ->
        row.tvNumber.text = leader.text
        row.tvName.text = leader.type?.text
        row.tvScore.text = leader.icon?.toDoubleOrNull()?.let { GeneralTools.formatDecimal(it) }
        row.tvFund.text = item.order.firstOrNull { it.type == leader.text }?.let { money(it.amount) }
    }
    private val prizes = RowAdapter(ItemPrizeListBinding::inflate) { row, prize: OrderDetail.Amount ->
        row.number.text = prize.type
        row.fund.text = money(prize.amount)
    }
    private val games = RowAdapter(ItemGameBinding::inflate) { row, game: Game ->
        row.tvItemGameName.text = game.name
        loadImage(row.ivItemGameImage, game.imageUrl)
        // Opens the tapped game's pregame, with the tapped row as the view.
        row.root.setOnClickListener { openGame(game, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fails if the fragment was opened without arguments or if ITEM is not an OrderDetail.
        item = requireArguments().getSerializable(MainActivity.ITEM) as OrderDetail
        autoJoin = requireArguments().getBoolean(MainActivity.AUTO_JOIN)
        val b = TournamentInternalBinding.inflate(inflater, container, false)
        binding = b
        // Each tab shows only its own body and hides the other three; the visibility at start
        // comes from the layout.
        val tabs = mapOf(b.tabLeaders to b.bodyLeaders, b.tabPrizes to b.bodyPrizes, b.tabSlots to b.bodySlots, b.tabConditions to b.bodyConditions)
        tabs.forEach { (tab, body) ->
            tab.setOnClickListener { tabs.values.forEach { it.visibility = if (it == body) View.VISIBLE else View.GONE } }
        }
        mapOf(b.listLeaders to leaders, b.listPrizes to prizes, b.listSlots to games).forEach { (list, adapter) ->
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
        }
        b.btn.setOnClickListener { join() }
        // Draws the passed copy so the screen has content before the reload answers.
        show(item)
        viewModel.tournamentLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResultState.SUCCESS -> resource.data?.let { onLoaded(it) }
                // ERROR shows the server message on the screen; any other non-success status shows
                // the Apollo failure, if there is one.
                ResultState.ERROR -> showError(resource.error?.message)
                else -> resource.failure?.let { (activity as MainActivity).showApolloError(it) }
            }
        }
        viewModel.loadTournament(item.id)
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun show(tournament: OrderDetail) {
        // Stored even when there is no view, so later actions use this copy.
        item = tournament
        val b = binding ?: return
        b.tvName.text = tournament.title
        b.tvFund.text = tournament.price
        b.tvDays.text = daysLeft(requireContext(), tournament.endDate)
        loadImage(b.ivImage, tournament.imageUrl)
        b.tvAbout.loadDataWithBaseURL(null, tournament.info ?: "", "text/html", "UTF-8", null)
        leaders.items = tournament.link
        prizes.items = tournament.order
        games.items = tournament.games
        // The join button shows only when the viewer has no result and the status is not
        // COMPLETED. A tournament with a result hides the button and shows the result instead.
        b.btn.visibility = if (tournament.check == null && tournament.statusAction != "COMPLETED") View.VISIBLE else View.GONE
        tournament.check?.let { showResult(it) }
    }

    private fun onLoaded(tournament: OrderDetail) {
        show(tournament)
        // A reload while the subscription runs does not start a second one.
        if (tournament.check != null && !observing) observeResult()
        // Auto-join runs only on the first load, and only if the viewer is not already in; the
        // flag is cleared either way.
        if (autoJoin && tournament.check == null) join()
        autoJoin = false
    }

    private fun showResult(total: OrderDetail.Total) {
        val b = binding ?: return
        b.viewResult.visibility = View.VISIBLE
        // The place comes from total.currency, and the score from total.title when that is a
        // Number; anything else leaves the score empty.
        b.tvPlace.text = total.currency
        b.tvResult.text = (total.title as? Number)?.let { GeneralTools.formatDecimal(it.toDouble()) }
    }

    private fun showError(message: String?) {
        val b = binding ?: return
        b.tvError.text = message
        b.tvError.visibility = View.VISIBLE
    }

    private fun observeResult() {
        observing = true
        scope.launch {
            try {
                // Each response that carries the standings fragment is mapped through toTotal and
                // redrawn; other responses are skipped. Only an ApolloException is caught, so
                // cancellation in onDestroy ends the collect normally.
                NetworkApi.observeTournamentResult(item.id.toString()).collect { response ->
                    response.data?.viewerTournamentResult?.fragments?.standingsFragment?.let { showResult(it.toTotal()) }
                }
            } catch (e: ApolloException) {
                observing = false
            }
        }
    }

    private fun join() {
        val status = SecurePrefs.getInstance().userStatus
        // A player clears the old error and asks for a refresh, whose answer goes through
        // onLoaded. Anyone else is sent to openEnterForTournamentItem, with true only for the
        // NOT_LOGGED state.
        if (LoginStatus.LoginState.PLAYER == status) {
            binding?.tvError?.visibility = View.GONE
            viewModel.refreshTournament(item.id)
        } else {
            (activity as MainActivity).openEnterForTournamentItem(LoginStatus.LoginState.NOT_LOGGED == status, item)
        }
    }

    private fun openGame(game: Game, view: View) {
        // The game is stored in the shared state before the pregame opens.
        SharedGameState.getInstance().game = game
        // The pregame's tournament button is a player's, as join() decides.
        SharedGameState.getInstance().orderDetail = item.takeIf { LoginStatus.LoginState.PLAYER == SecurePrefs.getInstance().userStatus }
        (activity as MainActivity).showPregame2(game, view)
    }
}
