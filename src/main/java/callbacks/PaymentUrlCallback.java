/*
 * Same inherited error and logout handling as the other fetch callbacks, plus onUrl for the
 * result.
 */
package callbacks;

import app.callbacks.FetchCallback;
import app.callbacks.LogoutCallback;

/**
 * Receives a payment page URL, server errors, Apollo failures and the end of the session.
 */
public interface PaymentUrlCallback extends FetchCallback, LogoutCallback {

	void onUrl(String url);
}
