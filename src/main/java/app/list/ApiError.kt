package app.list

import app.form.FieldErrorsHolder

/**
 * A server-side rejection: the first GraphQL error's message and code, and its field errors.
 */
data class ApiError(val message: String?, val code: String?, val fieldErrors: FieldErrorsHolder?)
