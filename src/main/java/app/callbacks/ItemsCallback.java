/*
 * Delivers a possibly null list of DrawerBannerQuery banners, or an ApolloException through
 * onError.
 */
package app.callbacks;

import androidx.annotation.Nullable;

import com.valberel.custom.DrawerBannerQuery;

import java.util.List;

public interface ItemsCallback extends ApolloErrorCallback {

	void onLoaded(@Nullable List<DrawerBannerQuery.Banner> items);
}
