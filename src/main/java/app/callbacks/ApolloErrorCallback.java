/*
 * Base callback that hands an ApolloException to its single onError method.
 */
package app.callbacks;

import com.apollographql.apollo3.exception.ApolloException;

public interface ApolloErrorCallback {

	void onError(ApolloException error);
}
