/*
 * Converts an Apollo exception into an ErrorModel that holds an error category and, for HTTP
 * failures, the status code; every other failure gets code -1.
 */
package app.mapper

import app.list.ErrorModel
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException

fun ApolloException.toErrorModel(): ErrorModel {
    val isHttpError = this is ApolloHttpException
    val statusCode = if (this is ApolloHttpException) this.statusCode else -1
    val type: ErrorModel.Type = when {
        // The network check comes first, and an exception that is neither a network nor an HTTP
        // exception maps to UNKNOWN.
        this is ApolloNetworkException -> ErrorModel.Type.NETWORK
        isHttpError -> ErrorModel.Type.HTTP
        else -> ErrorModel.Type.UNKNOWN
    }
    return ErrorModel(code = statusCode, type = type)
}
