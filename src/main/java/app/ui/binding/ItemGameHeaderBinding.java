/*
 * Binds a layout with a ConstraintLayout root to final fields: a tab strip of six RelativeLayout
 * buttons, six ImageViews, six TextViews, a selector view and a ViewPager2 banner. The inflate
 * overloads load the layout and pass the root to bind. bind looks up all twenty-one children in
 * declaration order and only then calls the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing ID, so a constructed binding never holds
 * a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.adm777.app.R;

public final class ItemGameHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clTabsLayout;
    /**
     * The six button containers, six icons and six labels are separate fields. Nothing here ties a
     * container to its icon or label, so code that updates one tab must touch each of those fields
     * itself.
     */
    @NonNull
    public final RelativeLayout ibMainBestBtn;
    @NonNull
    public final RelativeLayout ibMainFavouritesBtn;
    @NonNull
    public final RelativeLayout ibMainLiveCasinoBtn;
    @NonNull
    public final RelativeLayout ibMainNewBtn;
    @NonNull
    public final RelativeLayout ibMainSlotsBtn;
    @NonNull
    public final RelativeLayout ibMainTablesBtn;
    @NonNull
    public final ImageView ivBest;
    @NonNull
    public final ImageView ivFavourites;
    @NonNull
    public final ImageView ivLiveCasino;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final ImageView ivSlots;
    @NonNull
    public final ImageView ivTables;
    @NonNull
    public final TextView tvBest;
    @NonNull
    public final TextView tvFavourites;
    @NonNull
    public final TextView tvLiveCasino;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final TextView tvSlots;
    @NonNull
    public final TextView tvTables;
    /**
     * Typed as a plain View, so any widget type with ID v_selector passes bind.
     */
    @NonNull
    public final View vSelector;
    /**
     * bind only finds this pager and sets no adapter on it; callers must supply its adapter.
     */
    @NonNull
    public final ViewPager2 viewPagerBanner;

    /**
     * Private, so instances come only from bind, after each of the 22 arguments is known to be
     * non-null.
     */
    private ItemGameHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTabsLayout,
                                  @NonNull RelativeLayout ibMainBestBtn, @NonNull RelativeLayout ibMainFavouritesBtn,
                                  @NonNull RelativeLayout ibMainLiveCasinoBtn, @NonNull RelativeLayout ibMainNewBtn,
                                  @NonNull RelativeLayout ibMainSlotsBtn, @NonNull RelativeLayout ibMainTablesBtn,
                                  @NonNull ImageView ivBest, @NonNull ImageView ivFavourites,
                                  @NonNull ImageView ivLiveCasino, @NonNull ImageView ivNew,
                                  @NonNull ImageView ivSlots, @NonNull ImageView ivTables,
                                  @NonNull TextView tvBest, @NonNull TextView tvFavourites,
                                  @NonNull TextView tvLiveCasino, @NonNull TextView tvNew,
                                  @NonNull TextView tvSlots, @NonNull TextView tvTables,
                                  @NonNull View vSelector, @NonNull ViewPager2 viewPagerBanner) {
        this.rootView = rootView;
        this.clTabsLayout = clTabsLayout;
        this.ibMainBestBtn = ibMainBestBtn;
        this.ibMainFavouritesBtn = ibMainFavouritesBtn;
        this.ibMainLiveCasinoBtn = ibMainLiveCasinoBtn;
        this.ibMainNewBtn = ibMainNewBtn;
        this.ibMainSlotsBtn = ibMainSlotsBtn;
        this.ibMainTablesBtn = ibMainTablesBtn;
        this.ivBest = ivBest;
        this.ivFavourites = ivFavourites;
        this.ivLiveCasino = ivLiveCasino;
        this.ivNew = ivNew;
        this.ivSlots = ivSlots;
        this.ivTables = ivTables;
        this.tvBest = tvBest;
        this.tvFavourites = tvFavourites;
        this.tvLiveCasino = tvLiveCasino;
        this.tvNew = tvNew;
        this.tvSlots = tvSlots;
        this.tvTables = tvTables;
        this.vSelector = vSelector;
        this.viewPagerBanner = viewPagerBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the inflated root, not the parent. When a
        // parent is given it only supplies layout parameters, and attaching happens below.
        View root = inflater.inflate(R.layout.item_game_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Leaving the block with break skips the constructor, and id then holds the last ID tried,
        // which is the missing one.
        missingId:
        {
            id = R.id.cl_tabs_layout;
            // findChildViewById searches rootView's descendants, not rootView itself. A match of a
            // different widget type throws a ClassCastException at the assignment instead of
            // reaching the missing-view message.
            ConstraintLayout clTabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTabsLayout == null) {
                break missingId;
            }

            id = R.id.ib_main_best_btn;
            RelativeLayout ibMainBestBtn = ViewBindings.findChildViewById(rootView, id);
            if (ibMainBestBtn == null) {
                break missingId;
            }

            id = R.id.ib_main_favourites_btn;
            RelativeLayout ibMainFavouritesBtn = ViewBindings.findChildViewById(rootView, id);
            if (ibMainFavouritesBtn == null) {
                break missingId;
            }

            id = R.id.ib_main_live_casino_btn;
            RelativeLayout ibMainLiveCasinoBtn = ViewBindings.findChildViewById(rootView, id);
            if (ibMainLiveCasinoBtn == null) {
                break missingId;
            }

            id = R.id.ib_main_new_btn;
            RelativeLayout ibMainNewBtn = ViewBindings.findChildViewById(rootView, id);
            if (ibMainNewBtn == null) {
                break missingId;
            }

            id = R.id.ib_main_slots_btn;
            RelativeLayout ibMainSlotsBtn = ViewBindings.findChildViewById(rootView, id);
            if (ibMainSlotsBtn == null) {
                break missingId;
            }

            id = R.id.ib_main_tables_btn;
            RelativeLayout ibMainTablesBtn = ViewBindings.findChildViewById(rootView, id);
            if (ibMainTablesBtn == null) {
                break missingId;
            }

            id = R.id.iv_best;
            ImageView ivBest = ViewBindings.findChildViewById(rootView, id);
            if (ivBest == null) {
                break missingId;
            }

            id = R.id.iv_favourites;
            ImageView ivFavourites = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourites == null) {
                break missingId;
            }

            id = R.id.iv_live_casino;
            ImageView ivLiveCasino = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCasino == null) {
                break missingId;
            }

            id = R.id.iv_new;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.iv_slots;
            ImageView ivSlots = ViewBindings.findChildViewById(rootView, id);
            if (ivSlots == null) {
                break missingId;
            }

            id = R.id.iv_tables;
            ImageView ivTables = ViewBindings.findChildViewById(rootView, id);
            if (ivTables == null) {
                break missingId;
            }

            id = R.id.tv_best;
            TextView tvBest = ViewBindings.findChildViewById(rootView, id);
            if (tvBest == null) {
                break missingId;
            }

            id = R.id.tv_favourites;
            TextView tvFavourites = ViewBindings.findChildViewById(rootView, id);
            if (tvFavourites == null) {
                break missingId;
            }

            id = R.id.tv_live_casino;
            TextView tvLiveCasino = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCasino == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_slots;
            TextView tvSlots = ViewBindings.findChildViewById(rootView, id);
            if (tvSlots == null) {
                break missingId;
            }

            id = R.id.tv_tables;
            TextView tvTables = ViewBindings.findChildViewById(rootView, id);
            if (tvTables == null) {
                break missingId;
            }

            // Checked after all the tab widgets, so a missing selector is reported only when every
            // tab widget exists.
            id = R.id.v_selector;
            View vSelector = ViewBindings.findChildViewById(rootView, id);
            if (vSelector == null) {
                break missingId;
            }

            id = R.id.view_pager_banner;
            ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBanner == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameters in order. The runs of
            // RelativeLayout, ImageView and TextView each share a type, so a misordered pair still
            // compiles and silently swaps fields. The root cast throws a ClassCastException here,
            // after all lookups, if the root is not a ConstraintLayout.
            return new ItemGameHeaderBinding((ConstraintLayout) rootView, clTabsLayout,
                    ibMainBestBtn, ibMainFavouritesBtn,
                    ibMainLiveCasinoBtn, ibMainNewBtn, ibMainSlotsBtn,
                    ibMainTablesBtn, ivBest,
                    ivFavourites, ivLiveCasino, ivNew, ivSlots, ivTables, tvBest,
                    tvFavourites, tvLiveCasino,
                    tvNew, tvSlots, tvTables, vSelector, viewPagerBanner);
        }
        // Example: if every child is present except view_pager_banner, all twenty earlier checks
        // pass and id is R.id.view_pager_banner at the break. The message then ends with the
        // resource name whose entry is view_pager_banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
