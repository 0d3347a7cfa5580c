/*
 * Shows the user's bonuses and promotions in a RecyclerView and lets them activate or deactivate
 * bonuses, redeem promo codes and start payments toward a bonus. onViewCreated binds the view,
 * registers observers on the PromotionsViewModel LiveData streams, shows the loader and calls
 * load; results come back through those observers, which fill the adapter, reload after activation
 * or deactivation, or show errors. Taps in the list reach promotionButtonsClickListener, which
 * routes them to the view model, to MainActivity navigation, or to a full-screen info dialog. The
 * single infoDialog field is shared: the fast-payment and promo-code helpers act on it only while
 * it is showing.
 */
package com.valberel.custom.ui.promotions

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.list.ApiError
import app.list.Bonus
import app.list.Bonus2 as Bonuses
import app.list.ContentSource
import app.list.FastClickPaymentSystem
import app.list.LoginStatus.LoginState
import app.list.Promotion
import app.list.PromotionItem
import app.ui.binding.FragmentPromotionsBinding

import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.data.PrizeInfoBuilder
import com.valberel.custom.data.Resource
import com.valberel.custom.data.ResultState
import com.valberel.custom.data.SecurePrefs as Settings
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.tools.TextViewBinder
import com.valberel.custom.ui.activitymain.MainActivity
import com.valberel.custom.ui.payments.PaymentsFragment
import com.valberel.custom.ui.views.FastClickPaymentView
import com.valberel.custom.ui.views.PromoCodeField
import com.adm777.app.R
import com.apollographql.apollo3.exception.ApolloException

class PromotionsFragment : Fragment(R.layout.fragment_promotions) {

    /**
     * Created in onViewCreated with ViewModelProvider(this), so it is scoped to the fragment and
     * outlives each view instance.
     */
    private lateinit var viewModel: PromotionsViewModel
    /**
     * Non-null only between onViewCreated and onDestroyView; every use goes through a safe call,
     * so callbacks that arrive after the view is torn down do nothing.
     */
    private var binding: FragmentPromotionsBinding? = null
    /**
     * Built in onViewCreated from currencyCode and the activity's fast-click payment system; the
     * public methods reload, onBalanceChanged and setFastClickPaymentSystem rely on it existing.
     */
    private lateinit var promotionsAdapter: PromotionsAdapter
    /**
     * The logged-in player's currency, or the default currency string resource for anyone else;
     * used to format bonus amounts in the adapter and the dialog subtitle.
     */
    private lateinit var currencyCode: String
    private val TAG = "PromotionsFragment"
    /**
     * Adapter position of the promo-code field that last gained focus, or -1 when none; set by
     * onPromoCodeFocused and consumed and reset by scrollToPromoCodeField.
     */
    private var promoCodeFocusedPosition = -1
    /**
     * Kept as a field so scrollToPromoCodeField can call scrollToPositionWithOffset on it.
     */
    private var promotionsLayoutManager: LinearLayoutManager? = null

    //Dialogs
    private var infoDialog: Dialog? = null

    /**
     * Each Observer field below only forwards its LiveData value to a handler; all are registered
     * against viewLifecycleOwner in onViewCreated, so none fires after the view is destroyed.
     */
    private val bonusesObserver = Observer<Bonuses> {
        onBonusesLoaded(it)
    }

    private val bonusActivateObserver = Observer<Int> {
        onBonusActivated(it)
    }

    private val bonusDeactivateObserver = Observer<Boolean> {
        onBonusDeactivated(it)
    }

    /**
     * The Boolean selects between marking an item activated and resetting activation; the Int is
     * handed to markBonusActivated.
     */
    private val fastPaymentRebillingObserver = Observer<Pair<Boolean, Int>> {
        onFastPaymentRebillingChanged(it)
    }

    private val fastPaymentUrlObserver = Observer<String> {
        onFastPaymentUrlReceived(it)
    }

    /**
     * Data is a success flag, the error is a promotion id paired with the server error, and the
     * failure is a transport exception.
     */
    private val tryBonusPromoCodeObserver = Observer<Resource<Boolean, Pair<Int, ApiError>, ApolloException>> {
        onTryBonusPromoCodeResult(it)
    }

    private val serverErrorObserver = Observer<ApiError> {
        showServerError(it)
    }

    private val apolloExceptionObserver = Observer<ApolloException> {
        onApolloException(it)
    }

