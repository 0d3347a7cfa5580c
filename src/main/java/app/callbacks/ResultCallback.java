/*
 * Single-method callback that is handed an ErrorModel through onResult.
 */
package app.callbacks;

import app.list.ErrorModel;

public interface ResultCallback {

	void onResult(ErrorModel error);
}
