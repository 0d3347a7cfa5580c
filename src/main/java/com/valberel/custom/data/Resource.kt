/*
 * Wraps an outcome in a status plus three nullable slots; each factory fills at most the slot
 * matching its status and nulls the rest.
 */
package com.valberel.custom.data

data class Resource<T, D, V>(val status: ResultState, val data: T?, val error: D?, val failure: V?) {
    companion object {
        /**
         * Data may itself be null, so null data alone does not distinguish success from empty.
         */
        fun <T, D, V> success(data: T?): Resource<T, D, V> {
            return Resource(ResultState.SUCCESS, data, null, null)
        }

        fun <T, D, V> error(error: D): Resource<T, D, V> {
            return Resource(ResultState.ERROR, null, error, null)
        }

        fun <T, D, V> failure(exception: V): Resource<T, D, V> {
            return Resource(ResultState.FAILURE, null, null, exception)
        }

        /**
         * Has all slots null, so callers must branch on status.
         */
        fun <T, D, V> empty(): Resource<T, D, V> {
            return Resource(ResultState.VIEWER_EMPTY, null, null, null)
        }

    }
}
