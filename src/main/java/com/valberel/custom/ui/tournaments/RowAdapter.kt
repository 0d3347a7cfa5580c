/*
 * A RecyclerView adapter for one row layout. The caller supplies the binding's inflate function,
 * such as ItemPrizeListBinding::inflate, and a lambda that fills a row from one item. Each holder
 * keeps its binding, so the lambda gets typed views.
 */
package com.valberel.custom.ui.tournaments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of rows of one layout: each item is bound to a row of the given binding.
 */
class RowAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<RowAdapter.Holder<B>>() {

    /**
     * Assigning a new list redraws every row. Changing the list in place sends no notification.
     */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])
}
