/*
 * Joins fetch and logout callbacks and adds a GetProfileQuery session success handler.
 */
package app.callbacks;

import com.valberel.custom.GetProfileQuery;

public interface CombinedCallback extends FetchCallback, LogoutCallback {

	void onSuccess(GetProfileQuery.Session session);
}