    /**
     * Receives every action raised by the adapter's rows.
     */
    private val promotionButtonsClickListener = object : PromotionsAdapter.PromotionListener {
        override fun onPromotionClick(promotion: PromotionItem) {
            // A click arriving after the fragment is detached is ignored.
            val context = context ?: return
            // let returns Unit, which is non-null, so the promotion dialog opens only when the
            // item has no bonus.
            promotion.bonus?.let { showBonusInfoDialog(context, it) }
                ?: promotion.promotion?.let { promo ->
                    showPromotionDialog(context, promo)
                }
        }

        override fun onPromotionUrlClick(url: String) {
            (activity as MainActivity).handleDeepLink(url, ContentSource.BONUS)
        }

        // Switching on starts a fast payment for the bonus id at that list position; switching off
        // cancels by position only.
        override fun onBonusToggled(id: Int, isActive: Boolean, position: Int) {
            if (isActive) {
                viewModel.startFastPayment(id, position)
            } else {
                viewModel.cancelFastPayment(position)
            }
        }

        override fun onPromoCodeFocused(position: Int) {
            // Stored so applyInsetPadding can scroll this row above the keyboard once it opens.
            this@PromotionsFragment.promoCodeFocusedPosition = position
        }

        // Only a logged-in player can activate; anyone else is sent to registration instead.
        override fun onPromoCodeSubmit(id: Int, promoCode: String) {
            GeneralTools.hideKeyboardFromActivity(activity)
            if (LoginState.PLAYER == Settings.getInstance().userStatus) {
                activateBonus(id, promoCode)
            } else {
                (activity as MainActivity).openRegistration(false)
            }
        }

        // For a logged-in user the email-or-phone flag picks profile over the deposit screen; when
        // isLoginUser is false or null a player activates with an empty promo code and others
        // register.
        override fun onDepositAction(id: Int?, isLoginUser: Boolean?, isEmailOrPhone: Boolean) {
            if (isLoginUser == true) {
                if (isEmailOrPhone == true) {
                    (activity as MainActivity).openProfile()
                } else {
                    (activity as MainActivity).openPayments(PaymentsFragment.PaymentType.DEPOSIT)
                }
            } else {
                if (LoginState.PLAYER == Settings.getInstance().userStatus) {
                    activateBonus(id, "")
                } else {
                    (activity as MainActivity).openRegistration(false)
                }
            }
        }


        // Players have the code checked by the view model; others are sent to the bonuses list
        // deep link.
        override fun onPromoCodeActivate(id: Int, promoCode: String) {
            GeneralTools.hideKeyboardFromActivity(activity)
            if (LoginState.PLAYER == Settings.getInstance().userStatus) {
                viewModel.tryBonusPromoCode(id, promoCode)
            } else {
                this@PromotionsFragment.openBonusesList()
            }
        }

        // isAccept true deactivates at once; false asks first, and the dialog's positive button
        // performs the same deactivation. Nothing happens without a context.
        override fun onBonusDeactivate(id: Int, bonusName: String, isAccept: Boolean) {
            val context = context
            if (context != null) {
                if (isAccept) {
                    viewModel.deactivateBonus(id.toString())
                } else {
                    showDeactivateBonusDialog(context, id, bonusName)
                }
            }
        }
    }

    /**
     * Hides the loader so a failed load or action does not leave the spinner running.
     */
    private fun onApolloException(exception: ApolloException) {
        (activity as MainActivity).showApolloError(exception)
        hideLoader()
    }

    /**
     * Deposit-based bonuses ask for confirmation when the list holds at least two promotions;
     * everything else activates directly. Example: a FIRST_DEPOSIT bonus with 3 items shows the
     * dialog, while the same bonus with 1 item calls activateBonus on the view model at once. A
     * null id is only logged.
     */
    private fun activateBonus(bonusId: Int?, promoCode: String) {
        if (bonusId != null) {
            val type = promotionsAdapter.getActivationType(bonusId)
            if (PromotionItem.ActivationType.MIN_DEPOSIT == type || PromotionItem.ActivationType.END_ACTIVATION_TIME == type || PromotionItem.ActivationType.FIRST_DEPOSIT == type) {
                if (promotionsAdapter.getPromotionsCount() >= 2) {
                    val context = context
                    if (context != null) {
                        showActivateBonusDialog(context, bonusId, promoCode)
                    }
                    // Returns even when context is null, so in that case no activation is sent.
                    return
                }
            }
            viewModel.activateBonus(bonusId.toString(), promoCode)
        } else
            Log.e(TAG, "Can't activate bonus because bonus id is null")
    }

