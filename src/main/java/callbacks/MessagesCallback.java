/*
 * Message results arrive through onMessages; errors and logout come through the inherited
 * FetchCallback and LogoutCallback methods.
 */
package callbacks;

import com.valberel.custom.MessagesQuery;

import app.callbacks.FetchCallback;
import app.callbacks.LogoutCallback;

import java.util.List;

/**
 * Receives the viewer's messages, server errors, Apollo failures and the end of the session.
 */
public interface MessagesCallback extends FetchCallback, LogoutCallback {
	void onMessages(List<MessagesQuery.Item> items);
}
