/*
 * Lists bonus products from ShopViewModel and buys one on tap when the player's points, as this
 * screen knows them, cover its price. The points are first read from MainActivity when the view is
 * created, and setPoints can replace them later; the buy check always reads the current value.
 * Product lists and purchase results arrive as Resources through two LiveData, observed for the
 * view's lifetime. A success fills the adapter or toasts the bought product's name, and every
 * other status goes to showError.
 */
package com.valberel.custom.ui.shop

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.ApiError
import app.list.BonusProduct
import app.ui.binding.ShopFragmentBinding
import com.valberel.custom.data.Resource
import com.valberel.custom.data.ResultState
import com.valberel.custom.ui.activitymain.MainActivity
import com.adm777.app.R
import com.apollographql.apollo3.exception.ApolloException

/**
 * The bonus shop: products bought with loyalty points. A product dearer than the player's points
 * is refused here; the server checks the points again when it sells.
 */
class ShopFragment : Fragment(R.layout.fragment_shop) {

    private lateinit var viewModel: ShopViewModel
    private val adapter = ShopAdapter(::onBuyClick)
    /**
     * Local copy of the player's points. It is set in onViewCreated and by setPoints, and read
     * only by onBuyClick.
     */
    private var points = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ShopFragmentBinding.bind(view)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        points = (activity as MainActivity).pointsCount

        viewModel = ViewModelProvider(this).get(ShopViewModel::class.java)
        viewModel.bonusProductsForPointsLiveData.observe(viewLifecycleOwner) { onProductsLoaded(it) }
        viewModel.buyProductLiveData.observe(viewLifecycleOwner) { onProductBought(it) }
    }

    fun setPoints(points: Int) {
        this.points = points
    }

    /**
     * The shop sells for points only, so the balance changes nothing it shows.
     */
    fun setBalance(balance: Double) {
    }

    private fun onBuyClick(product: BonusProduct) {
        // Equal points are enough, because only a price strictly above the balance is refused: 100
        // points buy a 100-point product, but not a 101-point one.
        if (product.points > points) {
            Toast.makeText(context, R.string.not_enough_points, Toast.LENGTH_SHORT).show()
        } else {
            // The view model is given only the product id; its answer comes back through
            // buyProductLiveData to onProductBought.
            viewModel.loadProduct(product.id)
        }
    }

    private fun onProductsLoaded(result: Resource<List<BonusProduct>, ApiError, ApolloException>) {
        when (result.status) {
            // A success without data shows an empty list, because orEmpty turns null into an empty
            // list.
            ResultState.SUCCESS -> adapter.items = viewModel.toBonusItems(result.data.orEmpty())
            else -> showError(result)
        }
    }

    private fun onProductBought(result: Resource<BonusProduct, ApiError, ApolloException>) {
        when (result.status) {
            // A success without data still toasts, with a null name passed to the format string.
            ResultState.SUCCESS -> Toast.makeText(context, getString(R.string.product_bought, result.data?.name), Toast.LENGTH_SHORT).show()
            else -> showError(result)
        }
    }

    /**
     * The error and the failure are checked separately, so both may show at once, and neither
     * shows when the resource carries neither.
     */
    private fun showError(result: Resource<*, ApiError, ApolloException>) {
        result.error?.let { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
        result.failure?.let { (activity as MainActivity).showApolloError(it) }
    }
}
