/*
 * Delivers a non-null list of BannerItem entries, or an ApolloException through onError.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import app.list.BannerItem;

import java.util.List;

public interface EntriesCallback extends ApolloErrorCallback {

	void onLoadedEntries(@NonNull List<BannerItem> entries);
}
