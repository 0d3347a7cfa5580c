/*
 * Shows a ranked list of hall-of-fame places, one row per HallOfFamePlace, with place number, game
 * image, user name, loyalty status and prize. The caller sets listener and passes data through
 * submitList, and onBindViewHolder hands each item to its ViewHolder. The holder styles the row by
 * comparing the row's user token with the one stored in SecurePrefs. Each holder loads its game
 * image through its own Picasso Target, and a tap on the game/user area passes the game URL to the
 * listener.
 */
package com.valberel.custom.ui.halloffame

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.HallOfFamePlace
import app.ui.binding.ItemHallOfFameBinding
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.tools.GeneralTools
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class HallOfFameAdapter : RecyclerView.Adapter<HallOfFameAdapter.ViewHolder>() {

    interface OnGameClickListener {
        fun onGameClick(gameUrl: String)
    }

    companion object Constants {
        const val CURRENT_USER_COLOR = "#f8b523"
        const val OTHER_USER_NUMBER_COLOR = "#40ffffff"
        const val OTHER_USER_NAME_COLOR = "#ffffff"
    }

    var listener: OnGameClickListener? = null
    var items: List<HallOfFamePlace> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHallOfFameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The passed list is kept by reference and every row is rebound, so later changes to that list
     * only show after another submitList call.
     */
    fun submitList(newList: List<HallOfFamePlace>) {
        items = newList
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        val view: ItemHallOfFameBinding
    ) : RecyclerView.ViewHolder(
        view.root
    ) {
        /**
         * Kept as a field because Picasso holds targets only weakly, and a local object could be
         * collected before the bitmap arrives; reusing one target per holder also lets a new load
         * replace this row's earlier one.
         */
        private val target: Target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                view.ivGame.setImageBitmap(bitmap)
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {}
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }

        fun bind(hallOfFamePlace: HallOfFamePlace) {
            view.tvNumber.text = hallOfFamePlace.place.toString()
            bindImage(hallOfFamePlace.game)
            // A token match marks the current user's row: both texts get CURRENT_USER_COLOR, and
            // the name comes from local prefs, falling back to lastEmail when userName is null or
            // empty.
            if (hallOfFamePlace.user.token != SecurePrefs.getInstance().userToken) {
                view.tvUser.text = hallOfFamePlace.user.name
                view.tvNumber.setTextColor(Color.parseColor(OTHER_USER_NUMBER_COLOR))
                view.tvUser.setTextColor(Color.parseColor(OTHER_USER_NAME_COLOR))
            } else {
                view.tvUser.text = if (SecurePrefs.getInstance().userName.isNullOrEmpty()) {
                    SecurePrefs.getInstance().lastEmail
                } else {
                    SecurePrefs.getInstance().userName
                }
                view.tvNumber.setTextColor(Color.parseColor(CURRENT_USER_COLOR))
                view.tvUser.setTextColor(Color.parseColor(CURRENT_USER_COLOR))
            }
            view.tvLoyaltyStatus.text = hallOfFamePlace.user.loyaltyStatus
            view.tvPrize.text = GeneralTools.formatCurrencyWhole(SecurePrefs.getInstance().userCurrencyCode, hallOfFamePlace.prize)
            // Even positions (0, 2, 4...) get the tinted background and odd ones get 0; the else
            // branch matters because a recycled view keeps the colour of its previous bind.
            if (adapterPosition % 2 == 0) {
                view.root.setBackgroundColor(Color.parseColor("#1455BEF9"))
            } else {
                view.root.setBackgroundColor(0)
            }
            // The listener is read at click time rather than bind time, so one set after binding
            // still gets clicks; nothing happens when gameUrl is null or no listener is set.
            view.llGameUser.setOnClickListener {
                hallOfFamePlace.game.gameUrl?.let { url -> listener?.onGameClick(url) }
            }
        }

        private fun bindImage(gameItem: HallOfFamePlace.GameItem?) {
            // A null gameItem and an empty imageUrl both take the clearing branch.
            if (!TextUtils.isEmpty(gameItem?.imageUrl)) {
                Picasso.get().load(GraphqlRequests.buildUrl(gameItem?.imageUrl)).into(target)
            } else {
                // Any pending load is cancelled and the image is cleared, so a bitmap from an
                // earlier bind of this recycled holder does not stay visible.
                Picasso.get().cancelRequest(target)
                view.ivGame.setImageDrawable(null)
                view.ivGame.background = null
            }
        }
    }
}
