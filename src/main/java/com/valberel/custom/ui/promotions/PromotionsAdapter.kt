/*
 * Feeds a RecyclerView with four kinds of rows: section titles, a note that no bonus is active,
 * bonus cards and promotion cards. The view type comes from the Row subtype and, for cards, from
 * whether the item carries a bonus. The caller fills the list with setItems, and every user action
 * on a card goes to the PromotionListener set on the adapter. activatedPosition marks at most one
 * bonus card as in progress, and any change to it redraws the whole list. Each bonus card holder
 * runs its own countdown and rebuilds it from a stored end moment when the card returns to a
 * window, while Picasso targets kept by the holders load card backgrounds and promotion images.
 */
package com.valberel.custom.ui.promotions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.tools.DateTools
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.ui.views.PromoCodeField
import com.adm777.app.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import app.list.FastClickPaymentSystem
import app.list.PromotionItem
import app.ui.binding.ItemNoActiveBonusesBinding
import app.ui.binding.ItemPromotionBinding
import app.ui.binding.ItemPromotionTitleBinding
import app.ui.binding.PermanentPromotionBinding

/**
 * Адаптер списка промоции
 */
class PromotionsAdapter(private val currency: String, private var paymentSystem: FastClickPaymentSystem?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives every user action from the cards; the adapter and holders call it through a safe
     * call, so actions are dropped while no listener is set.
     */
    interface PromotionListener {
        fun onPromotionClick(promotion: PromotionItem)
        fun onPromotionUrlClick(url: String)
        fun onBonusToggled(id: Int, isActive: Boolean, position: Int)
        fun onPromoCodeFocused(position: Int)
        fun onPromoCodeSubmit(id: Int, promoCode: String)
        fun onDepositAction(id: Int?, isLoginUser: Boolean?, isEmailOrPhone: Boolean)
        fun onPromoCodeActivate(id: Int, promoCode: String)
        fun onBonusDeactivate(id: Int, bonusName: String, isAccept: Boolean)
    }

    /**
     * A row of the list: a section title, the note that no bonus is active, or a bonus or
     * promotion card.
     */
    sealed class Row {
        class Title(val text: String) : Row()
        object NoActiveBonuses : Row()
        class Card(val item: PromotionItem) : Row()
    }

    /**
     * Rows in display order; the positions given to the listener and to markBonusActivated are
     * indexes into this list.
     */
    private var items: List<Row> = emptyList()

    /**
     * The card whose bonus was chosen for the fast payment, or -1.
     */
    private var activatedPosition = -1

    var listener: PromotionListener? = null

    fun setPromotionListener(listener: PromotionListener) {
        this.listener = listener
    }

    /**
     * Clears activatedPosition because the old index may point at a different row in the new list;
     * the full rebind also restarts every visible countdown.
     */
    fun setItems(items: List<Row>) {
        this.items = items
        activatedPosition = -1
        notifyDataSetChanged()
    }

    fun setFastPaymentSystem(system: FastClickPaymentSystem) {
        paymentSystem = system
        notifyDataSetChanged()
    }

    /**
     * Null for titles, the note row and cards without a bonus, which is what tells bonus cards
     * apart from promotion cards.
     */
    private fun bonusOf(row: Row) = (row as? Row.Card)?.item?.bonus

    /**
     * Searches bonuses in list order and returns the type of the first one whose bonus id matches;
     * null when none matches or its type is null.
     */
    fun getActivationType(bonusId: Int): PromotionItem.ActivationType? =
        items.mapNotNull { bonusOf(it) }.firstOrNull { it.id == bonusId }?.activationType

    /**
     * Counts only bonus cards, e.g. rows Title, bonus card, promotion card, NoActiveBonuses give
     * 1.
     */
    fun getPromotionsCount(): Int = items.count { bonusOf(it) != null }

    /**
     * Matches the item id, not the bonus id, over all cards of both kinds; -1 when no card
     * matches.
     */
    fun getPositionById(id: Int): Int = items.indexOfFirst { it is Row.Card && it.item.id == id }

    /**
     * Only one card shows the progress bar at a time; an index outside the list matches no row, so
     * nothing shows it.
     */
    fun markBonusActivated(position: Int) {
        activatedPosition = position
        notifyDataSetChanged()
    }

    fun resetActivation() {
        activatedPosition = -1
        notifyDataSetChanged()
    }

    fun resetLoadingState() {
        resetActivation()
    }

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder and onBindViewHolder both depend on this mapping, so a new Row subtype
     * needs a type here and a holder there.
     */
    override fun getItemViewType(position: Int): Int = when (val row = items[position]) {
        is Row.Title -> TYPE_TITLE
        is Row.NoActiveBonuses -> TYPE_NO_ACTIVE
        is Row.Card -> if (row.item.bonus != null) TYPE_BONUS else TYPE_PROMOTION
    }

    /**
     * The else branch builds TYPE_PROMOTION holders; the note row gets a plain holder that is
     * never bound, and the card holders receive only the root view and bind it again themselves.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(ItemPromotionTitleBinding.inflate(inflater, parent, false))
            TYPE_NO_ACTIVE -> object : RecyclerView.ViewHolder(ItemNoActiveBonusesBinding.inflate(inflater, parent, false).root) {}
            TYPE_BONUS -> PromotionViewHolder(ItemPromotionBinding.inflate(inflater, parent, false).root)
            else -> PromoCodeViewHolder(PermanentPromotionBinding.inflate(inflater, parent, false).root)
        }
    }

    /**
     * The casts hold because the holder class was chosen from getItemViewType for the same row;
     * the note holder matches no branch and needs no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position]
        when (holder) {
            is TitleViewHolder -> holder.binding.titleText.text = (row as Row.Title).text
            is PromotionViewHolder -> holder.bind((row as Row.Card).item, this, position == activatedPosition)
            is PromoCodeViewHolder -> holder.bind((row as Row.Card).item, this)
        }
    }

    class TitleViewHolder(val binding: ItemPromotionTitleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Вьюхолдер промо кода
     */
    class PromoCodeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = PermanentPromotionBinding.bind(itemView)
        private var imageTarget: ImageTarget? = null

        /**
         * Returns before touching any view when the item has no promotion.
         */
        fun bind(item: PromotionItem, adapter: PromotionsAdapter) {
            val promotion = item.promotion ?: return
            binding.nameText.text = promotion.title
            // A new target replaces the old one on each bind and is kept in the field; nothing
            // loads when imageUrl is null.
            imageTarget = ImageTarget(binding.promotionImage).also { target ->
                promotion.imageUrl?.let { Picasso.get().load(GraphqlRequests.buildUrl(it)).into(target) }
            }
            binding.promotionInfoButton.setOnClickListener { adapter.listener?.onPromotionClick(item) }
            binding.actionButton.text = promotion.buttonText
            binding.actionButton.setOnClickListener {
                promotion.url?.let { url -> adapter.listener?.onPromotionUrlClick(GraphqlRequests.buildUrl(url)) }
            }
            // A null flag counts as false, so the promo code field and the action button are never
            // shown together.
            val withPromoCode = promotion.promoCodeAvailable == true
            binding.actionButton.visibility = if (withPromoCode) View.GONE else View.VISIBLE
            binding.promoCodeField.visibility = if (withPromoCode) View.VISIBLE else View.GONE
            binding.promoCodeField.setListener(PromoCodeWatcher(item, adapter))
            // adapterPosition is read when focus arrives, not at bind time, so it follows later
            // moves of the row.
            binding.promoCodeField.setOnFocusChangeListener { focused ->
                if (focused) adapter.listener?.onPromoCodeFocused(adapterPosition)
            }
        }

        /**
         * Слушатель поля ввода промо кода
         */
        class PromoCodeWatcher(
            private val item: PromotionItem,
            private val adapter: PromotionsAdapter
        ) : PromoCodeField.PromoCodeFieldListener {
            /**
             * Only an empty string is ignored; the code is not trimmed here, unlike the bonus
             * card's field.
             */
            override fun onPromoCodeEntered(promoCode: String) {
                if (promoCode.isNotEmpty()) {
                    // Промокод отправляется только для элемента с известным id
                    item.id?.let { id ->
                        adapter.listener?.onPromoCodeActivate(id, promoCode)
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

        private val binding = ItemPromotionBinding.bind(v)

        /**
         * The running timer of this holder; null while the card is detached or its bonus has no
         * end.
         */
        private var ticker: CountDownTimer? = null

        /** Moment the countdown of the bound bonus ends, or null when it has none. */
        private var endAt: Long? = null

        init {
            // The countdown runs only while the card is in a window and starts again when it returns.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // The length is recomputed from endAt, e.g. an end 90 000 ms away at bind and a
                // reattach 30 000 ms later give a 60 000 ms timer; an end already passed gives a
                // non-positive length, which CountDownTimer finishes at once.
                override fun onViewAttachedToWindow(view: View) {
                    if (ticker == null) {
                        ticker = endAt?.let { CountdownTicker(it - System.currentTimeMillis(), view.context).start() }
                    }
                }

                // Set to null so the next attach creates a fresh timer instead of keeping the
                // cancelled one.
                override fun onViewDetachedFromWindow(view: View) {
                    ticker?.cancel()
                    ticker = null
                }
            })
        }

        /** Held because Picasso keeps only a weak reference to a Target. */
        private var backgroundTarget: CardBackgroundTarget? = null

        /**
         * A bonus card: a promo code field for a bonus that needs one, otherwise one button that
         * activates the bonus or, once it is active, leads to the deposit or the profile.
         */
        fun bind(item: PromotionItem, adapter: PromotionsAdapter, activated: Boolean) {
            // Stored before the bonus check so the ticker always reads the item this holder
            // currently shows.
            this.item = item
            timerView = binding.tvToEndPromotion
            val bonus = item.bonus ?: return
            val listener = adapter.listener
            // A null isActive counts as inactive.
            val active = bonus.isActive == true
            // True for email or phone confirmation; it shows tvConfirmTitle and is sent as
            // isEmailOrPhone.
            val confirmation = bonus.activationType == PromotionItem.ActivationType.EMAIL_CONFIRMATION ||
                    bonus.activationType == PromotionItem.ActivationType.PHONE_CONFIRMATION
            binding.tvName.text = bonus.name
            val context = itemView.context
            backgroundTarget = CardBackgroundTarget(binding.cardRoot, context).also { target ->
                bonus.imgPattern?.let { Picasso.get().load(GraphqlRequests.buildUrl(it)).into(target) }
            }
            binding.tvDateEnd.text = bonus.dateEnd?.let { DateTools.formatDate(context, it, null) }
            // The ticker of the card this holder showed before stops; the time left counts from the
            // server's seconds to the end, else from the end date.
            ticker?.cancel()
            // Clears the previous card's time until the new timer ticks.
            timerView.text = null
            // Seconds win over the date, e.g. secondsToEnd 3600 gives 3 600 000 ms; with neither
            // value there is no timer.
            val millisToEnd = bonus.secondsToEnd?.times(1000)
                ?: bonus.dateEnd?.let { DateTools.parseServerDate(context, it) }?.let { it.time - System.currentTimeMillis() }
            // The absolute end moment is what lets the attach listener restart the countdown with
            // the right remaining time.
            endAt = millisToEnd?.let { System.currentTimeMillis() + it }
            ticker = millisToEnd?.let { CountdownTicker(it, context).start() }
            binding.tvDeposit.text = GeneralTools.formatCurrencyWhole(adapter.currency, bonus.amount)
            binding.tvConfirmTitle.visibility = if (confirmation) View.VISIBLE else View.GONE
            // Shown only on the card at activatedPosition.
            binding.progress.visibility = if (activated) View.VISIBLE else View.GONE
            binding.ibPromotionInfo.setOnClickListener { listener?.onPromotionClick(item) }
            binding.ibPromotionDeactivate.visibility = if (active) View.VISIBLE else View.GONE
            binding.ibPromotionDeactivate.setOnClickListener {
                // Skipped when the bonus has no id; a missing name is sent as an empty string and
                // isAccept is always false here.
                bonus.id?.let { listener?.onBonusDeactivate(it, bonus.name ?: "", false) }
            }
            // The promo code input appears only for inactive bonuses that ask for it; otherwise
            // btnAction takes its place.
            val withPromoCode = bonus.promoCodeVisible == true && !active
            binding.containerPromoCode.visibility = if (withPromoCode) View.VISIBLE else View.GONE
            binding.btnAction.visibility = if (withPromoCode) View.GONE else View.VISIBLE
            binding.btnAction.setText(if (active) R.string._replenish else R.string.lbl_activate)
            // The active flag goes to the isLoginUser argument, so the listener decides between
            // activation and deposit from it.
            binding.btnAction.setOnClickListener { listener?.onDepositAction(bonus.id, active, confirmation) }
            // Clears an error that showError set while this holder showed another card.
            binding.etPromoCode.error = null
            binding.etPromoCode.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) listener?.onPromoCodeFocused(adapterPosition)
            }
            // Trimmed, so a code made only of spaces is ignored.
            binding.ibPromoCodeEnter.setOnClickListener {
                val code = binding.etPromoCode.text.toString().trim()
                if (code.isNotEmpty()) bonus.id?.let { listener?.onPromoCodeActivate(it, code) }
            }
        }

        /**
         * The message stays until the next bind clears it.
         */
        fun showError(message: String) {
            binding.etPromoCode.error = message
        }

        /**
         * Таймер, отсчитывающий время работы акции
         * @property context Context
         */
        inner class CountdownTicker(
            millisInFuture: Long,
            private val context: Context
        ) : CountDownTimer(millisInFuture, 1000L) {

            /**
             * Writes the finished text whatever the bonus flags are.
             */
            override fun onFinish() {
                timerView.text = context.getString(R.string.finished)
            }

            override fun onTick(millisUntilFinished: Long) {
                // The holder is no longer bound to a row, so the tick is skipped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // The time shows only for active bonuses or those with a visible countdown;
                // otherwise the text stays as bind left it.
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

        /**
         * The bitmap is rounded with the card corner radius and becomes the background of the view
         * given to the target.
         */
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            val cardBg = RoundedBitmapDrawableFactory.create(context.resources, bitmap)

            cardBg.cornerRadius =
                context.resources.getDimensionPixelSize(R.dimen.promotion_card_corner_radius)
                    .toFloat()

            view.background = cardBg
        }

        /**
         * On failure the default card background is used instead.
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
         * A null bitmap is ignored; otherwise the image is scaled to fit inside the view, which
         * resizes to the bitmap's proportions.
         */
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (bitmap != null) {
                promoImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                promoImage.adjustViewBounds = true
                promoImage.setImageBitmap(bitmap)
            }
        }


        /**
         * Leaves the image view as it was.
         */
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

    }

    /**
     * The values only need to differ from each other; they link getItemViewType to
     * onCreateViewHolder.
     */
    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_NO_ACTIVE = 1
        const val TYPE_BONUS = 2
        const val TYPE_PROMOTION = 3
    }
}
