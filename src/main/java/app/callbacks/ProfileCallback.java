/*
 * Joins ApolloErrorCallback and LogoutCallback and adds onProfile; unlike its sibling callbacks it
 * does not extend FetchCallback.
 */
package app.callbacks;

import com.valberel.custom.InitialViewerDataQuery;

/**
 * Receives the viewer's initial profile data, Apollo failures and the end of the session.
 */
public interface ProfileCallback extends ApolloErrorCallback, LogoutCallback {

	void onProfile(InitialViewerDataQuery.Profile2 profile);
}
