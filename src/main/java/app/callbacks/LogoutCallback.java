/*
 * A single-method listener; onOffline takes no arguments and returns nothing.
 */
package app.callbacks;

/**
 * Told when the server no longer knows the session (the viewer came back empty) and the stored
 * credentials were cleared.
 */
public interface LogoutCallback {

	void onOffline();
}
