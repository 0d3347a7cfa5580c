/*
 * Binds the item_game_room_header layout, whose root is a LinearLayout. inflate expands it and
 * bind resolves fifteen child views by id: a tabs ConstraintLayout, a Spinner, four RelativeLayout
 * tabs, four icons, four labels, and one extra tab typed as plain View. The class only holds
 * references and sets no state on the views it finds. The lookups follow a fixed order, and the
 * first missing id ends binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameRoomHeaderBinding implements ViewBinding {
    /**
     * The header's root; bind assigns it by cast, since child lookups do not match the root
     * itself.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from cl_tabs_layout like any other child, so it must sit below the root rather than
     * be the root.
     */
    @NonNull
    public final ConstraintLayout tabsLayout;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView newIcon;

    @NonNull
    public final ImageView slotsIcon;

    @NonNull
    public final ImageView tablesIcon;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final RelativeLayout favoriteTab;

    /**
     * Declared as plain View, so bind accepts whatever view type carries the tab_ghost id. Unlike
     * the other four tabs, it has no matching icon or label field.
     */
    @NonNull
    public final View ghostTab;

    @NonNull
    public final RelativeLayout newTab;

    @NonNull
    public final RelativeLayout slotsTab;

    @NonNull
    public final RelativeLayout tablesTab;

    @NonNull
    public final TextView favoriteLabel;

    @NonNull
    public final TextView newLabel;

    @NonNull
    public final TextView slotsLabel;

    @NonNull
    public final TextView tablesLabel;

    /**
     * Private, so instances come only from bind; it just stores the references it is given.
     */
    private GameRoomHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout tabsLayout,
            @NonNull ImageView favoriteIcon,
            @NonNull ImageView newIcon,
            @NonNull ImageView slotsIcon,
            @NonNull ImageView tablesIcon,
            @NonNull Spinner spinner,
            @NonNull RelativeLayout favoriteTab,
            @NonNull View ghostTab,
            @NonNull RelativeLayout newTab,
            @NonNull RelativeLayout slotsTab,
            @NonNull RelativeLayout tablesTab,
            @NonNull TextView favoriteLabel,
            @NonNull TextView newLabel,
            @NonNull TextView slotsLabel,
            @NonNull TextView tablesLabel
    ) {
        this.rootView = rootView;
        this.tabsLayout = tabsLayout;
        this.favoriteIcon = favoriteIcon;
        this.newIcon = newIcon;
        this.slotsIcon = slotsIcon;
        this.tablesIcon = tablesIcon;
        this.spinner = spinner;
        this.favoriteTab = favoriteTab;
        this.ghostTab = ghostTab;
        this.newTab = newTab;
        this.slotsTab = slotsTab;
        this.tablesTab = tablesTab;
        this.favoriteLabel = favoriteLabel;
        this.newLabel = newLabel;
        this.slotsLabel = slotsLabel;
        this.tablesLabel = tablesLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameRoomHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Detached inflation keeps attachment a separate step; with attachToParent true and parent
        // null, addView below throws before bind runs.
        View root = inflater.inflate(R.layout.item_game_room_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameRoomHeaderBinding bind(@NonNull View rootView) {
        int id;
        // All fifteen lookups share one labeled block. Each assigns id first, so the break path
        // knows which one failed.
        missingId: {
            // The search order decides which missing view is reported: if both iv_new and
            // tv_tables were absent, only iv_new is named, because its lookup comes first.
            id = R.id.cl_tabs_layout;
            ConstraintLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout == null) {
                break missingId;
            }
            id = R.id.iv_favorite;
            ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.iv_new;
            ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
            if (newIcon == null) {
                break missingId;
            }
            id = R.id.iv_slots;
            ImageView slotsIcon = ViewBindings.findChildViewById(rootView, id);
            if (slotsIcon == null) {
                break missingId;
            }
            id = R.id.iv_tables;
            ImageView tablesIcon = ViewBindings.findChildViewById(rootView, id);
            if (tablesIcon == null) {
                break missingId;
            }
            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.tab_favorite;
            RelativeLayout favoriteTab = ViewBindings.findChildViewById(rootView, id);
            if (favoriteTab == null) {
                break missingId;
            }
            // Because the target type is View, no cast can fail here; only the absence of
            // tab_ghost stops binding.
            id = R.id.tab_ghost;
            View ghostTab = ViewBindings.findChildViewById(rootView, id);
            if (ghostTab == null) {
                break missingId;
            }
            id = R.id.tab_new;
            RelativeLayout newTab = ViewBindings.findChildViewById(rootView, id);
            if (newTab == null) {
                break missingId;
            }
            id = R.id.tab_slots;
            RelativeLayout slotsTab = ViewBindings.findChildViewById(rootView, id);
            if (slotsTab == null) {
                break missingId;
            }
            id = R.id.tab_tables;
            RelativeLayout tablesTab = ViewBindings.findChildViewById(rootView, id);
            if (tablesTab == null) {
                break missingId;
            }
            id = R.id.tv_favorite;
            TextView favoriteLabel = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLabel == null) {
                break missingId;
            }
            id = R.id.tv_new;
            TextView newLabel = ViewBindings.findChildViewById(rootView, id);
            if (newLabel == null) {
                break missingId;
            }
            id = R.id.tv_slots;
            TextView slotsLabel = ViewBindings.findChildViewById(rootView, id);
            if (slotsLabel == null) {
                break missingId;
            }
            id = R.id.tv_tables;
            TextView tablesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tablesLabel == null) {
                break missingId;
            }

            // The root is cast after every child is found, so a wrong root type only shows up as
            // ClassCastException once all ids resolve.
            return new GameRoomHeaderBinding(
                    (LinearLayout) rootView,
                    tabsLayout,
                    favoriteIcon,
                    newIcon,
                    slotsIcon,
                    tablesIcon,
                    spinner,
                    favoriteTab,
                    ghostTab,
                    newTab,
                    slotsTab,
                    tablesTab,
                    favoriteLabel,
                    newLabel,
                    slotsLabel,
                    tablesLabel);
        }

        // Converts the failed id to its full resource name. The exception type is
        // NullPointerException even though the cause is a view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
