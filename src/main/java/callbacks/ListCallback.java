/*
 * Single-method list result; failure reporting is inherited from ApolloErrorCallback.
 */
package callbacks;

import app.callbacks.ApolloErrorCallback;

import java.util.List;

/**
 * Receives a whole list at once, empty when the server sent none, or an Apollo failure.
 */
public interface ListCallback<T> extends ApolloErrorCallback {

	void onValues(List<T> values);
}
