/*
 * Shows one lottery in four tabs, of which exactly one body is visible at a time, and handles
 * buying tickets, claiming the viewer's prize and reloading. The lottery may arrive whole in the
 * arguments and be shown at once, or only as an id. Either way, load() asks the view model, and
 * every reply comes back through onResult into show, which refills all the lists and the header.
 * Buying checks the login state and the balance held by MainActivity before it calls the view
 * model. A successful purchase or prize claim refreshes the user data and reloads the lottery.
 */
package com.valberel.custom.ui.lotteryinternal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.ApiError
import app.list.LoginStatus
import app.lottery.LocalLottery
import app.lottery.SplashViewModel
import app.lottery.Status
import app.lottery.TicketInfo
import app.lottery.TicketPackage
import app.lottery.Winner
import app.ui.binding.FragmentLotteryInternalBinding
import app.ui.binding.ItemLotteryTicketsPackageBinding
import app.ui.binding.ItemLotteryWinnerBinding
import app.ui.binding.ItemPrizeListBinding
import app.ui.binding.LotteryNotEnoughFundsBinding
import app.ui.binding.LotteryTicketItemBinding
import com.adm777.app.R
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.data.Resource
import com.valberel.custom.data.ResultState
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.ui.activitymain.MainActivity
import com.valberel.custom.ui.payments.PaymentsFragment
import com.valberel.custom.ui.tournaments.RowAdapter
import com.valberel.custom.ui.tournaments.daysLeft
import com.valberel.custom.ui.tournaments.loadImage
import com.valberel.custom.ui.tournaments.money

/**
 * One lottery: its card, buying tickets (any number or a package; a purchase above the real
 * balance opens the not-enough-funds dialog), the viewer's tickets, prizes and winners with the
 * viewer's own prize to claim, and the rules.
 */
class LotteryInternalFragment : Fragment() {

    /**
     * Set only while a view exists; every callback that touches views returns early when it is
     * null.
     */
    private var binding: FragmentLotteryInternalBinding? = null
    /**
     * Lazy, so the provider is first asked in onCreateView, once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LotteryViewModel::class.java) }
    /**
     * Replaced by each call to show; the price, buy and claim actions all read this latest copy.
     */
    private var lottery: LocalLottery? = null
    private var lotteryId = 0
    /**
     * Opens the prizes tab on the first show only. show clears it, so later reloads keep the tab
     * the viewer chose.
     */
    private var openResults = false
    private var selectedPackage: TicketPackage? = null
    /**
     * How many of the viewer's tickets are drawn; each load-more tap adds one step.
     */
    private var shownTickets = LotteryViewModel.TICKETS_LOAD_STEP