    /**
     * Closes the info dialog and reloads; the new list arrives through bonusesObserver, whose
     * handler hides the loader again.
     */
    private fun onBonusActivated(bonusId: Int?) {
        dismissInfoDialog()
        showLoader()
        viewModel.load()
    }

    /**
     * Reloads whatever the Boolean value is.
     */
    private fun onBonusDeactivated(isDeactivated: Boolean?) {
        showLoader()
        viewModel.load()
    }

    /**
     * Section titles are resolved here because the view model builds the item list, headers
     * included, from these strings; hiding the loader ends the spinner started before load.
     */
    private fun onBonusesLoaded(bonuses: Bonuses) {
        val activeTitle = getString(R.string.promotion_active_bonuses_title)
        val availableTitle = getString(R.string.promotion_available_bonuses_title)
        val permanentTitle = getString(R.string.permanent_promotions_title)
        val items = viewModel.buildPromotions(
            bonuses, activeTitle, availableTitle, permanentTitle
        )
        promotionsAdapter.setItems(items)
        hideLoader()
    }

    /**
     * Safe to call with no dialog or one already closed; it then does nothing.
     */
    private fun dismissInfoDialog() {
        infoDialog?.apply {
            if (isShowing) cancel()
        }
    }

    /**
     * On true, the item given by the Int is marked activated; on false, adapter activation is
     * cleared and the open dialog's fast-payment view is switched to its success state.
     */
    private fun onFastPaymentRebillingChanged(rebillingResult: Pair<Boolean, Int>) {
        val boolean = rebillingResult.first
        if (boolean) {
            promotionsAdapter.markBonusActivated(rebillingResult.second)
        } else {
            promotionsAdapter.resetActivation()
            hideFastClickPayment()
        }
    }

    private fun onFastPaymentUrlReceived(url: String) {
        (activity as MainActivity).openPaymentsWithUrl(PaymentsFragment.PaymentType.DEPOSIT, url)
    }

    /**
     * depositRequired true wins over the activation type. Example: depositRequired false with
     * FIRST_DEPOSIT gives first_deposit_from filled with the whole-unit amount. The confirmation
     * types ignore the amount, and any other type yields an empty subtitle.
     */
    private fun getBonusConditionText(bonus: Bonus): String {
        val amount = GeneralTools.formatCurrencyWhole(currencyCode, bonus.amount)
        if (bonus.depositRequired == true) {
            return getString(R.string.on_amount_deposits_from, amount)
        }
        return when (bonus.activationType) {
            PromotionItem.ActivationType.FIRST_DEPOSIT -> getString(R.string.first_deposit_from, amount)
            PromotionItem.ActivationType.MIN_DEPOSIT -> getString(R.string.on_deposit_from, amount)
            PromotionItem.ActivationType.END_ACTIVATION_TIME -> getString(R.string.on_amount_deposits_from, amount)
            PromotionItem.ActivationType.EMAIL_CONFIRMATION -> getString(R.string.for_email_confirmation)
            PromotionItem.ActivationType.PHONE_CONFIRMATION -> getString(R.string.for_phone_confirmation)
            else -> ""
        }
    }

    /**
     * Clears the animation before hiding so the rotation stops rather than running on a gone view.
     */
    private fun hideLoader() {
        binding?.apply {
            ivLoader.clearAnimation()
            ivLoader.visibility = View.GONE
        }
    }

    /**
     * Called after a failed fast payment to stop the spinner in the open dialog's payment view.
     */
    private fun resetFastClickPayment() {
        infoDialog?.apply {
            if (isShowing) {
                val fastPayment = findViewById<FastClickPaymentView>(R.id.fast_click_payment)
                fastPayment.hideLoader()
            }
        }
    }

    private fun hideFastClickPayment() {
        infoDialog?.apply {
            if (isShowing) {
                val fastPayment = findViewById<FastClickPaymentView>(R.id.fast_click_payment)
                fastPayment.showSuccess()
            }
        }
    }

    /**
     * Keeps an open dialog in step with the payment system just given to the adapter.
     */
    private fun updateFastClickPaymentSystem(paymentSystem: FastClickPaymentSystem) {
        infoDialog?.apply {
            if (isShowing) {
                val fastPayment = findViewById<FastClickPaymentView>(R.id.fast_click_payment)
                fastPayment.setFastClickPaymentSystem(paymentSystem)
            }
        }
    }

