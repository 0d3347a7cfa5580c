/*
 * Result hook for a single history entry; the error and session-end hooks come from FetchCallback
 * and LogoutCallback.
 */
package callbacks;

import app.callbacks.FetchCallback;
import app.callbacks.LogoutCallback;
import app.list.Transaction;

/**
 * Receives one transaction, server errors, Apollo failures and the end of the session.
 */
public interface TransactionCallback extends FetchCallback, LogoutCallback {

	void onTransaction(Transaction transaction);
}
