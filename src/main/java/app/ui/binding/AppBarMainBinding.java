/*
 * Gives the app bar layout typed, non-null references to its toolbar, logo and buttons, so callers
 * do not call findViewById themselves. inflate and inflateTo build the view tree from the layout
 * and pass its root to bind. bind looks up each required child by ID and either returns a filled
 * binding or throws, naming the first ID it could not find. All fields are final and set only in
 * the private constructor, so a returned binding never has a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * ViewBinding for R.layout.app_bar_main.
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in
   * coordinatorLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button bToolbarButton;

  /**
   * Filled from the view with ID cl_toolbar; the field name does not match that ID.
   */
  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton ibToolbarProfile;

  @NonNull
  public final ImageButton ibToolbarSearch;

  @NonNull
  public final ImageButton ibToolbarSound;

  /**
   * Filled from the view with ID ib_toolbar_wheel_of_fortune.
   */
  @NonNull
  public final ImageButton ibToolbarWheel;

  @NonNull
  public final ImageView ivToolbarLogo;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull Button bToolbarButton, @NonNull ConstraintLayout clToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageButton ibToolbarProfile,
      @NonNull ImageButton ibToolbarSearch, @NonNull ImageButton ibToolbarSound,
      @NonNull ImageButton ibToolbarWheelOfFortune, @NonNull ImageView ivToolbarLogo,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.bToolbarButton = bToolbarButton;
    this.toolbarContent = clToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ibToolbarProfile = ibToolbarProfile;
    this.ibToolbarSearch = ibToolbarSearch;
    this.ibToolbarSound = ibToolbarSound;
    this.ibToolbarWheel = ibToolbarWheelOfFortune;
    this.ivToolbarLogo = ivToolbarLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflateTo(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflateTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // rather than the inflated root; the parent still supplies layout params. When attachToParent
    // is true, parent must be non-null for addView to succeed.
    final View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below. Because id is reassigned
    // before each lookup, it holds the ID of the view that was not found.
    missingId: {
      id = R.id.abl_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.b_toolbar_button;
      Button bToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (bToolbarButton == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // The root itself is the coordinator, so this is a cast rather than a lookup and no ID can
      // be missing here; a root of another type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ib_toolbar_profile;
      ImageButton ibToolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarProfile == null) {
        break missingId;
      }

      id = R.id.ib_toolbar_search;
      ImageButton ibToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarSearch == null) {
        break missingId;
      }

      id = R.id.ib_toolbar_sound;
      ImageButton ibToolbarSound = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarSound == null) {
        break missingId;
      }

      id = R.id.ib_toolbar_wheel_of_fortune;
      ImageButton ibToolbarWheelOfFortune = ViewBindings.findChildViewById(rootView, id);
      if (ibToolbarWheelOfFortune == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_logo;
      ImageView ivToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, appBar, bToolbarButton, clToolbar,
          coordinatorLayout, ibToolbarProfile, ibToolbarSearch, ibToolbarSound,
          ibToolbarWheelOfFortune, ivToolbarLogo, toolbar);
    }
    // getResourceName returns the full name, so a missing toolbar gives a message ending in
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
