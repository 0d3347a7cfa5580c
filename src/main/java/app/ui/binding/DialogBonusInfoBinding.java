/*
 * Holds typed references to the views of the dialog_bonus_info layout, so callers use fields
 * instead of looking each view up. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which finds every
 * child by ID and builds the holder. All eleven child references are required, so if any is
 * missing binding throws a NullPointerException naming the first missing ID, instead of returning
 * a partly filled object. Every field is final and set once in the private constructor, so a
 * holder never changes after it is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valberel.custom.ui.views.FastClickPaymentView;
import com.valberel.custom.ui.views.PromoCodeField;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBonusInfoBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot. bind casts the given view
   * to ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final LinearLayout containerPrizes;

  @NonNull
  public final PromoCodeField etPromoCode;

  @NonNull
  public final FastClickPaymentView fastClickPayment;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ScrollView svText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvRules;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every reference is non-null. Arguments are stored exactly as given.
   */
  private DialogBonusInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull Button btnActivate, @NonNull Button btnPayment,
      @NonNull LinearLayout containerPrizes, @NonNull PromoCodeField etPromoCode,
      @NonNull FastClickPaymentView fastClickPayment, @NonNull ImageButton ibClose,
      @NonNull ScrollView svText, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull WebView wvRules) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.btnActivate = btnActivate;
    this.btnPayment = btnPayment;
    this.containerPrizes = containerPrizes;
    this.etPromoCode = etPromoCode;
    this.fastClickPayment = fastClickPayment;
    this.ibClose = ibClose;
    this.svText = svText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.wvRules = wvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_width and layout_height have no
    // container to build layout params from, and nothing is attached. The caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so that the root's layout params are built from it, and attaching is done
    // separately on the next line.
    View root = inflater.inflate(R.layout.dialog_bonus_info, parent, false);
    // If parent is null while attachToParent is true, this fails with a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so when a lookup returns null and breaks
    // out, id still holds the ID that failed. For example, if btn_payment is absent, the first two
    // lookups succeed and the error names btn_payment.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btn_activate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.container_prizes;
      LinearLayout containerPrizes = ViewBindings.findChildViewById(rootView, id);
      if (containerPrizes == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      PromoCodeField etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.fast_click_payment;
      FastClickPaymentView fastClickPayment = ViewBindings.findChildViewById(rootView, id);
      if (fastClickPayment == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.sv_text;
      ScrollView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This lookup uses the camel-case ID wvRules rather than the snake-case style of its
      // neighbours, so it must match the layout's id exactly as spelled here.
      id = R.id.wvRules;
      WebView wvRules = ViewBindings.findChildViewById(rootView, id);
      if (wvRules == null) {
        break missingId;
      }

      // This line is reached only when every lookup found its view.
      return new DialogBonusInfoBinding((ConstraintLayout) rootView, bottomBarrier, btnActivate,
          btnPayment, containerPrizes, etPromoCode, fastClickPayment, ibClose, svText, tvSubTitle,
          tvTitle, wvRules);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