    /**
     * Cases are checked in order: fast payment not allowed (null or false) hides both controls;
     * email or phone confirmation shows a profile button; a known payment system shows only the
     * fast-payment view; otherwise a replenish button opens deposits. Because the confirmation
     * check comes first, confirmation bonuses never show fast payment.
     */
    private fun setupFastClickButtons(dialog: Dialog, bonus: Bonus) {
        val paymentSystem = (activity as MainActivity).getFastClickPaymentSystem()
        val fastPayment = dialog.findViewById<FastClickPaymentView>(R.id.fast_click_payment)
        val fullPayment = dialog.findViewById<Button>(R.id.btn_payment)
        if (bonus.fastPaymentAllowed == null || bonus.fastPaymentAllowed == false) {
            fastPayment.visibility = View.GONE
            fullPayment.visibility = View.GONE
        } else if (bonus.activationType == PromotionItem.ActivationType.EMAIL_CONFIRMATION || bonus.activationType == PromotionItem.ActivationType.PHONE_CONFIRMATION) {
            fastPayment.visibility = View.GONE
            fullPayment.visibility = View.VISIBLE
            fullPayment.text = context?.getString(R.string._profile) ?: ""
            fullPayment.setOnClickListener { button ->
                onProfileButtonClick(dialog, button)
            }
        } else if (paymentSystem != null) {
            fastPayment.visibility = View.VISIBLE
            // The lambda's paymentSystem is the Boolean reported by the view and shadows the outer
            // variable.
            fastPayment.setButtonFastPaymentClickListener { paymentSystem, id ->
                onFastPaymentConfirm(bonus, fastPayment, dialog, paymentSystem, id)
            }
            fastPayment.setFastClickPaymentSystem(paymentSystem)
            fullPayment.visibility = View.GONE
        } else {
            fastPayment.visibility = View.GONE
            fullPayment.text = context?.getString(R.string._replenish) ?: ""
            fullPayment.visibility = View.VISIBLE
            fullPayment.setOnClickListener { button ->
                onReplenishButtonClick(dialog, button)
            }
        }
    }

    private fun onProfileButtonClick(dialog: Dialog, view: View) {
        (activity as MainActivity).openProfile()
        dialog.cancel()
    }

    /**
     * Starts a payment only when the bonus has an id and the view reports true, passing the view's
     * Int in the slot onBonusToggled fills with a list position; the spinner runs until
     * onBonusRequestResult or a success state replaces it. Otherwise it cancels and closes the
     * dialog.
     */
    private fun onFastPaymentConfirm(bonus: Bonus, fastPayment: FastClickPaymentView, dialog: Dialog, paymentSystem: Boolean, bonusId: Int) {
        if (bonus.id != null && paymentSystem) {
            viewModel.startFastPayment(bonus.id!!, bonusId)
            fastPayment.showLoader()
        } else {
            viewModel.cancelFastPayment(bonusId)
            dialog.dismiss()
        }
    }

    private fun onReplenishButtonClick(dialog: Dialog, view: View) {
        (activity as MainActivity).openPayments(PaymentsFragment.PaymentType.DEPOSIT)
        dialog.cancel()
    }

    /**
     * Produces nothing when the fragment has no context.
     */
    private fun addPrizeViews(bonus: Bonus, container: LinearLayout) {
        val context = context
        val rows = context?.let { PrizeInfoBuilder().getBonusRows(it, bonus) }
        // Even indices 0, 2, 4 get the darker background, giving striped rows.
        rows?.forEachIndexed { index, row ->
            container.addView(createPrizeView(row.title, row.value, index % 2 == 0))
        }
    }

