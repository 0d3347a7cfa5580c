/*
 * Wraps NetworkApi message calls for the messages screen, exposing the list as LiveData and unread
 * counts and errors as events. Reading one or all messages uses a shared counter callback that
 * posts the count the server returns. Deleting instead reloads the list with countUnread, so the
 * count is taken from the loaded items. Errors from every call post the error type or the Apollo
 * exception message.
 */
package com.valberel.custom.ui.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import callbacks.MessagesCallback
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.MessagesQuery
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.SingleLiveEvent

/**
 * The viewer's messages, the unread count the server reports after messages are read or
 * deleted, and the errors to show. Answers arrive off the main thread and are posted.
 */
class MessagesViewModel : ViewModel() {

    /**
     * Being offline yields an empty list rather than an error.
     */
    val messages = MutableLiveData<List<MessagesQuery.Item>>()
    val unreadCount = SingleLiveEvent<Int>()
    val errorMessage = SingleLiveEvent<String>()

    /** With [countUnread] (after a delete) the list also gives the unread count, as reading does. */
    fun loadMessages(countUnread: Boolean = false) {
        NetworkApi.fetchMessages(object : MessagesCallback {
            override fun onMessages(items: List<MessagesQuery.Item>) {
                messages.postValue(items)
                // Counts items whose isRead is false, e.g. five items with two read post 3.
                if (countUnread) unreadCount.postValue(items.count { !it.isRead })
            }

            override fun onOffline() = messages.postValue(emptyList())

            // The error type string is what gets shown.
            override fun fetch(type: String, value: String, error: FieldErrorsHolder?) = errorMessage.postValue(type)

            override fun onError(error: ApolloException) = errorMessage.postValue(error.message)
        })
    }

    /**
     * Ids are sent as strings.
     */
    fun readMessages(ids: List<Int>) = NetworkApi.readMessages(ArrayList(ids.map { it.toString() }), counter())

    fun readAllMessages() = NetworkApi.readAllMessages(counter())

    fun deleteMessages(ids: List<Int>) {
        NetworkApi.deleteMessages(ArrayList(ids.map { it.toString() }), object : TypedCallback<Boolean?> {
            // The returned value is not inspected; any answer reloads the list and recounts unread
            // messages.
            override fun onValue(value: Boolean?) = loadMessages(true)

            override fun fetch(type: String, value: String, error: FieldErrorsHolder?) = errorMessage.postValue(type)

            override fun onError(error: ApolloException) = errorMessage.postValue(error.message)
        })
    }

    /**
     * Generic over a nullable Int so one helper fits both read calls; a null count posts nothing.
     */
    private fun <T : Int?> counter() = object : TypedCallback<T> {
        override fun onValue(value: T?) {
            value?.let { unreadCount.postValue(it) }
        }

        override fun fetch(type: String, value: String, error: FieldErrorsHolder?) = errorMessage.postValue(type)

        override fun onError(error: ApolloException) = errorMessage.postValue(error.message)
    }
}
