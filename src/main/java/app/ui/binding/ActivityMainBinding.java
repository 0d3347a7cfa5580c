/*
 * Wraps the inflated drawer screen and gives typed, non-null access to its required children,
 * including nested bindings for the app bar and the footer. The static inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order
 * and builds the object only when all of them are found. Otherwise it throws, naming the first id
 * it could not find. Callers keep the result and reach views through its public fields or through
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.NonScrollExpandableListView;
import com.adm777.app.R;
import com.google.android.material.navigation.NavigationView;

/**
 * ViewBinding object generated for activity_main.xml
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Nested binding built from the child with id app_bar, so the app bar's views are reached as
     * appBarMain's own fields.
     */
    @NonNull
    public final AppBarMainBinding appBarMain;

    /**
     * The same DrawerLayout instance that getRoot returns, because bind passes the root view for
     * both arguments.
     */
    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final NavFooterBinding navFooter;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final NavigationView navViewRoot;

    @NonNull
    public final NonScrollExpandableListView navMenuList;

    @NonNull
    public final LinearLayout spacerToBottom;

    @NonNull
    private final DrawerLayout drawerLayoutRoot;

    /**
     * Private, so instances come only from bind after every child has been checked.
     */
    private ActivityMainBinding(@NonNull DrawerLayout drawerLayoutRoot,
                                @NonNull AppBarMainBinding appBar,
                                @NonNull DrawerLayout drawer,
                                @NonNull NavFooterBinding navFooter,
                                @NonNull NavigationView navView,
                                @NonNull NavigationView navViewRoot,
                                @NonNull NonScrollExpandableListView navigationMenu,
                                @NonNull LinearLayout spacerToBottom) {
        this.drawerLayoutRoot = drawerLayoutRoot;
        this.appBarMain = appBar;
        this.drawer = drawer;
        this.navFooter = navFooter;
        this.navView = navView;
        this.navViewRoot = navViewRoot;
        this.navMenuList = navigationMenu;
        this.spacerToBottom = spacerToBottom;
    }


    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return drawerLayoutRoot;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that bind receives the layout's own root rather than the
     * parent, then adds the root by hand. parent must be non-null when attachToParent is true,
     * because addView is called on it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path; only a run
        // in which every lookup succeeds reaches the return.
        missingId:
        {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

            // The root itself must be a DrawerLayout. Any other type fails here with a
            // ClassCastException, but only after app_bar has already been found.
            DrawerLayout drawer = (DrawerLayout) rootView;

            id = R.id.nav_footer_view;
            View navFooterView = ViewBindings.findChildViewById(rootView, id);
            if (navFooterView == null) {
                break missingId;
            }
            NavFooterBinding binding_navFooter = NavFooterBinding.bind(navFooterView);

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.nav_view_root;
            NavigationView navViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (navViewRoot == null) {
                break missingId;
            }

            id = R.id.navigation_menu;
            NonScrollExpandableListView navigationMenu = ViewBindings.findChildViewById(rootView, id);
            if (navigationMenu == null) {
                break missingId;
            }

            id = R.id.spacer_to_bottom;
            LinearLayout spacerToBottom = ViewBindings.findChildViewById(rootView, id);
            if (spacerToBottom == null) {
                break missingId;
            }

            return new ActivityMainBinding(drawer, binding_appBar, drawer, binding_navFooter,
                    navView, navViewRoot, navigationMenu, spacerToBottom);
        }
        // Example: if nav_view is absent, id still holds R.id.nav_view, so the message ends with
        // that id's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
