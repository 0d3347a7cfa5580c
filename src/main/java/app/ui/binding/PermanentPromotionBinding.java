/*
 * Binds the item_permanent_promotion layout under a FrameLayout root, resolving eight children: an
 * inner ConstraintLayout card, a bottom FrameLayout container, a Guideline, an action Button, an
 * info ImageButton, an image, a PromoCodeField and a name TextView. inflate and bind work as a
 * pair: inflate produces the view tree, and bind checks that every required id is present, in a
 * fixed order, before any field is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valberel.custom.ui.views.PromoCodeField;
import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermanentPromotionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout cardRoot;

    @NonNull
    public final FrameLayout containerBottomView;

    /**
     * Bound from gl_w like any other child, so a layout without that Guideline fails binding just
     * as a missing button would.
     */
    @NonNull
    public final Guideline guidelineW;

    @NonNull
    public final ImageButton promotionInfoButton;

    @NonNull
    public final ImageView promotionImage;

    /**
     * bind only finds and casts this view, so whatever sits under promo_code_view must be a
     * PromoCodeField.
     */
    @NonNull
    public final PromoCodeField promoCodeField;

    @NonNull
    public final TextView nameText;

    private PermanentPromotionBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button actionButton,
            @NonNull ConstraintLayout cardRoot,
            @NonNull FrameLayout containerBottomView,
            @NonNull Guideline guidelineW,
            @NonNull ImageButton promotionInfoButton,
            @NonNull ImageView promotionImage,
            @NonNull PromoCodeField promoCodeField,
            @NonNull TextView nameText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cardRoot = cardRoot;
        this.containerBottomView = containerBottomView;
        this.guidelineW = guidelineW;
        this.promotionInfoButton = promotionInfoButton;
        this.promotionImage = promotionImage;
        this.promoCodeField = promoCodeField;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermanentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout parameters from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermanentPromotionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Detached inflation followed by an explicit addView; a null parent with attachToParent
        // true throws there.
        View root = inflater.inflate(R.layout.item_permanent_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermanentPromotionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so the throw below names the first absent
        // view. For example, with btn_action and card_root found but container_bottom_view absent,
        // the message ends in id/container_bottom_view.
        missingId: {
            id = R.id.btn_action;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.card_root;
            ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }
            id = R.id.container_bottom_view;
            FrameLayout containerBottomView = ViewBindings.findChildViewById(rootView, id);
            if (containerBottomView == null) {
                break missingId;
            }
            id = R.id.gl_w;
            Guideline guidelineW = ViewBindings.findChildViewById(rootView, id);
            if (guidelineW == null) {
                break missingId;
            }
            id = R.id.ib_promotion_info;
            ImageButton promotionInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (promotionInfoButton == null) {
                break missingId;
            }
            id = R.id.iv_promotion;
            ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
            if (promotionImage == null) {
                break missingId;
            }
            // The id here is promo_code_view and the field name does not follow it, so match by id
            // when editing the layout.
            id = R.id.promo_code_view;
            PromoCodeField promoCodeField = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeField == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all eight lookups succeed.
            return new PermanentPromotionBinding(
                    (FrameLayout) rootView,
                    actionButton,
                    cardRoot,
                    containerBottomView,
                    guidelineW,
                    promotionInfoButton,
                    promotionImage,
                    promoCodeField,
                    nameText);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
