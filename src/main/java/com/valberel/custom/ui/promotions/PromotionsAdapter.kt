package com.valberel.custom.ui.promotions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.valberel.custom.tools.DateTools
import com.valberel.custom.ui.views.PromoCodeField
import com.adm777.app.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import app.list.PromotionItem

/**
 * Адаптер списка промоции
 */
class PromotionsAdapter {

    interface PromotionListener {
        fun onPromoCodeEntered(bonusCampaignId: Int, promoCode: String)
    }

    /**
     * Entries are dropped while no listener is set.
     */
    var listener: PromotionListener? = null

    /**
     * Вьюхолдер промо кода
     */
    class PromoCodeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Слушатель поля ввода промо кода
         */
        class PromoCodeWatcher(
            private val item: PromotionItem,
            private val adapter: PromotionsAdapter
        ) : PromoCodeField.PromoCodeFieldListener {
            override fun onPromoCodeChanged(promoCode: String) {
                // An empty code is ignored, so clearing the field never reports an entry.
                if (promoCode.isNotEmpty()) {
                    // Промокод отправляется только для элемента с известным id
                    item.id?.let { id ->
                        adapter.listener?.onPromoCodeEntered(id, promoCode)
                    }
                }
            }
        }

    }

    /**
     * Вьюхолдер для промоакции
     * @param v View
     */
    class PromotionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Поле вывода времени работы акции
         */
        private lateinit var timerView: TextView

        /**
         * Элемент, связанный с виджетом
         */
        private var item: PromotionItem? = null

        /**
         * Таймер, отсчитывающий время работы акции
         * @property context Context
         */
        inner class CountdownTicker(
            millisInFuture: Long,
            private val context: Context
        ) : CountDownTimer(millisInFuture, 1000L) {

            override fun onFinish() {
                // onFinish does not check the item or position, so the finished label is set even
                // on a detached holder.
                timerView.text = context.getString(R.string.finished)
            }

            override fun onTick(millisUntilFinished: Long) {
                // A recycled or detached holder has no adapter position; the tick is skipped so
                // the timer never writes into a row now showing another item.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // The remaining time is shown only while the bonus is active or its countdown is
                // meant to be visible; otherwise the text keeps its last value.
                if (item?.bonus?.isActive == true || item?.bonus?.isCountdownVisible == true) {
                    timerView.text = DateTools.formatDuration(millisUntilFinished)
                }

            }

        }

    }

    /**
     * Получение фона карточки промоакции из ссылки
     * @property view View по которой вьюхолдер получит свой фон
     * @property context Context используется для получения ресурсов для загруженной картинки
     */
    class CardBackgroundTarget(
        private val view: View,
        private val context: Context
    ) : Target {

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            val cardBg = RoundedBitmapDrawableFactory.create(context.resources, bitmap)

            // The corner radius comes from a pixel dimension resource and is converted to float,
            // matching the card's rounded shape.
            cardBg.cornerRadius =
                context.resources.getDimensionPixelSize(R.dimen.promotion_card_corner_radius)
                    .toFloat()

            view.background = cardBg
        }

        /**
         * On a failed load the card falls back to a default background drawable instead of keeping
         * the old one.
         */
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            view.background =
                ContextCompat.getDrawable(context, R.drawable.promotion_card_default_bg)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    }

    /**
     * Получение картинки промо из ссылки
     */
    class ImageTarget(private val promoImage: ImageView) : Target {
        /**
         * A null bitmap leaves the image view unchanged, including its scale type and bounds.
         */
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (bitmap != null) {
                promoImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                promoImage.adjustViewBounds = true
                promoImage.setImageBitmap(bitmap)
            }
        }


        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

    }

}