    /**
     * Builds one prize row; the caller adds it to the dialog container.
     */
    private fun createPrizeView(title: String, value: String, isDarkBackground: Boolean): View {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.item_prize, null)
        val titleView = layout.findViewById<TextView>(R.id.tv_title)
        titleView.text = title
        val valueView = layout.findViewById<TextView>(R.id.tv_value)
        valueView.text = value
        if (isDarkBackground && context != null) {
            layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_prize_item_bg))
        }
        return layout
    }

    /**
     * Registered with a lambda, unlike the other streams, but likewise tied to viewLifecycleOwner.
     */
    private fun observeBonusRequest() {
        viewModel.fastPaymentResult.observe(viewLifecycleOwner, {
            onBonusRequestResult(it)
        })
    }

    /**
     * Success only logs the URL; error and failure both reset the adapter's loading state and the
     * dialog spinner, and differ in showing a toast or the activity's transport-error UI. Other
     * states are ignored.
     */
    private fun onBonusRequestResult(result: Resource<String, ApiError, ApolloException>) {
        when (result.status) {
            ResultState.SUCCESS -> result.data?.let { url ->
                Log.d("FastClickPayment", url)
            }
            ResultState.ERROR -> {
                Toast.makeText(context, result.error?.message, Toast.LENGTH_SHORT).show()
                promotionsAdapter.resetLoadingState()
                resetFastClickPayment()
            }
            ResultState.FAILURE -> {
                promotionsAdapter.resetLoadingState()
                resetFastClickPayment()
                (activity as MainActivity).showApolloError(result.failure)
            }
            else -> {}
        }
    }

    /**
     * Checks the activity type before casting, unlike most calls here.
     */
    private fun openBonusesList() {
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).openEnterWithDeepLink(false, "/bonuses/list")
        }
    }

    /**
     * Places the focused card so its bottom meets the keyboard's top edge. Example: screen 2000 px
     * plus navigation bar 100 px minus keyboard 800 px leaves 1300; a default card height of 400
     * gives an offset of 900.
     */
    private fun scrollToPromoCodeField(keyboardHeight: Int) {
        val context = context ?: return
        val height = GeneralTools.getScreenHeight(context) + GeneralTools.getNavigationBarHeight(context) - keyboardHeight
        val cardTop = height - context.resources.getDimensionPixelSize(R.dimen.permanent_promotion_card_default_height)
        promotionsLayoutManager?.apply {
            scrollToPositionWithOffset(promoCodeFocusedPosition, cardTop)
        }
        // Reset so the scroll happens once per focus, not on every later insets pass.
        promoCodeFocusedPosition = -1
    }

    private fun showServerError(error: ApiError) {
        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
        hideLoader()
    }

    /**
     * Renders rule HTML on a transparent background so the dialog shows through. JavaScript is
     * enabled because the stylesheet from the bonusRules.css asset is injected as a style element
     * once the page finishes, and only then is the view made visible.
     */
    private fun setupRulesWebView(webView: WebView, content: String) {
        webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // evaluateJavascript requires API 19.
                @TargetApi(Build.VERSION_CODES.KITKAT)
                override fun onPageFinished(view: WebView, url: String) {
                    val css = this@PromotionsFragment.context?.let { GeneralTools.readAssetFile(it, "bonusRules.css") }
                    evaluateJavascript("var style = document.createElement('style'); style.innerHTML = `" +
                            css +
                            "`; document.head.appendChild(style);", null)
                    visibility = View.VISIBLE
                    super.onPageFinished(view, url)
                }

                // Every link tapped in the rules goes to the deep-link handler and closes the
                // dialog; returning true stops the WebView loading it itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    (activity as MainActivity).handleDeepLink(url, ContentSource.BONUS)
                    dismissInfoDialog()
                    return true
                }
            }
            // The GraphQL base URL serves as the base so relative links in the rules resolve
            // against it.
            loadDataWithBaseURL(GraphqlRequests.BASE_URL, content, "text/html", "UTF-8", "")
        }
    }

    private fun setupWindowInsets() {
        binding?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(rvBonuses) { view: View, insets: WindowInsetsCompat ->
                applyInsetPadding(view, insets)
            }
        }
    }

    /**
     * Applies the bottom system inset as padding so the last rows stay above the navigation bar or
     * keyboard. Example: an inset of 48 only pads, while an inset of 900 with a focused field at
     * position 5 also scrolls that row into view.
     */
    private fun applyInsetPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val marginBottom: Int = insets.getSystemWindowInsetBottom()
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, marginBottom)
        // A bottom inset above this height means the keyboard is open
        val isKeyboardOpen: Boolean = insets.getSystemWindowInsetBottom() > 150
        if (isKeyboardOpen && promoCodeFocusedPosition >= 0) {
            scrollToPromoCodeField(insets.getSystemWindowInsetBottom())
        }
        // The insets are returned unconsumed.
        return insets
    }

    /**
     * Not cancelable, so the user must choose; only the positive button activates, and the
     * negative one just closes.
     */
    private fun showActivateBonusDialog(context: Context, bonusId: Int, promoCode: String) {
        val builder = AlertDialog.Builder(context, R.style.DeactivateBonusAlertDialogStyle)
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.deactivation_bonus_warning_no_available))
        builder.setPositiveButton(getString(R.string.deactivation_dialog_positive_button)) { _, _ ->
            viewModel.activateBonus(bonusId.toString(), promoCode)
        }
        builder.setNegativeButton(getString(R.string.deactivation_dialog_negative_button)) { _, _ ->
        }
        builder.show()
    }

    /**
     * Replaces infoDialog on every call; the full-screen layout is shared with
     * showPromotionDialog.
     */
    private fun showBonusInfoDialog(context: Context, bonus: Bonus) {
        infoDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        val dialog = infoDialog
        dialog?.apply {
            setContentView(R.layout.dialog_bonus_info)

            val closeButton = findViewById<ImageButton>(R.id.ib_close)
            closeButton.setOnClickListener { button -> onInfoDialogClose(button) }

            // The HTML is normalised to the usual <br> before rendering.
            val description = bonus.description?.replace("</br>", "<br>")
            val titleView = findViewById<TextView>(R.id.tv_title)
            description?.let { TextViewBinder.setHtmlText(titleView, it) }

            val subTitleView = findViewById<TextView>(R.id.tv_sub_title)
            subTitleView.text = getBonusConditionText(bonus)

            val rules = bonus.rulesHtml
            // The WebView is set up only for non-empty rules.
            if (!rules.isNullOrEmpty()) {
                val rulesWebView = findViewById<WebView?>(R.id.wvRules)
                rulesWebView?.let { setupRulesWebView(it, rules) }
            }

            //Activation
            val activeButton = findViewById<View>(R.id.btn_activate)
            val promoCode = findViewById<PromoCodeField>(R.id.et_promo_code)
            // Manual activation controls appear only when fast payment is not allowed; otherwise
            // setupFastClickButtons supplies the payment path. A visible promo code shows the
            // field; otherwise the activate button shows.
            if (bonus.fastPaymentAllowed == null || bonus.fastPaymentAllowed == false) {
                if (bonus.promoCodeVisible != null && bonus.promoCodeVisible == true) {
                    promoCode?.visibility = View.VISIBLE
                    promoCode?.setListener(object : PromoCodeField.PromoCodeFieldListener {
                        override fun onPromoCodeEntered(promoCodeValue: String) {
                            if (LoginState.PLAYER == Settings.getInstance().userStatus) {
                                // Uses the field's current text rather than the callback argument,
                                // and returns without activating if the field is missing.
                                activateBonus(bonus.id, promoCode?.text ?: return)
                            } else {
                                openBonusesList()
                                dismissInfoDialog()
                            }
                        }
                    })
                } else {
                    activeButton.visibility = View.VISIBLE
                    activeButton.setOnClickListener { button ->
                        onBonusActivateClick(bonus, button)
                    }
                }
            }

            //Payment
            setupFastClickButtons(this, bonus)

            // Prizes
            val prizeContainer = findViewById<LinearLayout>(R.id.container_prizes)
            addPrizeViews(bonus, prizeContainer)
        }
        // Shown only after every view inside has been configured.
        infoDialog!!.show()
    }

    private fun onInfoDialogClose(view: View) {
        infoDialog!!.cancel()
    }

    /**
     * The dialog closes on both paths; the later dismissInfoDialog from onBonusActivated then
     * finds it closed and does nothing.
     */
    private fun onBonusActivateClick(bonus: Bonus, view: View) {
        if (LoginState.PLAYER == Settings.getInstance().userStatus) {
            activateBonus(bonus.id, "")
        } else {
            openBonusesList()
        }
        infoDialog!!.cancel()
    }

    /**
     * Same shape as the activation dialog, but the positive button deactivates the bonus.
     */
    private fun showDeactivateBonusDialog(context: Context, id: Int, bonusName: String) {
        val builder = AlertDialog.Builder(context, R.style.DeactivateBonusAlertDialogStyle)
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.deactivation_bonus_warning_no_available))
        builder.setPositiveButton(getString(R.string.deactivation_dialog_positive_button)) { _, _ ->
            viewModel.deactivateBonus(id.toString())
        }
        builder.setNegativeButton(getString(R.string.deactivation_dialog_negative_button)) { _, _ ->
        }
        builder.show()
    }

    /**
     * Shows the message on the dialog's promo-code field only while the dialog is open.
     */
    private fun setPromoCodeError(message: String) {
        infoDialog?.apply {
            if (isShowing) {
                val promoCode = findViewById<PromoCodeField?>(R.id.et_promo_code)
                promoCode?.showError(message)
            }
        }
    }

    /**
     * Loads a fresh rotation animation on each call.
     */
    private fun showLoader() {
        binding?.apply {
            ivLoader.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(context, R.anim.rotation_loader)
            ivLoader.startAnimation(animation)
        }
    }

    private fun showErrorMessage(message: String) {
        (activity as MainActivity).showSnackbar(message)
    }

    /**
     * Reuses the bonus dialog layout for a plain promotion, hiding the subtitle and both payment
     * controls. It shows either a promo-code field or a button labelled with the promotion's text.
     */
    private fun showPromotionDialog(context: Context, promotion: Promotion) {
        infoDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        val dialog = infoDialog
        dialog?.apply {
            setContentView(R.layout.dialog_bonus_info)

            val closeButton = findViewById<ImageButton?>(R.id.ib_close)
            closeButton?.setOnClickListener { button ->
                onPromotionDialogClose(button)
            }

            val description = promotion.description?.replace("</br>", "<br>")
            val titleView = findViewById<TextView?>(R.id.tv_title)

            if (description != null && titleView != null) {
                TextViewBinder.setHtmlText(titleView, description)
            }

            val rules = promotion.rulesHtml
            rules?.let {
                val rulesWebView = findViewById<WebView?>(R.id.wvRules)
                rulesWebView?.let { webView ->
                    setupRulesWebView(webView, it)
                }
            }

            findViewById<View?>(R.id.tv_sub_title)?.visibility = View.GONE
            findViewById<View?>(R.id.fast_click_payment)?.visibility = View.GONE
            findViewById<View?>(R.id.btn_payment)?.visibility = View.GONE

            //Activation
            val activeButton = findViewById<Button?>(R.id.btn_activate)
            val promoCode = findViewById<PromoCodeField?>(R.id.et_promo_code)
            if (promotion.promoCodeAvailable == true) {
                promoCode?.visibility = View.VISIBLE
                promoCode?.setListener(object : PromoCodeField.PromoCodeFieldListener {
                    override fun onPromoCodeEntered(promoCodeValue: String) {
                        if (LoginState.PLAYER == Settings.getInstance().userStatus) {
                            // -1 is passed as the id, so any error for this request carries -1
                            // back to onTryBonusPromoCodeResult.
                            viewModel.tryBonusPromoCode(-1, promoCode?.text.toString())
                        } else {
                            openBonusesList()
                            dismissInfoDialog()
                        }
                    }
                })
            } else {
                activeButton?.visibility = View.VISIBLE
                activeButton?.text = promotion.buttonText
                activeButton?.setOnClickListener { button ->
                    onPromotionButtonClick(promotion, button)
                }
            }
        }
        infoDialog?.show()
    }

    private fun onPromotionDialogClose(view: View) {
        infoDialog?.cancel()
    }

    /**
     * Turns the promotion's path into a full link, routes it as a deep link, then closes the
     * dialog.
     */
    private fun onPromotionButtonClick(promotion: Promotion, view: View) {
        val link = GraphqlRequests.buildUrl(promotion.url)
        (activity as MainActivity).handleDeepLink(link, ContentSource.BONUS)
        dismissInfoDialog()
    }

    /**
     * Success closes the dialog and reloads without showing the loader. Error maps the
     * invalid-promo-code code to a localized string and uses the server message for any other
     * code. Failure is posted to the UI thread.
     */
    private fun onTryBonusPromoCodeResult(result: Resource<Boolean, Pair<Int, ApiError>, ApolloException>) {
        when (result.status) {
            ResultState.SUCCESS -> {
                dismissInfoDialog()
                viewModel.load()
            }
            ResultState.ERROR -> {
                val invalidPromoCode: String = PromotionsViewModel.errorCodes.invalidPromoCode()
                var promoCodeErrorMessage: String? = if (invalidPromoCode == result.error?.second?.code) context?.getString(R.string.invalid_promocode) else result.error?.second?.message
                val promotionId = result.error?.first
                // The row is found only when the error carries an id and a non-empty message;
                // findViewHolderForAdapterPosition returns null for off-screen rows, so those get
                // no inline error.
                if (promotionId != null && !promoCodeErrorMessage.isNullOrEmpty()) {
                    val position = promotionsAdapter.getPositionById(promotionId)
                    val viewHolder = binding?.rvBonuses?.findViewHolderForAdapterPosition(position)
                    if (viewHolder is PromotionsAdapter.PromotionViewHolder) {
                        viewHolder.showError(promoCodeErrorMessage)
                    }
                }
                // The same message also goes to the dialog's field when a dialog is open.
                promoCodeErrorMessage?.let { setPromoCodeError(it) }
            }
            ResultState.FAILURE -> {
                val activity = activity
                activity?.runOnUiThread {
                    showTryBonusError(result)
                }
            }
            else -> {}
        }
    }

    private fun showTryBonusError(result: Resource<Boolean, Pair<Int, ApiError>, ApolloException>) {
        (activity as MainActivity).showApolloError(result.failure)
    }

    /**
     * Order matters: binding before anything reads it, observers before load, currencyCode before
     * the adapter that takes it, and the stored layout manager before scrolling can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPromotionsBinding.bind(view)

        viewModel = ViewModelProvider(this).get(PromotionsViewModel::class.java)

        viewModel.bonuses.observe(this.viewLifecycleOwner, bonusesObserver)
        viewModel.bonusActivated.observe(this.viewLifecycleOwner, bonusActivateObserver)
        viewModel.bonusDeactivated.observe(this.viewLifecycleOwner, bonusDeactivateObserver)
        viewModel.fastPaymentRebilling.observe(this.viewLifecycleOwner, fastPaymentRebillingObserver)
        viewModel.fastPaymentUrl.observe(this.viewLifecycleOwner, fastPaymentUrlObserver)
        viewModel.tryBonusPromoCodeResult.observe(this.viewLifecycleOwner, tryBonusPromoCodeObserver)
        viewModel.serverErrors.observe(this.viewLifecycleOwner, serverErrorObserver)
        viewModel.apolloExceptions.observe(this.viewLifecycleOwner, apolloExceptionObserver)

        observeBonusRequest()

        showLoader()

        // Decides which currency every amount in the list and dialogs is formatted with.
        currencyCode = if (LoginState.PLAYER == Settings.getInstance().userStatus) {
            Settings.getInstance().userCurrencyCode
        } else {
            getString(R.string.default_currency_code)
        }

        viewModel.load()

        promotionsLayoutManager = LinearLayoutManager(context)
        this@PromotionsFragment.binding?.rvBonuses?.setLayoutManager(promotionsLayoutManager)

        val paymentSystem = (activity as MainActivity).getFastClickPaymentSystem()
        promotionsAdapter = PromotionsAdapter(currencyCode, paymentSystem)
        promotionsAdapter.setPromotionListener(promotionButtonsClickListener)
        this@PromotionsFragment.binding?.rvBonuses?.setAdapter(promotionsAdapter)

        setupWindowInsets()
        val loadLayoutParam = binding?.ivLoader?.layoutParams
        if (loadLayoutParam is ViewGroup.MarginLayoutParams) {
            // Places the loader below the status bar and action bar combined.
            loadLayoutParam.topMargin = GeneralTools.getStatusBarHeight(context) +
                    GeneralTools.getActionBarHeight(context)
        }
    }

    /**
     * Does nothing unless a fast payment is in progress; then it clears the flag, resets
     * activation in the adapter and switches an open dialog to its success state.
     */
    fun onBalanceChanged() {
        if (viewModel.isFastPaymentActive()) {
            viewModel.setFastPaymentActive(false)
            promotionsAdapter.resetActivation()
            hideFastClickPayment()
        }
    }

    /**
     * Dropping the binding releases the view hierarchy; later callbacks then hit the null checks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shows the spinner first; onBonusesLoaded or an error handler hides it.
     */
    fun reload() {
        showLoader()
        viewModel.load()
    }

    /**
     * Updates the adapter and any open dialog before reloading, so both match the new system.
     */
    fun setFastClickPaymentSystem(system: FastClickPaymentSystem) {
        promotionsAdapter.setFastPaymentSystem(system)
        updateFastClickPaymentSystem(system)

        showLoader()
        viewModel.load()
    }
}
