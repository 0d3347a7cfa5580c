/*
 * Joins fetch and logout callbacks and adds onMessage for a plain string.
 */
package app.callbacks;

public interface MessageCallback extends FetchCallback, LogoutCallback {

	void onMessage(String message);
}
