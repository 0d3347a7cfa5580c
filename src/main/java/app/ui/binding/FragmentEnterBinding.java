/*
 * Holds typed references to the views of the sign-in and registration screen layout, so callers
 * skip repeated id lookups. Either inflate method turns the layout resource into a view tree and
 * hands its root to bind, or a caller passes an existing tree straight to bind. bind looks up
 * twenty-five child views by id in a fixed order, and the private constructor stores them with the
 * root in final fields. A binding is therefore complete or never built: any missing view makes
 * bind throw before an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.SocialLoginView;
import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;

/**
 * Instances come only from bind, so every public field points at a live view of the same tree and
 * never changes afterwards; callers read the fields directly instead of calling findViewById.
 */
public final class FragmentEnterBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot, so the ViewBinding
   * contract returns it with its concrete scroll-view type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBiometric;

  @NonNull
  public final Button btnEnterGo;

  @NonNull
  public final CheckBox cbRegistrationBonus;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The three registration-bonus groups each come as a container, an image and a text view, bound
   * as separate fields; a missing piece in any group makes bind fail like any other view.
   */
  @NonNull
  public final LinearLayout containerRegistrationBonusFirst;

  @NonNull
  public final LinearLayout containerRegistrationBonusSecond;

  @NonNull
  public final LinearLayout containerRegistrationBonusThird;

  @NonNull
  public final TextField etEnterLogin;

  @NonNull
  public final TextField etEnterPassword;

  @NonNull
  public final Guideline glTitleBot;

  @NonNull
  public final ImageView ivRegistrationBonusFirst;

  @NonNull
  public final ImageView ivRegistrationBonusSecond;

  @NonNull
  public final ImageView ivRegistrationBonusThird;

  @NonNull
  public final TextView tvChooseRegistrationBonusTitle;

  @NonNull
  public final TextView tvEnterForgetPass;

  @NonNull
  public final TextView tvEnterLoginTitle;

  @NonNull
  public final TextView tvEnterRegistrationTitle;

  @NonNull
  public final TextView tvOrSocialAuth;

  @NonNull
  public final TextView tvRegistrationBonusFirst;

  @NonNull
  public final TextView tvRegistrationBonusSecond;

  @NonNull
  public final TextView tvRegistrationBonusThird;

  @NonNull
  public final TextView tvRegistrationRules;

  @NonNull
  public final View vBottomPadding;

  @NonNull
  public final View vPadding;

  @NonNull
  public final SocialLoginView viewSocialLogin;

  /**
   * Private, so the only path to an instance runs through bind, which calls it after every lookup
   * has returned non-null; the parameter order must match the argument order in bind, since many
   * parameters share a type and a swapped view would still compile.
   */
  private FragmentEnterBinding(@NonNull NestedScrollView rootView, @NonNull Button btnBiometric,
      @NonNull Button btnEnterGo, @NonNull CheckBox cbRegistrationBonus,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout containerRegistrationBonusFirst,
      @NonNull LinearLayout containerRegistrationBonusSecond,
      @NonNull LinearLayout containerRegistrationBonusThird, @NonNull TextField etEnterLogin,
      @NonNull TextField etEnterPassword, @NonNull Guideline glTitleBot,
      @NonNull ImageView ivRegistrationBonusFirst,
      @NonNull ImageView ivRegistrationBonusSecond, @NonNull ImageView ivRegistrationBonusThird,
      @NonNull TextView tvChooseRegistrationBonusTitle, @NonNull TextView tvEnterForgetPass,
      @NonNull TextView tvEnterLoginTitle, @NonNull TextView tvEnterRegistrationTitle,
      @NonNull TextView tvOrSocialAuth, @NonNull TextView tvRegistrationBonusFirst,
      @NonNull TextView tvRegistrationBonusSecond, @NonNull TextView tvRegistrationBonusThird,
      @NonNull TextView tvRegistrationRules, @NonNull View vBottomPadding, @NonNull View vPadding,
      @NonNull SocialLoginView viewSocialLogin) {
    this.rootView = rootView;
    this.btnBiometric = btnBiometric;
    this.btnEnterGo = btnEnterGo;
    this.cbRegistrationBonus = cbRegistrationBonus;
    this.clRoot = clRoot;
    this.containerRegistrationBonusFirst = containerRegistrationBonusFirst;
    this.containerRegistrationBonusSecond = containerRegistrationBonusSecond;
    this.containerRegistrationBonusThird = containerRegistrationBonusThird;
    this.etEnterLogin = etEnterLogin;
    this.etEnterPassword = etEnterPassword;
    this.glTitleBot = glTitleBot;
    this.ivRegistrationBonusFirst = ivRegistrationBonusFirst;
    this.ivRegistrationBonusSecond = ivRegistrationBonusSecond;
    this.ivRegistrationBonusThird = ivRegistrationBonusThird;
    this.tvChooseRegistrationBonusTitle = tvChooseRegistrationBonusTitle;
    this.tvEnterForgetPass = tvEnterForgetPass;
    this.tvEnterLoginTitle = tvEnterLoginTitle;
    this.tvEnterRegistrationTitle = tvEnterRegistrationTitle;
    this.tvOrSocialAuth = tvOrSocialAuth;
    this.tvRegistrationBonusFirst = tvRegistrationBonusFirst;
    this.tvRegistrationBonusSecond = tvRegistrationBonusSecond;
    this.tvRegistrationBonusThird = tvRegistrationBonusThird;
    this.tvRegistrationRules = tvRegistrationRules;
    this.vBottomPadding = vBottomPadding;
    this.vPadding = vPadding;
    this.viewSocialLogin = viewSocialLogin;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView; it is the same object bind
   * received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the root element that need a
   * parent are not turned into layout params until a caller adds the view somewhere.
   */
  @NonNull
  public static FragmentEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it; with a null parent and false it behaves like the one-argument form.
   */
  @NonNull
  public static FragmentEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it, and makes inflate return the layout's root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when attaching, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of this layout: each lookup uses
   * ViewBindings.findChildViewById, which searches the descendants of rootView and skips rootView
   * itself, and the final cast requires a NestedScrollView.
   */
  @NonNull
  public static FragmentEnterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the exception code below, while the all-found
    // path returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Assigning id before each lookup, not after, is what lets the code below report the right
      // view.
      id = R.id.btn_biometric;
      Button btnBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometric == null) {
        break missingId;
      }

      id = R.id.btn_enter_go;
      Button btnEnterGo = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterGo == null) {
        break missingId;
      }

      id = R.id.cb_registration_bonus;
      CheckBox cbRegistrationBonus = ViewBindings.findChildViewById(rootView, id);
      if (cbRegistrationBonus == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.container_registration_bonus_first;
      LinearLayout containerRegistrationBonusFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerRegistrationBonusFirst == null) {
        break missingId;
      }

      id = R.id.container_registration_bonus_second;
      LinearLayout containerRegistrationBonusSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerRegistrationBonusSecond == null) {
        break missingId;
      }

      id = R.id.container_registration_bonus_third;
      LinearLayout containerRegistrationBonusThird = ViewBindings.findChildViewById(rootView, id);
      if (containerRegistrationBonusThird == null) {
        break missingId;
      }

      // The generic lookup takes its target type from the local variable, so a view with this id
      // but another type throws ClassCastException at the assignment rather than taking the
      // missing-view path.
      id = R.id.et_enter_login;
      TextField etEnterLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEnterLogin == null) {
        break missingId;
      }

      id = R.id.et_enter_password;
      TextField etEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPassword == null) {
        break missingId;
      }

      id = R.id.gl_title_bot;
      Guideline glTitleBot = ViewBindings.findChildViewById(rootView, id);
      if (glTitleBot == null) {
        break missingId;
      }

      id = R.id.iv_registration_bonus_first;
      ImageView ivRegistrationBonusFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationBonusFirst == null) {
        break missingId;
      }

      id = R.id.iv_registration_bonus_second;
      ImageView ivRegistrationBonusSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationBonusSecond == null) {
        break missingId;
      }

      id = R.id.iv_registration_bonus_third;
      ImageView ivRegistrationBonusThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationBonusThird == null) {
        break missingId;
      }

      id = R.id.tv_choose_registration_bonus_title;
      TextView tvChooseRegistrationBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRegistrationBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter_forget_pass;
      TextView tvEnterForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_enter_login_title;
      TextView tvEnterLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter_registration_title;
      TextView tvEnterRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_or_social_auth;
      TextView tvOrSocialAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvOrSocialAuth == null) {
        break missingId;
      }

      id = R.id.tv_registration_bonus_first;
      TextView tvRegistrationBonusFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationBonusFirst == null) {
        break missingId;
      }

      id = R.id.tv_registration_bonus_second;
      TextView tvRegistrationBonusSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationBonusSecond == null) {
        break missingId;
      }

      id = R.id.tv_registration_bonus_third;
      TextView tvRegistrationBonusThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationBonusThird == null) {
        break missingId;
      }

      id = R.id.tv_registration_rules;
      TextView tvRegistrationRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationRules == null) {
        break missingId;
      }

      id = R.id.v_bottom_padding;
      View vBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPadding == null) {
        break missingId;
      }

      id = R.id.v_padding;
      View vPadding = ViewBindings.findChildViewById(rootView, id);
      if (vPadding == null) {
        break missingId;
      }

      // Last of the lookups, which run in field order; when several views are missing only the
      // first is reported, e.g. lacking both tv_or_social_auth and view_social_login reports
      // tv_or_social_auth.
      id = R.id.view_social_login;
      SocialLoginView viewSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialLogin == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException if
      // the root is not a NestedScrollView, so no half-built binding escapes either way.
      return new FragmentEnterBinding((NestedScrollView) rootView, btnBiometric, btnEnterGo,
          cbRegistrationBonus, clRoot, containerRegistrationBonusFirst,
          containerRegistrationBonusSecond, containerRegistrationBonusThird, etEnterLogin,
          etEnterPassword, glTitleBot, ivRegistrationBonusFirst, ivRegistrationBonusSecond,
          ivRegistrationBonusThird, tvChooseRegistrationBonusTitle, tvEnterForgetPass,
          tvEnterLoginTitle, tvEnterRegistrationTitle, tvOrSocialAuth, tvRegistrationBonusFirst,
          tvRegistrationBonusSecond, tvRegistrationBonusThird, tvRegistrationRules, vBottomPadding,
          vPadding, viewSocialLogin);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, e.g.
    // a missing password field leaves id at R.id.et_enter_password and the message ends in
    // id/et_enter_password.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a required view; nothing catches it here, so
    // the caller's inflate or bind call fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
