/*
 * A standalone listener, extending no other callback, with one success and one error method.
 */
package app.callbacks;

/**
 * Receives the app version check: the update level with the download URL, or an error text.
 */
public interface UpdateListener {

	void onUpdateAvailable(int updateLevel, String url);

	void onError(String error);
}
