/*
 * Fetches the hall of fame for a given year and month and exposes the outcome as a Resource
 * through LiveData, and builds the labels for the last twelve months. loadHallOfFame sends the
 * request with a fixed limit and maps each of the three listener callbacks to its own Resource
 * state, which observers read from hallOfFameLiveData.
 */
package com.valberel.custom.ui.halloffame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.TypedListener
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.ErrorModel
import app.list.HallOfFamePlace
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HallOfFameViewModel : ViewModel() {
    companion object Constants {
        const val HALL_OF_FAME_LIMIT = 30
    }

    private val _hallOfFameLiveData: MutableLiveData<Resource<List<HallOfFamePlace>, ApiError, ErrorModel>> = MutableLiveData()
    val hallOfFameLiveData: LiveData<Resource<List<HallOfFamePlace>, ApiError, ErrorModel>> = _hallOfFameLiveData

    fun loadHallOfFame(year: Int, month: Int) {
        // postValue lets the callbacks run on any thread; onValue posts success (possibly with
        // null), onResult posts failure, and fetch wraps message, code and field errors into an
        // ApiError.
        NetworkApi.requests
            .fetchHallOfFame(year, month, HALL_OF_FAME_LIMIT, object : TypedListener<List<HallOfFamePlace>?> {
                override fun onResult(error: ErrorModel) {
                    _hallOfFameLiveData.postValue(Resource.failure(error))
                }

                override fun onValue(value: List<HallOfFamePlace>?) {
                    _hallOfFameLiveData.postValue(Resource.success(value))
                }

                override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                    _hallOfFameLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
                }
            })
    }

    /**
     * Labels come newest first: index 0 is the current month and year, index 1 the month before,
     * down to eleven months back, crossing into the previous year when needed.
     */
    fun monthNames(): List<String> {
        val list: MutableList<String> = ArrayList()
        val cal = Calendar.getInstance()
        val monthDate: DateFormat = SimpleDateFormat("LLLL yyyy", Locale("ru"))
        for (i in 0..11) {
            var date = monthDate.format(cal.time)
            // The whole string is uppercased but only its first character is kept, so just the
            // leading letter changes.
            date = date.uppercase().substring(0, 1) + date.substring(1)
            list.add(date)
            cal.add(Calendar.MONTH, -1)
        }
        return list
    }
}
