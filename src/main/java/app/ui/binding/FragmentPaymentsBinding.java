/*
 * Holds typed references to the fragment_payments layout. Its root is a DrawerLayout holding a
 * navigation view, tabs, a pager, two balance texts and an included filter drawer. For the
 * included drawer, bind hands the found view to DrawerHistoryFilterBinding.bind, so the drawer's
 * buttons are reached through the nested drawerHistoryFilter object. Either inflate method ends in
 * bind. A missing view, at this level or inside the drawer, stops construction with an exception
 * that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.adm777.app.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPaymentsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; drawerLayout refers to the same DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootDrawer;

  @NonNull
  public final FrameLayout containerTopBg;

  /**
   * A nested binding rather than a view; its own getRoot() gives the included LinearLayout.
   */
  @NonNull
  public final DrawerHistoryFilterBinding drawerHistoryFilter;

  /**
   * Same object as rootDrawer, since bind fills it by casting the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navViewRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRealBalance;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPaymentsBinding(@NonNull DrawerLayout rootDrawer,
      @NonNull FrameLayout containerTopBg, @NonNull DrawerHistoryFilterBinding drawerHistoryFilter,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navViewRoot,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBalance, @NonNull TextView tvRealBalance,
      @NonNull ViewPager2 viewPager) {
    this.rootDrawer = rootDrawer;
    this.containerTopBg = containerTopBg;
    this.drawerHistoryFilter = drawerHistoryFilter;
    this.drawerLayout = drawerLayout;
    this.navViewRoot = navViewRoot;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvRealBalance = tvRealBalance;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, with id set before each one, so the first missing view decides the
   * message and later ones are not searched.
   */
  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.containerTopBg;
      FrameLayout containerTopBg = ViewBindings.findChildViewById(rootView, id);
      if (containerTopBg == null) {
        break missingId;
      }

      id = R.id.drawer_history_filter;
      // Kept as a plain View because only its presence is checked here; the next step checks what
      // it contains.
      View drawerHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (drawerHistoryFilter == null) {
        break missingId;
      }
      // The nested bind searches only under the included view and throws its own
      // NullPointerException for a child missing there. For example, if R.id.btnApply is absent
      // inside the drawer, the message names btnApply rather than drawer_history_filter. It also
      // casts the included view to LinearLayout.
      DrawerHistoryFilterBinding binding_drawerHistoryFilter = DrawerHistoryFilterBinding.bind(drawerHistoryFilter);

      // The root is taken by cast rather than searched for, so a layout whose top view is not a
      // DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view_root;
      NavigationView navViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (navViewRoot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_real_balance;
      TextView tvRealBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRealBalance == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both the private root and drawerLayout receive the same cast root.
      return new FragmentPaymentsBinding((DrawerLayout) rootView, containerTopBg,
          binding_drawerHistoryFilter, drawerLayout, navViewRoot, tabLayout, tvBalance,
          tvRealBalance, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
