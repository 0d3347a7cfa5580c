package callbacks

/**
 * The network jobs' name for [app.callbacks.TypedCallback].
 */
typealias Callback2<T> = app.callbacks.TypedCallback<T>
