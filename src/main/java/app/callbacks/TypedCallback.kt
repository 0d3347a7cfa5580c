/*
 * FetchCallback that additionally receives one result of type T, possibly null.
 */
package app.callbacks

interface TypedCallback<T> : FetchCallback {
    fun onValue(value: T?)
}
