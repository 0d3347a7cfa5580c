/*
 * Feeds a RecyclerView with a filter header at position 0, followed by one row per transaction.
 * Each row shows the amount, operation type, status, date and any child transactions. Callers load
 * data through setTransactions, which rebuilds the item list and resets a parallel list of
 * expanded flags, while updateTransaction and updateFiltersCounter refresh single rows.
 * onBindViewHolder picks the holder kind by position, styles the row as expanded or collapsed from
 * isExpanded, then runs a chain of bind helpers over the transaction's fields. A row click
 * collapses any other expanded row before toggling its own, and buttons open dialogs in
 * TransactionHolder or forward actions to the HistoryListener given at construction.
 */
package com.valberel.custom.ui.history

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import schema.TransactionDirection
import schema.TransactionOperationType
import app.graphql.schema.TransactionStatus
import model.ListItem
import model.ListItem.ItemType
import app.list.Transaction
import app.list.Transaction.BaseTransaction
import app.ui.binding.HistoryItemBinding
import app.ui.binding.ItemHistoryFilterBinding
import com.valberel.custom.tools.DateTools
import com.valberel.custom.tools.DateTools.DateKind
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.tools.TextViewBinder
import com.adm777.app.R

/**
 * context is used for the string, dimension and color lookups in the bind helpers, while dialogs
 * and dates use the holder's own view context. historyListener receives the filter, cancel,
 * repeat-payment and support-message actions.
 */
