/*
 * Shows the child transactions of one entry as RecyclerView rows, each with the formatted amount,
 * an id line, a status label with a matching icon, an optional user comment and a question button.
 * onBindViewHolder fills the amount and id lines itself, then calls the three private bind helpers
 * in turn. bindStatus and bindUserComment both call getStatusLabel, so a comment that is only the
 * status text is hidden. Clicks go to the OnTransactionClickListener passed to the constructor.
 */
package com.valberel.custom.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphql.schema.TransactionStatus
import app.list.Transaction
import app.ui.binding.ChildTransactionItemBinding
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.tools.TextViewBinder
import com.adm777.app.R

/**
 * The rows come from the children list. The list, listener and context are held for the adapter's
 * lifetime.
 */
class ChildTransactionAdapter(
    private val context: Context,
    private var children: List<Transaction.BaseTransaction>,
    private var listener: OnTransactionClickListener
) : RecyclerView.Adapter<ChildTransactionAdapter.ChildViewHolder>() {
    private val TAG = "ChildTransactionAdapter"

    /**
     * Holds the inflated item binding so each bind step can reach its views directly.
     */
    class ChildViewHolder(val view: ChildTransactionItemBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return ChildViewHolder(
            ChildTransactionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ChildViewHolder,
        position: Int
    ) {
        children[position].apply {
            val amount = value.toString().toDouble()
            holder.view.amountText.text = GeneralTools.formatCurrencyRounded(
                currency?.code,
                amount,
                2,
                true
            )
            // The transaction id is put into the transaction_id format string.
            holder.view.idText.text = context.getString(R.string.transaction_id, id)
            bindClickListener(holder, this)
            bindStatus(holder, this.status)
            bindUserComment(holder, this)
        }
    }

    override fun getItemCount(): Int {
        return children.size
    }

    private fun bindClickListener(
        holder: ChildViewHolder,
        baseTransaction: Transaction.BaseTransaction
    ) {
        // The lambda captures the transaction bound at this moment, so a recycled holder reports
        // its current row.
        holder.view.questionButton.setOnClickListener {
            listener.onTransactionClick(baseTransaction)
        }
    }

    private fun bindStatus(holder: ChildViewHolder, transactionStatus: TransactionStatus?) {
        val status = getStatusLabel(transactionStatus)
        holder.view.statusText.setText(status)

        // SUCCESS gets the success icon, and NEW, PROCESS, PARTIAL, MANUAL and USER_AGREEMENT get
        // the new icon. FAIL, USER_CANCELLED, null and any other value get the fail icon.
        when (transactionStatus) {
            TransactionStatus.SUCCESS -> holder.view.statusIcon.setBackgroundResource(R.drawable.ic_transaction_status_success)
            TransactionStatus.NEW,
            TransactionStatus.PROCESS,
            TransactionStatus.PARTIAL,
            TransactionStatus.MANUAL,
            TransactionStatus.USER_AGREEMENT -> holder.view.statusIcon.setBackgroundResource(R.drawable.ic_transaction_status_new)

            TransactionStatus.FAIL,
            TransactionStatus.USER_CANCELLED -> holder.view.statusIcon.setBackgroundResource(R.drawable.ic_transaction_status_fail)

            else -> holder.view.statusIcon.setBackgroundResource(R.drawable.ic_transaction_status_fail)
        }

    }

    /**
     * Translate raw backend status to localized string.
     */
    private fun getStatusLabel(transactionStatus: TransactionStatus?): String {
        // A null or unlisted status falls to the something_goes_wrong text, matching the fail icon
        // that bindStatus picks for the same case.
        return when (transactionStatus) {
            TransactionStatus.SUCCESS -> context.getString(R.string.transaction_status_success)
            TransactionStatus.NEW -> context.getString(R.string.transaction_status_new)
            TransactionStatus.PROCESS -> context.getString(R.string.transaction_status_in_process)
            TransactionStatus.PARTIAL -> context.getString(R.string.transaction_status_partial)
            TransactionStatus.MANUAL -> context.getString(
                R.string.transaction_status_manual
            )
            TransactionStatus.USER_AGREEMENT -> context.getString(R.string.transaction_status_user_agreement)
            TransactionStatus.FAIL -> context.getString(R.string.transaction_status_fail)
            TransactionStatus.USER_CANCELLED -> context.getString(R.string.transaction_status_user_cancelled)
            else -> context.getString(R.string.something_goes_wrong)
        }
    }

    private fun bindUserComment(holder: ChildViewHolder, baseTransaction: Transaction.BaseTransaction) {
        // The comment is compared against the localized label, not the raw enum. If userComment
        // equals the text shown for SUCCESS, it is treated as no comment so the status is not
        // repeated.
        val status = getStatusLabel(baseTransaction.status)
        val hasCustomComment = !baseTransaction.userComment.isNullOrEmpty()
                && baseTransaction.userComment != status

        if (hasCustomComment) {
            holder.view.userCommentText.visibility = View.VISIBLE
            // The comment text is set through setHtmlText rather than as plain text.
            TextViewBinder.setHtmlText(holder.view.userCommentText, baseTransaction.userComment)
        } else {
            // Reset explicitly because holders are reused. Without this branch, a recycled row
            // would keep the previous row's comment visible.
            holder.view.userCommentText.visibility = View.GONE
        }
    }

    /**
     * Implemented by the owner of the adapter and called only from the question button.
     */
    interface OnTransactionClickListener {
        fun onTransactionClick(baseTransaction: Transaction.BaseTransaction)
    }

}
