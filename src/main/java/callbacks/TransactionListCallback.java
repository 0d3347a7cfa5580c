/*
 * Result hook for the whole history list, one Transaction per entry; the error and session-end
 * hooks are inherited.
 */
package callbacks;

import app.callbacks.FetchCallback;
import app.callbacks.LogoutCallback;
import app.list.Transaction;

import java.util.List;

/**
 * Receives the transaction history, server errors, Apollo failures and the end of the session.
 */
public interface TransactionListCallback extends FetchCallback, LogoutCallback {

	void onTransactions(List<Transaction> transactions);
}