    private val prizes = RowAdapter(ItemPrizeListBinding::inflate) { row, prize: SplashViewModel ->
        row.number.text = prize.place.toString()
        row.fund.text = money(prize.sum)
    }
    private val winners = RowAdapter(ItemLotteryWinnerBinding::inflate) { row, winner: Winner ->
        row.tvNumber.text = winner.place.toString()
        row.tvName.text = winner.userName
        row.tvTicketId.text = winner.ticketId?.toString()
        row.tvPrize.text = money(winner.sum)
    }
    private val tickets = RowAdapter(LotteryTicketItemBinding::inflate) { row, ticket: TicketInfo ->
        row.tvTicketId.text = ticket.id.toString()
        // Gold tickets are tinted with the accent colour. Other tickets have the filter cleared,
        // because a recycled row may still carry it.
        if (ticket.isGold) row.ivBgTicket.setColorFilter(ContextCompat.getColor(row.root.context, R.color.colorAccent))
        else row.ivBgTicket.clearColorFilter()
    }
    private val packages: RowAdapter<TicketPackage, ItemLotteryTicketsPackageBinding> =
        RowAdapter(ItemLotteryTicketsPackageBinding::inflate) { row, ticketPackage ->
            row.tvTicketsCount.text = ticketPackage.ticketCount.toString()
            row.tvDiscount.text = "-${ticketPackage.discount}%"
            row.tvPriceWithDiscount.text = money(ticketPackage.priceWithDiscount)
            row.tvFullPrice.text = money(ticketPackage.fullPrice)
            // The radio reflects selectedPackage. Both the radio and the row select the package,
            // and selectPackage redraws every row so the previous choice is unchecked.
            row.radioButton.isChecked = ticketPackage == selectedPackage
            row.radioButton.setOnClickListener { selectPackage(ticketPackage) }
            row.root.setOnClickListener { selectPackage(ticketPackage) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        lottery = args.getSerializable(MainActivity.ITEM) as LocalLottery?
        lotteryId = lottery?.id ?: args.getInt(MainActivity.LOTTERY_ID)
        openResults = args.getBoolean(MainActivity.IS_NEED_OPEN_RESULTS)
        val b = FragmentLotteryInternalBinding.inflate(inflater, container, false)
        binding = b
        b.tabBuyTickets.setOnClickListener { selectTab(b.bodyBuyTickets.root) }
        b.tabYourTickets.setOnClickListener { selectTab(b.bodyYourTickets.root) }
        b.tabPrizes.setOnClickListener { selectTab(b.bodyPrizes) }
        b.tabConditions.setOnClickListener { selectTab(b.bodyConditions) }
        b.rvPrizes.layoutManager = LinearLayoutManager(context)
        b.rvPrizes.adapter = prizes
        b.rvWinners.layoutManager = LinearLayoutManager(context)
        b.rvWinners.adapter = winners
        b.bodyYourTickets.rvYourTickets.layoutManager = GridLayoutManager(context, TICKET_COLUMNS)
        b.bodyYourTickets.rvYourTickets.adapter = tickets
        b.bodyYourTickets.btnLoadMore.setOnClickListener {
            shownTickets += LotteryViewModel.TICKETS_LOAD_STEP
            lottery?.let { showTickets(it) }
        }
        val buy = b.bodyBuyTickets
        buy.ticketPackagesList.layoutManager = LinearLayoutManager(context)
        buy.ticketPackagesList.adapter = packages
        buy.priceField.setNotEditable()
        // The price is the ticket price times the typed count, and anything that isn't a number
        // counts as 0: at a price of 2.5, the text 4 gives money(10.0).
        buy.ticketsField.addTextListener { text, _ -> buy.priceField.setText(money(ticketPrice() * (text.toIntOrNull() ?: 0))) }
        // Setting the default fires the listener above while the lottery may still be unknown, so
        // show computes the price again.
        buy.ticketsField.setText(LotteryViewModel.DEFAULT_NUMBER_OF_TICKETS_TO_BUY)
        buy.buyQuantityButton.setOnClickListener { onBuyQuantityClick() }
        // With no package selected the button does nothing; a package is bought at its discounted
        // price.
        buy.buyPackageButton.setOnClickListener { selectedPackage?.let { buy(it.ticketCount, it.priceWithDiscount, true) } }
        // A lottery from the arguments is shown at once, before the network reply replaces it.
        lottery?.let { show(it) }
        // A success without a lottery changes nothing.
        viewModel.lotteryLiveData.observe(viewLifecycleOwner) { onResult(it) { lottery -> lottery?.let { show(it) } } }
        viewModel.buyTicketsLiveData.observe(viewLifecycleOwner) { onResult(it) { onBought() } }
        viewModel.getPrizeLiveData.observe(viewLifecycleOwner) { onResult(it) { onBought() } }
        load()
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        // The flag is true only for a logged-in player.
        viewModel.loadLottery(LoginStatus.LoginState.PLAYER == SecurePrefs.getInstance().userStatus, lotteryId)
    }

    /**
     * Without a MainActivity host the result is dropped, success included. Any status other than
     * success and error is treated as a failure, and it is shown only when it carries an
     * exception.
     */
    private fun <T> onResult(resource: Resource<T, ApiError?, ApolloException?>, onSuccess: (T?) -> Unit) {
        val mainActivity = activity as? MainActivity ?: return
        when (resource.status) {
            ResultState.SUCCESS -> onSuccess(resource.data)
            ResultState.ERROR -> mainActivity.showSnackbar(resource.error?.message)
            else -> resource.failure?.let { mainActivity.showApolloError(it) }
        }
    }

    private fun show(lottery: LocalLottery) {
        this.lottery = lottery
        // The lottery is stored before this check, so a reply that arrives without a view still
        // updates the prices and purchases.
        val b = binding ?: return
        b.tvName.text = lottery.name
        // Falls back to the formatted prizesSum when the server sends no formatted fund.
        b.tvFund.text = lottery.prizeFundByString ?: money(lottery.prizesSum)
        b.tvDays.text = daysLeft(requireContext(), lottery.finishAt)
        loadImage(b.ivImage, lottery.bannerMobile)
        b.wvConditions.loadDataWithBaseURL(null, lottery.textMobile ?: "", "text/html", "UTF-8", null)
        prizes.items = lottery.prizes.orEmpty()
        winners.items = lottery.winners.orEmpty()
        // The winners block shows only when there are winners; selectTab keeps the same rule when
        // the tab changes.
        b.bodyWinners.visibility = if (lottery.winners.isNullOrEmpty()) View.GONE else View.VISIBLE
        packages.items = lottery.ticketPackages.orEmpty()
        // Recomputed here because the field was filled before the lottery's price was known.
        b.bodyBuyTickets.priceField.setText(money(ticketPrice() * (b.bodyBuyTickets.ticketsField.text.toIntOrNull() ?: 0)))
        showTickets(lottery)
        val prize = ownPrize(lottery)
        // For a finished lottery, the header button becomes the prize claim, shown only when
        // ownPrize finds a prize. The buy tab is hidden, and if it was open, the prizes tab takes
        // its place. For a running lottery, the header button opens the buy tab.
        if (lottery.status == Status.COMPLETED) {
            b.btnHeader.visibility = if (prize != null) View.VISIBLE else View.GONE
            b.btnHeader.setText(R.string.lottery_get_prize)
            b.btnHeader.setOnClickListener { prize?.id?.let { viewModel.loadPrize(it) } }
            b.tabBuyTickets.visibility = View.GONE
            if (b.bodyBuyTickets.root.visibility == View.VISIBLE) selectTab(b.bodyPrizes)
        } else {
            b.btnHeader.setOnClickListener { selectTab(b.bodyBuyTickets.root) }
        }
        if (openResults) selectTab(b.bodyPrizes)
        openResults = false
    }

    private fun showTickets(lottery: LocalLottery) {
        val yours = binding?.bodyYourTickets ?: return
        val all = lottery.userTickets.orEmpty()
        // With 10 tickets and shownTickets at 8, eight tickets show and the load-more button
        // stays; at 16 all ten show and the button hides.
        tickets.items = all.take(shownTickets)
        yours.tvLotteryTicketsCount.text = getString(R.string.lottery_tickets_count, all.size)
        yours.tvLotteryNoTicketsDescription.visibility = if (all.isEmpty()) View.VISIBLE else View.GONE
        yours.btnLoadMore.visibility = if (all.size > shownTickets) View.VISIBLE else View.GONE
    }

    /** The viewer's winning ticket that still waits to be paid out. */
    private fun ownPrize(lottery: LocalLottery): Winner? {
        // Matches the winners' ticket ids against the viewer's ticket ids. A null distributed flag
        // counts as not yet paid, and only the first match is returned.
        val own = lottery.userTickets.orEmpty().map { it.id }
        return lottery.winners.orEmpty().firstOrNull { it.ticketId in own && it.distributed != true }
    }

    private fun selectTab(body: View) {
        val b = binding ?: return
        // Every body but the chosen one is hidden, so exactly one tab body shows.
        listOf(b.bodyBuyTickets.root, b.bodyYourTickets.root, b.bodyPrizes, b.bodyConditions).forEach {
            it.visibility = if (it == body) View.VISIBLE else View.GONE
        }
        b.bodyWinners.visibility = if (body == b.bodyPrizes && !lottery?.winners.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun selectPackage(ticketPackage: TicketPackage) {
        selectedPackage = ticketPackage
        // Redraws every package row so that only the new choice stays checked.
        packages.notifyDataSetChanged()
    }

    /**
     * 0.0 until a lottery is known, which makes every price 0.
     */
    private fun ticketPrice() = lottery?.ticketPrice ?: 0.0

    private fun onBuyQuantityClick() {
        val field = binding?.bodyBuyTickets?.ticketsField ?: return
        val count = field.text.toIntOrNull() ?: 0
        // Empty, non-numeric and non-positive counts all mark the field as required.
        if (count <= 0) field.showError(getString(R.string.required_filed_message))
        else buy(count, ticketPrice() * count, false)
    }

    private fun buy(count: Int, price: Double, isPackage: Boolean) {
        val mainActivity = activity as MainActivity
        val current = lottery ?: return
        val status = SecurePrefs.getInstance().userStatus
        // Order matters. A viewer who isn't a player is sent to the lottery page with no purchase
        // made, along with whether they are logged out; only a player is checked for funds. A
        // missing balance counts as 0.0, so any positive price then opens the dialog. With 5.0
        // held, a 6.0 purchase is refused here.
        when {
            LoginStatus.LoginState.PLAYER != status -> mainActivity.openLotteryItem(LoginStatus.LoginState.NOT_LOGGED == status, current)
            price > (mainActivity.realBalance ?: 0.0) -> showNotEnoughFunds()
            // Packages and plain counts use different view model calls.
            isPackage -> viewModel.loadMoreTickets(current.id, count)
            else -> viewModel.loadTickets(current.id, count)
        }
    }

    /**
     * Refreshes the user data and moves to the tab where the result shows: prizes for a finished
     * lottery and the viewer's tickets otherwise. It then reloads the lottery.
     */
    private fun onBought() {
        (activity as? MainActivity)?.refreshUserData()
        binding?.let { selectTab(if (lottery?.status == Status.COMPLETED) it.bodyPrizes else it.bodyYourTickets.root) }
        load()
    }

    private fun showNotEnoughFunds() {
        val dialog = Dialog(requireContext())
        val dialogBinding = LotteryNotEnoughFundsBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.closeButton.setOnClickListener { dialog.dismiss() }
        // Replenish closes the dialog before it opens the deposit screen.
        dialogBinding.replenishButton.setOnClickListener {
            dialog.dismiss()
            (activity as MainActivity).openPayments(PaymentsFragment.PaymentType.DEPOSIT)
        }
        dialog.show()
    }

    companion object {
        private const val TICKET_COLUMNS = 4
    }
}
