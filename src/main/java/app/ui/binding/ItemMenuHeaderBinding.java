/*
 * Gives typed access to a menu header row: its icon, dropdown and selection images, the row
 * layout, a counter and a title. inflate creates the tree and hands its root to bind. bind finds
 * six children by id in a fixed order and throws, naming the first missing id, if any of them is
 * absent. The root FrameLayout is reached through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * ViewBinding class generated for item_menu_header.xml
 * */
public final class ItemMenuHeaderBinding implements ViewBinding {

    @NonNull
    public final ImageView iconMenu;

    @NonNull
    public final ImageView ivDropDown;

    @NonNull
    public final ImageView ivSelectedItem;

    /**
     * A RelativeLayout child of the root, distinct from the FrameLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout menuItem;

    @NonNull
    public final TextView tvCounter;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final FrameLayout root;

    /**
     * Private, so only a fully checked bind can construct an instance.
     */
    private ItemMenuHeaderBinding(@NonNull FrameLayout root, @NonNull ImageView iconMenu,
                                  @NonNull ImageView ivDropDown,
                                  @NonNull ImageView ivSelectedItem,
                                  @NonNull RelativeLayout menuItem, @NonNull TextView tvCounter,
                                  @NonNull TextView tvTitle) {
        this.root = root;
        this.iconMenu = iconMenu;
        this.ivDropDown = ivDropDown;
        this.ivSelectedItem = ivSelectedItem;
        this.menuItem = menuItem;
        this.tvCounter = tvCounter;
        this.tvTitle = tvTitle;
    }


    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true, because addView is called on it after
     * inflation.
     */
    @NonNull
    public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path knows which id was not found.
        int id;
        missingId:
        {
            // Lookups follow this order. If both icon_menu and tv_title are missing, only
            // icon_menu is reported.
            id = R.id.icon_menu;
            ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
            if (iconMenu == null) {
                break missingId;
            }

            id = R.id.iv_drop_down;
            ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropDown == null) {
                break missingId;
            }

            id = R.id.iv_selected_item;
            ImageView ivSelectedItem = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedItem == null) {
                break missingId;
            }

            id = R.id.menu_item;
            RelativeLayout menuItem = ViewBindings.findChildViewById(rootView, id);
            if (menuItem == null) {
                break missingId;
            }

            id = R.id.tv_counter;
            TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens last, after every child was found.
            return new ItemMenuHeaderBinding((FrameLayout) rootView, iconMenu, ivDropDown,
                    ivSelectedItem, menuItem, tvCounter, tvTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