class HistoryAdapter(val context: Context, val historyListener: HistoryListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Log tag for the unknown operation type message in operationTypeText.
     */
    private val TAG = "HistoryAdapter"
    /**
     * Index 0 holds the FILTER item, added in init and again by setTransactions after every clear.
     * Transaction items follow from index 1, so adapter positions and isExpanded indices line up
     * with this list.
     */
    private val items: MutableList<ListItem> = mutableListOf<ListItem>()
    /**
     * Number of selected filters shown on the header badge; zero hides the badge.
     */
    private var counter: Int = 0
    /**
     * One flag per adapter position, including position 0 for the header, sized transactions.size
     * + 1 by setTransactions. It stays null until a non-empty list arrives, and every access goes
     * through ?., so null simply means nothing is expanded.
     */
    private var isExpanded: MutableList<Boolean>? = null

    /**
     * Adds the header so the filter button shows before any transactions are loaded.
     */
    init {
        items.add(ListItem(ItemType.FILTER))
        notifyItemChanged(0)
    }

    /**
     * Flips the flag at position and rebinds that row. A null flag list leaves the flags
     * unchanged, but the row is still redrawn. Example: a false flag at position 3 becomes true,
     * and row 3 then binds in expanded style.
     */
    private fun toggleExpanded(position: Int) {
        val current = isExpanded?.get(position)
        isExpanded?.let {
            it[position] = !(current ?: false)
        }
        notifyItemChanged(position)
    }

    /**
     * Collapses the expanded row if it is not the clicked one, so the toggleExpanded that follows
     * leaves at most one row open. Clicking the row that is already expanded skips this step, and
     * the toggle then closes it.
     */
    private fun collapseOthers(position: Int) {
        val expandedPosition = findExpandedPosition()
        if (expandedPosition >= 0 && expandedPosition != position) {
            isExpanded?.set(expandedPosition, false)
            notifyItemChanged(expandedPosition)
        }
    }

    /**
     * Returns the first expanded position, or -1 when none is expanded or the list is null. The
     * return inside forEachIndexed exits this whole function, not just the lambda.
     */
    private fun findExpandedPosition(): Int {
        isExpanded?.forEachIndexed { index, expanded ->
            if (expanded) return index
        }
        return -1
    }

    private fun formatAmount(baseTransaction: BaseTransaction): String {
        val amount = baseTransaction.value.toString().toDouble()
        val currencyCode = baseTransaction.currency?.code
        // The amount is formatted to 2 decimal places. The meaning of the final flag is defined by
        // GeneralTools.formatCurrencyRounded.
        return GeneralTools.formatCurrencyRounded(
            currencyCode,
            amount,
            2,
            true
        )
    }

    /**
     * A null date gives null without calling DateTools.
     */
    private fun formatDateValue(date: Any?, context: Context): String? {
        return date?.let { DateTools.formatDate(context, it, DateKind.TRANSACTION) }
    }

    /**
     * Maps each listed status to a localized label. Null or any unlisted status falls through to
     * the generic error string, so the result is never null.
     */
    private fun statusText(status: TransactionStatus?): String {
        return when (status) {
            TransactionStatus.SUCCESS -> context.getString(R.string.transaction_status_success)
            TransactionStatus.NEW -> context.getString(R.string.transaction_status_new)
            TransactionStatus.PROCESS -> context.getString(R.string.transaction_status_in_process)
            TransactionStatus.PARTIAL -> context.getString(R.string.transaction_status_partial)
            TransactionStatus.MANUAL -> context.getString(R.string.transaction_status_manual)
            TransactionStatus.USER_AGREEMENT -> context.getString(R.string.transaction_status_user_agreement)
            TransactionStatus.FAIL -> context.getString(R.string.transaction_status_fail)
            TransactionStatus.USER_CANCELLED -> context.getString(R.string.transaction_status_user_cancelled)
            else -> context.getString(R.string.something_goes_wrong)
        }
    }

    /**
     * Builds the text sent to the support chat by filling transaction_support_chat_message with
     * id, date, operation type label, formatted amount and status label, in that argument order. A
     * null operation type passes null as its argument.
     */
    private fun buildSupportMessage(
        holder: TransactionHolder,
        baseTransaction: BaseTransaction
    ): String {
        val id = baseTransaction.id.toString()
        val date = formatDateValue(baseTransaction.date, holder.itemView.context)
        val operationType =
            baseTransaction.operationType?.let(::operationTypeText)
        val amount = formatAmount(baseTransaction)
        val transactionStatus = statusText(baseTransaction.status)
        return holder.itemView.context.getString(
            R.string.transaction_support_chat_message,
            id,
            date,
            operationType,
            amount,
            transactionStatus,
        )
    }

    /**
     * Maps operation types to localized labels. Unlisted types are logged at debug level and give
     * an empty string, so the row shows a blank type instead of failing.
     */
    private fun operationTypeText(operationType: TransactionOperationType): String {
        return when (operationType) {
            TransactionOperationType.BS_REAL_LOYALTY -> context.getString(R.string.transaction_BS_REAL_LOYALTY)
            TransactionOperationType.BS_REAL_MANUAL_ACTIVATION -> context.getString(R.string.transaction_BS_REAL_MANUAL_ACTIVATION)
            TransactionOperationType.BS_REAL_PROGRESSIVE -> context.getString(R.string.transaction_BS_REAL_PROGRESSIVE)
            TransactionOperationType.BS_REAL_REGISTER -> context.getString(R.string.transaction_BS_REAL_REGISTER)
            TransactionOperationType.BS_REAL_SINGLE -> context.getString(R.string.transaction_BS_REAL_SINGLE)
            TransactionOperationType.BS_REAL_WHITE_LIST -> context.getString(R.string.transaction_BS_REAL_WHITE_LIST)
            TransactionOperationType.BUY_BENEFITS -> context.getString(R.string.transaction_BUY_BENEFITS)
            TransactionOperationType.BUY_TALISMAN -> context.getString(R.string.transaction_BUY_TALISMAN)
            TransactionOperationType.DAILY_CASH_BACK_PRIZE -> context.getString(R.string.transaction_DAILY_CASH_BACK_PRIZE)
            TransactionOperationType.INSURANCE_PAY -> context.getString(R.string.transaction_INSURANCE_PAY)
            TransactionOperationType.LOTTERY_EXTRA_ATTEMPT -> context.getString(R.string.transaction_LOTTERY_EXTRA_ATTEMPT)
            TransactionOperationType.PAYMENT_BONUS -> context.getString(R.string.transaction_PAYMENT_BONUS)
            TransactionOperationType.STRIP_BONUS -> context.getString(R.string.transaction_STRIP_BONUS)
            TransactionOperationType.BS_BONUS_LOYALTY -> context.getString(R.string.transaction_BS_BONUS_LOYALTY)
            TransactionOperationType.BS_BONUS_MANUAL_ACTIVATION -> context.getString(R.string.transaction_BS_BONUS_MANUAL_ACTIVATION)
            TransactionOperationType.BS_BONUS_PROGRESSIVE -> context.getString(R.string.transaction_BS_BONUS_PROGRESSIVE)
            TransactionOperationType.BS_BONUS_REGISTER -> context.getString(R.string.transaction_BS_BONUS_REGISTER)
            TransactionOperationType.BS_BONUS_SINGLE -> context.getString(R.string.transaction_BS_BONUS_SINGLE)
            TransactionOperationType.BS_BONUS_WHITE_LIST -> context.getString(R.string.transaction_BS_BONUS_WHITE_LIST)
            TransactionOperationType.OUT_BUY_LOTTERY_TICKETS -> context.getString(R.string.transaction_OUT_BUY_LOTTERY_TICKETS)
            TransactionOperationType.BS_BONUS_MANUAL_ASSIGN -> context.getString(R.string.transaction_BS_BONUS_MANUAL_ASSIGN)
            TransactionOperationType.CANCEL_BONUS_BALANCE -> context.getString(R.string.transaction_CANCEL_BONUS_BALANCE)
            TransactionOperationType.BS_REAL_MANUAL_ASSIGN -> context.getString(R.string.transaction_BS_REAL_MANUAL_ASSIGN)
            TransactionOperationType.WHEEL_FORTUNE_SPIN -> context.getString(R.string.transaction_WHEEL_FORTUNE_SPIN)
            TransactionOperationType.BONUS_BALANCE_PRIZE -> context.getString(R.string.transaction_BONUS_BALANCE_PRIZE)
            TransactionOperationType.REAL_BALANCE_PRIZE -> context.getString(R.string.transaction_REAL_BALANCE_PRIZE)
            TransactionOperationType.EXCHANGE_POINT -> context.getString(R.string.transaction_EXCHANGE_POINT)
            TransactionOperationType.ADMIN_OUT_MANUAL -> context.getString(R.string.transaction_ADMIN_OUT_MANUAL)
            TransactionOperationType.ADMIN_IN_COMPENSATION -> context.getString(R.string.transaction_ADMIN_IN_COMPENSATION)
            TransactionOperationType.ADMIN_IN_PRIZE -> context.getString(R.string.transaction_ADMIN_IN_PRIZE)
            TransactionOperationType.OUT -> context.getString(R.string.transaction_OUT)
            TransactionOperationType.IN -> context.getString(R.string.transaction_IN)
            TransactionOperationType.BS_BONUS_PROMO_CODE -> context.getString(R.string.transaction_BS_BONUS_PROMO_CODE)
            TransactionOperationType.BS_REAL_PERSONAL_ASSIGN -> context.getString(R.string.transaction_BS_REAL_PERSONAL_ASSIGN)
            TransactionOperationType.BS_BONUS_PERSONAL_ASSIGN -> context.getString(R.string.transaction_BS_BONUS_PERSONAL_ASSIGN)
            TransactionOperationType.REFUND -> context.getString(R.string.transaction_REFUND)
            else -> {
                Log.d(TAG, "unknown TransactionOperationType: " + operationType.name)
                ""
            }
        }
    }

    /**
     * The layout manager and adapter are set up on every bind. The divider is added only when the
     * list has no decoration yet, so a recycled holder keeps a single divider.
     */
    private fun bindChildren(
        holder: TransactionHolder,
        children: List<BaseTransaction>
    ) {
        with(holder.view) {
            rvChildren.visibility = View.VISIBLE
            rvChildren.layoutManager = LinearLayoutManager(context)
            // A child click opens the same support dialog as the parent's question button, but the
            // message is built from the child's own data.
            rvChildren.adapter = ChildTransactionAdapter(
                context,
                children,
                object : ChildTransactionAdapter.OnTransactionClickListener {
                    override fun onTransactionClick(baseTransaction: BaseTransaction) {
                        holder.showSupportChatDialog(buildSupportMessage(holder, baseTransaction))
                    }
                }
            )
            val dividerDecoration = HistoryDividerDecoration(
                ContextCompat.getDrawable(
                    context, R.drawable.child_transaction_divider
                )
            )
            if (rvChildren.itemDecorationCount == 0) {
                rvChildren.addItemDecoration(dividerDecoration)
            }
        }
    }

    private fun bindAmount(holder: TransactionHolder, baseTransaction: BaseTransaction) {
        holder.view.tvAmount.text = formatAmount(baseTransaction)
    }

    /**
     * The question button appears only for IN or OUT transactions without children; grouped rows
     * reach support through their child rows instead. The click listener is set on each bind,
     * which replaces the one left by a recycled row.
     */
    private fun bindQuestionButton(
        holder: TransactionHolder,
        baseTransaction: BaseTransaction,
        hasChildren: Boolean
    ) {
        if ((baseTransaction.operationType == TransactionOperationType.IN ||
                baseTransaction.operationType == TransactionOperationType.OUT) && !hasChildren
        ) {
            holder.view.btnQuestion.visibility = View.VISIBLE
            holder.view.btnQuestion.setOnClickListener {
                holder.showSupportChatDialog(buildSupportMessage(holder, baseTransaction))
            }
        } else {
            holder.view.btnQuestion.visibility = View.GONE
        }
    }

    /**
     * The top margin is transaction_date_margin_top when the status text is visible and 0 when it
     * is not, so single rows push the date below the status line.
     */
    private fun bindDate(holder: TransactionHolder, date: Any?) {
        holder.view.tvTransactionDate.text = formatDateValue(date, holder.itemView.context)
        if (holder.view.tvTransactionStatus.visibility == View.VISIBLE) {
            // The edited params are assigned back so the view requests a new layout with the
            // changed margin.
            val param = holder.view.tvTransactionDate.layoutParams as ViewGroup.MarginLayoutParams
            param.topMargin = context.resources
                .getDimensionPixelSize(R.dimen.transaction_date_margin_top)
            holder.view.tvTransactionDate.layoutParams = param
        } else {
            val param = holder.view.tvTransactionDate.layoutParams as ViewGroup.MarginLayoutParams
            param.topMargin = 0
            holder.view.tvTransactionDate.layoutParams = param
        }
    }

    /**
     * Grouped rows show per-status counts of their children instead of one icon. Single rows show
     * one icon picked from the parent's status, and null or unknown statuses use the fail icon.
     */
    private fun bindOpenStatus(
        holder: TransactionHolder,
        baseTransaction: BaseTransaction,
        children: List<BaseTransaction>?
    ) {
        if (!children.isNullOrEmpty()) {
            holder.view.ivOpenStatus.visibility = View.GONE
            holder.view.llOpenStatus.visibility = View.VISIBLE
            bindOpenStatusCounts(holder, children)
        } else {
            holder.view.ivOpenStatus.visibility = View.VISIBLE
            holder.view.llOpenStatus.visibility = View.GONE
            when (baseTransaction.status) {
                TransactionStatus.SUCCESS -> {
                    holder.view.ivOpenStatus.setBackgroundResource(R.drawable.ic_transaction_status_success)
                }
                TransactionStatus.NEW,
                TransactionStatus.PROCESS,
                TransactionStatus.PARTIAL,
                TransactionStatus.MANUAL,
                TransactionStatus.USER_AGREEMENT -> {
                    holder.view.ivOpenStatus.setBackgroundResource(R.drawable.ic_transaction_status_new)
                }
                TransactionStatus.FAIL,
                TransactionStatus.USER_CANCELLED -> {
                    holder.view.ivOpenStatus.setBackgroundResource(R.drawable.ic_transaction_status_fail)
                }
                else -> holder.view.ivOpenStatus.setBackgroundResource(R.drawable.ic_transaction_status_fail)
            }
        }
    }

    /**
     * Counts children in three buckets: success; in progress (NEW, PROCESS, PARTIAL, MANUAL,
     * USER_AGREEMENT); and failed (FAIL, USER_CANCELLED). Other statuses count in none. Each
     * bucket's icon and number show only when its count is above zero. Example: children SUCCESS,
     * PROCESS, FAIL, FAIL show 1, 1 and 2.
     */
    private fun bindOpenStatusCounts(holder: TransactionHolder, children: List<BaseTransaction>) {
        var successCounter = 0
        var inProgressCounter = 0
        var failedCounter = 0
        children.forEach { transaction ->
            when (transaction.status) {
                TransactionStatus.SUCCESS -> successCounter++
                TransactionStatus.NEW,
                TransactionStatus.PROCESS,
                TransactionStatus.PARTIAL,
                TransactionStatus.MANUAL,
                TransactionStatus.USER_AGREEMENT -> inProgressCounter++
                TransactionStatus.FAIL,
                TransactionStatus.USER_CANCELLED -> failedCounter++
                else -> {
                    // Ignore unknown statuses
                }
            }
        }
        if (successCounter > 0) {
            holder.view.ivOpenStatusSuccess.visibility = View.VISIBLE
            holder.view.tvOpenStatusSuccess.visibility = View.VISIBLE
            holder.view.tvOpenStatusSuccess.text = successCounter.toString()
        } else {
            holder.view.ivOpenStatusSuccess.visibility = View.GONE
            holder.view.tvOpenStatusSuccess.visibility = View.GONE
        }
        if (inProgressCounter > 0) {
            holder.view.ivOpenStatusNew.visibility = View.VISIBLE
            holder.view.tvOpenStatusNew.visibility = View.VISIBLE
            holder.view.tvOpenStatusNew.text = inProgressCounter.toString()
        } else {
            holder.view.ivOpenStatusNew.visibility = View.GONE
            holder.view.tvOpenStatusNew.visibility = View.GONE
        }
        if (failedCounter > 0) {
            holder.view.ivOpenStatusFail.visibility = View.VISIBLE
            holder.view.tvOpenStatusFail.visibility = View.VISIBLE
            holder.view.tvOpenStatusFail.text = failedCounter.toString()
        } else {
            holder.view.ivOpenStatusFail.visibility = View.GONE
            holder.view.tvOpenStatusFail.visibility = View.GONE
        }
    }

    /**
     * A cancellable transaction takes priority and shows a cancel button; a null cancellable
     * counts as false. Otherwise a successful or failed IN transaction shows repeat payment, and
     * all others hide the button and its spacer.
     */
    private fun bindPaymentButton(holder: TransactionHolder, baseTransaction: BaseTransaction) {
        if (baseTransaction.cancellable == true) {
            holder.view.btnPayment.visibility = View.VISIBLE
            holder.view.spaceBeforePaymentBtn.visibility = View.VISIBLE
            holder.view.btnPayment.text = context.getString(R.string.cancel)
            holder.view.btnPayment.setBackgroundResource(R.drawable.bg_btn_transaction_cancel)
            holder.view.btnPayment.setOnClickListener {
                // Cancelling asks for confirmation in a dialog, while repeat payment goes straight
                // to the listener. A null id makes either click do nothing.
                baseTransaction.id?.let {
                    holder.showCancelDialog(it)
                }
            }
        } else if (baseTransaction.operationType == TransactionOperationType.IN &&
            (baseTransaction.status == TransactionStatus.SUCCESS || baseTransaction.status == TransactionStatus.FAIL)
        ) {
            holder.view.btnPayment.visibility = View.VISIBLE
            holder.view.spaceBeforePaymentBtn.visibility = View.VISIBLE
            holder.view.btnPayment.text = context.getString(R.string.repeat_payment)
            holder.view.btnPayment.setBackgroundResource(R.drawable.bg_btn_transaction_repeat)
            holder.view.btnPayment.setOnClickListener {
                baseTransaction.id?.let { historyListener.onRepeatPayment(it) }
            }
        } else {
            holder.view.btnPayment.visibility = View.GONE
            holder.view.spaceBeforePaymentBtn.visibility = View.GONE
        }
    }

    /**
     * EXCHANGE_POINT is checked first, so its icon overrides the direction icon. A null or non-IN
     * direction uses the out icon.
     */
    private fun bindTransactionIcon(holder: TransactionHolder, baseTransaction: BaseTransaction) {
        when {
            baseTransaction.operationType == TransactionOperationType.EXCHANGE_POINT -> {
                holder.view.ivTransaction.setBackgroundResource(R.drawable.ic_transaction_exchange_point)
            }
            baseTransaction.direction == TransactionDirection.IN -> {
                holder.view.ivTransaction.setBackgroundResource(R.drawable.ic_transaction_in)
            }
            else -> {
                holder.view.ivTransaction.setBackgroundResource(R.drawable.ic_transaction_out)
            }
        }
    }

    /**
     * Grouped rows hide the id. Single rows pass the id, even when null, straight to the
     * transaction_id format string.
     */
    private fun bindTransactionId(holder: TransactionHolder, id: Int?, hasChildren: Boolean) {
        if (hasChildren) {
            holder.view.tvTransactionId.visibility = View.GONE
        } else {
            holder.view.tvTransactionId.text = context.getString(R.string.transaction_id, id)
            holder.view.tvTransactionId.visibility = View.VISIBLE
        }
    }

    /**
     * Grouped rows hide both status views, because their status is shown by the child counts from
     * bindOpenStatusCounts. For single rows the icon choice matches the one in bindOpenStatus.
     */
    private fun bindTransactionStatus(
        holder: TransactionHolder,
        status: TransactionStatus?,
        hasChildren: Boolean
    ) {
        if (hasChildren) {
            holder.view.tvTransactionStatus.visibility = View.GONE
            holder.view.ivTransactionStatus.visibility = View.GONE
        } else {
            holder.view.tvTransactionStatus.visibility = View.VISIBLE
            holder.view.ivTransactionStatus.visibility = View.VISIBLE
            holder.view.tvTransactionStatus.text = statusText(status)
            when (status) {
                TransactionStatus.SUCCESS -> {
                    holder.view.ivTransactionStatus.setBackgroundResource(R.drawable.ic_transaction_status_success)
                }
                TransactionStatus.NEW,
                TransactionStatus.PROCESS,
                TransactionStatus.PARTIAL,
                TransactionStatus.MANUAL,
                TransactionStatus.USER_AGREEMENT -> {
                    holder.view.ivTransactionStatus.setBackgroundResource(R.drawable.ic_transaction_status_new)
                }
                TransactionStatus.FAIL,
                TransactionStatus.USER_CANCELLED -> {
                    holder.view.ivTransactionStatus.setBackgroundResource(R.drawable.ic_transaction_status_fail)
                }
                else -> holder.view.ivTransactionStatus.setBackgroundResource(R.drawable.ic_transaction_status_fail)
            }
        }
    }

    /**
     * The comment is hidden when it is empty or when its text equals the localized status label,
     * so the same words don't show twice. Any other text is rendered as HTML through
     * TextViewBinder.
     */
    private fun bindUserComment(holder: TransactionHolder, baseTransaction: BaseTransaction) {
        val statusText = statusText(baseTransaction.status)
        if (!baseTransaction.userComment.isNullOrEmpty() && baseTransaction.userComment != statusText) {
            holder.view.tvTransactionUserComment.visibility = View.VISIBLE
            TextViewBinder.setHtmlText(
                holder.view.tvTransactionUserComment,
                baseTransaction.userComment
            )
        } else {
            holder.view.tvTransactionUserComment.visibility = View.GONE
        }
    }

    private fun onTransactionHideClick(view: View) {
        // NOP
    }

    /**
     * Stores the count and rebinds only the header at position 0, where FilterHolder reads
     * counter.
     */
    fun updateFiltersCounter(filtersSelected: Int) {
        counter = filtersSelected
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces all rows: the header first, then one row per transaction in the given order. A
     * non-empty list also gets a fresh flag list of size transactions.size + 1 with every row
     * collapsed. notifyDataSetChanged rebinds every row, so each click listener is rebuilt with
     * its current position.
     */
    fun setTransactions(transactions: List<Transaction>?) {
        items.clear()
        items.add(ListItem(ItemType.FILTER))
        if (!transactions.isNullOrEmpty()) {
            transactions.forEach { transaction ->
                items.add(ListItem(ItemType.TRANSACTION, transaction = transaction))
            }
            isExpanded = List(transactions.size + 1) { false }.toMutableList()
        }
        notifyDataSetChanged()
    }

    /**
     * Scans all items, the header included, and keeps the index of the last item whose base
     * transaction id equals the given one. That slot is replaced with a new TRANSACTION item, and
     * only that row is rebound.
     */
    fun updateTransaction(transaction: Transaction) {
        var index = 0
        items.forEachIndexed { ind, item ->
            if (item.transaction?.baseTransaction?.id == transaction.baseTransaction?.id) index = ind
        }
        items[index] = ListItem(ItemType.TRANSACTION, transaction = transaction)
        notifyItemChanged(index)
    }

    /**
     * Position 0 binds the header; every other position binds a transaction row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is FilterHolder) {
            holder.bind()
        } else if (holder is TransactionHolder) {
            // == true makes a null flag list read as collapsed.
            val isItemExpanded = isExpanded?.get(position) == true
            if (isItemExpanded) {
                with(holder) {
                    view.ivArrowDropdown.setBackgroundResource(R.drawable.ic_history_arrow_to_top)
                    view.transactionMain.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.transaction_main_bg
                        )
                    )
                    view.transactionHide.visibility = View.VISIBLE
                    view.transactionHide.setOnClickListener { clickedView: View ->
                        onTransactionHideClick(clickedView)
                    }
                    view.divider.visibility = View.GONE
                }
            } else {
                with(holder) {
                    view.ivArrowDropdown.setBackgroundResource(
                        R.drawable.ic_history_arrow_to_bottom
                    )
                    view.transactionMain.setBackgroundColor(Color.TRANSPARENT)
                    view.transactionHide.visibility = View.GONE
                    // A collapsed row shows its bottom divider unless it is the last row. Expanded
                    // rows always hide it.
                    if (position != itemCount - 1) view.divider.visibility = View.VISIBLE
                    else view.divider.visibility = View.GONE
                }
            }
            // Sets the activated state to match expansion, for any state-dependent styling in the
            // row layout.
            holder.itemView.isActivated = isItemExpanded
            // The listener captures this bind's position. Binds triggered by notifyItemChanged or
            // notifyDataSetChanged replace it with a fresh one.
            holder.itemView.setOnClickListener {
                collapseOthers(position)
                toggleExpanded(position)
            }
            // Rows without a base transaction get only the expansion styling above.
            item.transaction?.baseTransaction?.let { baseTransaction ->
                val children = item.transaction?.children
                val hasChildren = !children.isNullOrEmpty()
                bindQuestionButton(holder, baseTransaction, hasChildren)
                bindPaymentButton(holder, baseTransaction)
                bindAmount(holder, baseTransaction)
                bindOpenStatus(holder, baseTransaction, children)
                bindTransactionIcon(holder, baseTransaction)
                holder.view.tvOperationType.text = baseTransaction.operationType?.let(::operationTypeText)
                bindTransactionId(holder, baseTransaction.id, hasChildren)
                // bindTransactionStatus must run before bindDate, because bindDate reads the
                // status visibility set here to choose the date margin.
                bindTransactionStatus(holder, baseTransaction.status, hasChildren)
                bindDate(holder, baseTransaction.date)
                holder.view.tvTransactionPaymentSystem.text =
                    baseTransaction.paymentSystem
                bindUserComment(holder, baseTransaction)
                // rvChildren is hidden explicitly for single rows because a recycled holder may
                // still be showing an earlier row's children.
                if (children.isNullOrEmpty()) {
                    holder.view.rvChildren.visibility = View.GONE
                } else {
                    bindChildren(holder, children)
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType, which returns FILTER only for position 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewType.FILTER) {
            FilterHolder(ItemHistoryFilterBinding.inflate(inflater, parent, false))
        } else {
            TransactionHolder(HistoryItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Header holder. Its button calls onFilterClick and its badge reads the adapter's counter,
     * which is why it is an inner class.
     */
    inner class FilterHolder(val view: ItemHistoryFilterBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind() {
            val filterButton = view.btnFilter
            filterButton.setOnClickListener { historyListener.onFilterClick() }
            // INVISIBLE rather than GONE keeps the badge's space in the layout when no filters are
            // selected.
            if (counter == 0) hideCounter()
            else showCounter(counter)
        }

        private fun hideCounter() {
            view.tvCounter.visibility = View.INVISIBLE
        }

        private fun showCounter(count: Int) {
            view.tvCounter.text = count.toString()
            view.tvCounter.visibility = View.VISIBLE
        }
    }

    /**
     * Transaction row holder whose dialogs report confirmed actions to the adapter's
     * historyListener.
     */
    inner class TransactionHolder(val view: HistoryItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Asks for confirmation before cancelling. Close and No only dismiss the dialog, while Yes
         * dismisses it and then calls onCancelTransaction with the id.
         */
        fun showCancelDialog(transactionId: Int) {
            val dialog = Dialog(itemView.context)
            dialog.setContentView(R.layout.dialog_transaction_cancel)

            dialog.findViewById<View>(R.id.ib_close).setOnClickListener { dialog.cancel() }
            dialog.findViewById<View>(R.id.btn_no).setOnClickListener { dialog.cancel() }
            dialog.findViewById<View>(R.id.btn_yes).setOnClickListener {
                dialog.cancel()
                historyListener.onCancelTransaction(transactionId)
            }

            // A transparent decor view lets the layout's own background show. The attributes are
            // read, changed and assigned back so the window applies a dim of 0.8, and
            // FLAG_DIM_BEHIND turns that dim on.
            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            val lp = dialog.window?.attributes
            lp?.dimAmount = 0.8f
            dialog.window?.attributes = lp
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            dialog.show()
        }

        /**
         * Follows the same dialog pattern as showCancelDialog with the support layout. Yes
         * forwards the prepared message to onSupportMessage.
         */
        fun showSupportChatDialog(message: String) {
            val dialog = Dialog(itemView.context)
            dialog.setContentView(R.layout.dialog_transaction_support_chat)

            dialog.findViewById<View>(R.id.ib_close).setOnClickListener { dialog.cancel() }
            dialog.findViewById<View>(R.id.btn_no).setOnClickListener { dialog.cancel() }
            dialog.findViewById<View>(R.id.btn_yes).setOnClickListener {
                dialog.cancel()
                historyListener.onSupportMessage(message)
            }

            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            val lp = dialog.window?.attributes
            lp?.dimAmount = 0.8f
            dialog.window?.attributes = lp
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            dialog.show()
        }
    }

    /**
     * Callbacks to the screen that hosts the list. The adapter sends transaction ids only when
     * they are non-null.
     */
    interface HistoryListener {
        fun onFilterClick()

        fun onCancelTransaction(transactionId: Int)

        fun onRepeatPayment(transactionId: Int)

        fun onSupportMessage(messageText: String)
    }

    /**
     * View type constants returned by getItemViewType and checked in onCreateViewHolder.
     */
    object ViewType {
        const val FILTER: Int = 1
        const val TRANSACTION: Int = 2
    }

    /**
     * The type depends on position alone, so items must keep the header at index 0 for holders and
     * data to match.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ViewType.FILTER
        else ViewType.TRANSACTION
    }
}
