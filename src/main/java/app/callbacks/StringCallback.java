/*
 * Adds one string-valued success method to FetchCallback and LogoutCallback.
 */
package app.callbacks;

/**
 * Receives a string result, server errors, Apollo failures and the end of the session.
 */
public interface StringCallback extends FetchCallback, LogoutCallback {

	void onValue(String value);
}
