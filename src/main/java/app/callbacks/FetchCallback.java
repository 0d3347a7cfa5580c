/*
 * Extends ApolloErrorCallback with a fetch method taking type, value and field errors.
 */
package app.callbacks;

import app.form.FieldErrorsHolder;

public interface FetchCallback extends ApolloErrorCallback {

	void fetch(String type, String value, FieldErrorsHolder error);
}
