/*
 * Requests go through NetworkApi, and results come back on LiveData and SingleLiveEvent fields
 * through postValue. Request sends the server errors and Apollo failures of the simple calls to
 * two shared events. Promo-code tries and fast payment report through their own Resource events
 * instead. Fast payment chains two calls, bonus activation and then the payment URL, and
 * fastPaymentActive marks that span.
 */
package com.valberel.custom.ui.promotions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.StringCallback
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.Bonus2
import app.list.PromotionItem
import com.valberel.custom.data.Resource
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.SingleLiveEvent
import com.apollographql.apollo3.exception.ApolloException

/**
 * Screen model of the promotions list: loads the bonuses and the permanent promotions, activates
 * and deactivates bonuses, tries promo codes and pays a deposit for a bonus.
 */
class PromotionsViewModel : ViewModel() {

    val bonuses = MutableLiveData<Bonus2>()
    val bonusActivated = SingleLiveEvent<Int>()
    val bonusDeactivated = SingleLiveEvent<Boolean>()
    val fastPaymentRebilling = SingleLiveEvent<Pair<Boolean, Int>>()
    val fastPaymentUrl = SingleLiveEvent<String>()
    val tryBonusPromoCodeResult = SingleLiveEvent<Resource<Boolean, Pair<Int, ApiError>, ApolloException>>()
    val serverErrors = SingleLiveEvent<ApiError>()
    val apolloExceptions = SingleLiveEvent<ApolloException>()
    val fastPaymentResult = SingleLiveEvent<Resource<String, ApiError, ApolloException>>()

    /**
     * Set when fast payment starts. It is cleared by a failure at either step, by offline or by
     * cancelFastPayment; a successful URL leaves it set.
     */
    private var fastPaymentActive = false

    fun isFastPaymentActive() = fastPaymentActive

    fun setFastPaymentActive(active: Boolean) {
        fastPaymentActive = active
    }

    /**
     * Server errors and Apollo failures of the plain requests go to serverErrors and
     * apolloExceptions; each request posts its own result.
     */
    private abstract inner class Request<T> : TypedCallback<T> {
        override fun fetch(message: String, code: String, errors: FieldErrorsHolder?) {
            serverErrors.postValue(ApiError(message, code, errors))
        }

        override fun onError(exception: ApolloException) {
            apolloExceptions.postValue(exception)
        }
    }

    fun load() {
        NetworkApi.fetchBonuses(object : Request<Bonus2>() {
            override fun onValue(value: Bonus2?) {
                bonuses.postValue(value)
            }
        })
    }

    /**
     * The active bonuses, or a note that there are none, then the available bonuses and the
     * permanent promotions, each section under its title.
     */
    fun buildPromotions(bonuses: Bonus2, activeTitle: String, availableTitle: String, permanentTitle: String): List<PromotionsAdapter.Row> {
        val rows = ArrayList<PromotionsAdapter.Row>()
        // partition keeps the server order within each group, and a null isActive counts as
        // available. Example: A active, B null and C false give active [A] and available [B, C].
        val (active, available) = bonuses.items.partition { it.isActive == true }
        rows.add(PromotionsAdapter.Row.Title(activeTitle))
        // The active title always appears, with a placeholder row when there are no active
        // bonuses; the other titles appear only when their section has rows.
        if (active.isEmpty()) rows.add(PromotionsAdapter.Row.NoActiveBonuses)
        // Bonus cards carry the bonus and no promotion; promotion cards carry the reverse.
        active.forEach { rows.add(PromotionsAdapter.Row.Card(PromotionItem(it.id, it, null))) }
        if (available.isNotEmpty()) rows.add(PromotionsAdapter.Row.Title(availableTitle))
        available.forEach { rows.add(PromotionsAdapter.Row.Card(PromotionItem(it.id, it, null))) }
        if (bonuses.promotions.isNotEmpty()) rows.add(PromotionsAdapter.Row.Title(permanentTitle))
        bonuses.promotions.forEach { rows.add(PromotionsAdapter.Row.Card(PromotionItem(it.id, null, it))) }
        return rows
    }

    fun activateBonus(bonusId: String, promoCode: String) {
        NetworkApi.activateBonus(bonusId, promoCode, object : Request<Int?>() {
            override fun onValue(value: Int?) {
                bonusActivated.postValue(value)
            }
        })
    }

    fun deactivateBonus(bonusId: String) {
        NetworkApi.cancelBonus(bonusId, object : Request<Boolean>() {
            override fun onValue(value: Boolean?) {
                bonusDeactivated.postValue(value)
            }
        })
    }

    /**
     * An error carries the id of the bonus whose code was tried, so the screen can show it on
     * that card.
     */
    fun tryBonusPromoCode(bonusId: Int, promoCode: String) {
        NetworkApi.redeemPromoCode(promoCode, object : TypedCallback<Boolean?> {
            override fun onValue(value: Boolean?) {
                tryBonusPromoCodeResult.postValue(Resource.success(value))
            }

            override fun fetch(message: String, code: String, errors: FieldErrorsHolder?) {
                // Failures carry no bonus id, only server errors do.
                tryBonusPromoCodeResult.postValue(Resource.error(Pair(bonusId, ApiError(message, code, errors))))
            }

            override fun onError(exception: ApolloException) {
                tryBonusPromoCodeResult.postValue(Resource.failure(exception))
            }
        })
    }

    /**
     * Activates the bonus, then asks for the one-click payment page of the amount; the screen
     * opens the deposit with it.
     */
    fun startFastPayment(bonusId: Int, amount: Int) {
        fastPaymentActive = true
        // No promo code is sent, and the activation's own value is ignored: any success moves on
        // to the URL request. Its errors go to paymentUrlCallback, so a failure at either step
        // clears fastPaymentActive and reports through fastPaymentResult.
        NetworkApi.activateBonus(bonusId.toString(), null, object : TypedCallback<Int?> {
            override fun onValue(value: Int?) {
                NetworkApi.fetchFastPaymentUrl(amount, SecurePrefs.getInstance().refCode, paymentUrlCallback)
            }

            override fun fetch(message: String, code: String, errors: FieldErrorsHolder?) {
                paymentUrlCallback.fetch(message, code, errors)
            }

            override fun onError(exception: ApolloException) {
                paymentUrlCallback.onError(exception)
            }
        })
    }

    /**
     * Created with the view model, so it exists before any activation answer can call it.
     */
    private val paymentUrlCallback = object : StringCallback {
        override fun onValue(value: String) {
            fastPaymentResult.postValue(Resource.success(value))
            // Posted twice: the Resource carries the result state, and the bare URL is for opening
            // the deposit.
            fastPaymentUrl.postValue(value)
        }

        override fun fetch(message: String, code: String, errors: FieldErrorsHolder?) {
            fastPaymentActive = false
            fastPaymentResult.postValue(Resource.error(ApiError(message, code, errors)))
        }

        override fun onError(exception: ApolloException) {
            fastPaymentActive = false
            fastPaymentResult.postValue(Resource.failure(exception))
        }

        // Offline only clears the flag; no result is posted, so observers of fastPaymentResult
        // hear nothing.
        override fun onOffline() {
            fastPaymentActive = false
        }
    }

    fun cancelFastPayment(position: Int) {
        fastPaymentActive = false
        // Set with value rather than postValue, so this must be called on the main thread;
        // observers receive false with the card position.
        fastPaymentRebilling.value = Pair(false, position)
    }

    companion object errorCodes {
        fun invalidPromoCode(): String = "INVALID_PROMO_CODE"
    }
}
