/*
 * Lists the shop under a fixed header row. items is replaced as a whole, and its setter redraws
 * the full list. Position 0 is always the header, so item i sits at position i + 1 and the count
 * is one more than the list size. Binding fills a product row, wires the buy callback and wires an
 * info panel toggle.
 */
package com.valberel.custom.ui.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.BonusProduct
import app.list.ShopItem
import app.ui.binding.ItemShopHeaderBinding
import app.ui.binding.ItemShopProductBinding
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.tools.GeneralTools
import com.squareup.picasso.Picasso

/**
 * The shop list: the header, then one row per product with its price in points and a buy button.
 */
class ShopAdapter(private val onBuy: (BonusProduct) -> Unit) : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {

    var items: List<ShopItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The type depends on the position alone, so the header shows even when there are no items.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (viewType == HEADER) ItemShopHeaderBinding.inflate(inflater, parent, false)
            else ItemShopProductBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Header holders carry no data and stop here.
        val view = holder.view as? ItemShopProductBinding ?: return
        // Offset by one for the header: position 1 binds items[0]. An item without a product is
        // not bound.
        val product = items[position - 1].product ?: return
        view.tvName.text = product.name
        view.tvDescription.text = product.description
        view.tvPoints.text = GeneralTools.groupThousands(product.points.toString())
        view.tvInfoDescription.text = product.buttonTooltip
        // Reset on every bind because holders are recycled, so the details panel always starts
        // closed.
        view.btnOpenScreenContainer.visibility = View.GONE
        view.productHide.visibility = View.GONE
        // An inactive product shows a disabled buy button.
        view.btnBuy.isEnabled = product.isActive
        view.btnBuy.setOnClickListener { onBuy(product) }
        // One listener serves both the info icon and the arrow, so either one opens or closes the
        // same panel.
        val toggleInfo = View.OnClickListener {
            view.productHide.visibility = if (view.productHide.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        view.ivInfo.setOnClickListener(toggleInfo)
        view.ivArrowDropdown.setOnClickListener(toggleInfo)
        // An empty image path loads nothing; otherwise GraphqlRequests.buildUrl turns the path
        // into the address Picasso loads.
        if (product.image.isNotEmpty()) {
            Picasso.get().load(GraphqlRequests.buildUrl(product.image)).into(view.ivIcon)
        }
    }

    override fun getItemCount(): Int = items.size + 1

    class ViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    private companion object {
        const val HEADER = 0
        const val PRODUCT = 1
    }
}
