/*
 * Loads the products that can be bought for points when the ViewModel is created, and runs a
 * purchase on request. Both requests go through NetworkApi. Each callback outcome (a value, a
 * server error or an Apollo failure) is mapped into a Resource and posted to a private
 * MutableLiveData that is exposed as read-only LiveData.
 */
package com.valberel.custom.ui.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.BonusProduct
import app.list.ShopItem
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.apollographql.apollo3.exception.ApolloException

class ShopViewModel: ViewModel() {

    private val _bonusProductsForPointsLiveData = MutableLiveData<Resource<List<BonusProduct>, ApiError, ApolloException>>()
    val bonusProductsForPointsLiveData: LiveData<Resource<List<BonusProduct>, ApiError, ApolloException>> = _bonusProductsForPointsLiveData

    private val _buyProductLiveData = MutableLiveData<Resource<BonusProduct, ApiError, ApolloException>>()
    val buyProductLiveData: LiveData<Resource<BonusProduct, ApiError, ApolloException>> = _buyProductLiveData

    /**
     * Loading starts in init, so the request runs once per ViewModel instance. LiveData hands its
     * current value to observers that attach later.
     */
    init {
        loadBonusProducts()
    }

    private fun loadBonusProducts() {
        NetworkApi.requests.fetchBonusStoreProducts(object : TypedCallback<List<BonusProduct>> {
            // The value may be null and is passed to Resource.success unchanged.
            override fun onValue(value: List<BonusProduct>?) {
                _bonusProductsForPointsLiveData.postValue(Resource.success(value))
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                _bonusProductsForPointsLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(e: ApolloException) {
                _bonusProductsForPointsLiveData.postValue(Resource.failure(e))
            }
        })
    }

    /**
     * Calls buyBonusStoreProduct with productId, so each call sends a purchase request. Repeated
     * calls send repeated requests, and observers may see only the latest posted result.
     */
    fun loadProduct(productId: Int) {
        NetworkApi.requests.buyBonusStoreProduct(productId, object : TypedCallback<BonusProduct?> {
            override fun onValue(value: BonusProduct?) {
                _buyProductLiveData.postValue(Resource.success(value))
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                _buyProductLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(e: ApolloException) {
                _buyProductLiveData.postValue(Resource.failure(e))
            }
        })
    }

    /**
     * Wraps each product in a ShopItem of type PRODUCT and keeps their order. For example, two
     * products give two PRODUCT items, and an empty list gives an empty list.
     */
    fun toBonusItems(listBonusProducts: List<BonusProduct>): List<ShopItem> {
        return listBonusProducts.map { ShopItem(ShopItem.ItemType.PRODUCT, it) }
    }
}
