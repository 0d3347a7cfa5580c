/*
 * FetchListener that additionally receives values of type T, each possibly null.
 */
package app.callbacks

interface TypedListener<T> : FetchListener {
    fun onValue(value: T?)
}
