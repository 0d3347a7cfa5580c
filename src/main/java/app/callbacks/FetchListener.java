/*
 * Same fetch signature as FetchCallback, but built on ResultCallback, not Apollo errors.
 */
package app.callbacks;

import app.form.FieldErrorsHolder;

public interface FetchListener extends ResultCallback {

	void fetch(String type, String value, FieldErrorsHolder error);
}
