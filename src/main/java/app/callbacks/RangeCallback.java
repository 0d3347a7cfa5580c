/*
 * Receives Game items with their offset and length, or an ApolloException.
 */
package app.callbacks;

import app.list.Game;

import java.util.List;

public interface RangeCallback extends ApolloErrorCallback {

	void onRangeLoaded(List<Game> gameList, int offset, int length);
}
