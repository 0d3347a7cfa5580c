package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout paymentSystemsGrid;

  @NonNull
  public final ImageView footer18PlusLogo;

  @NonNull
  public final ImageView mainWelcomeImage;

  @NonNull
  public final ConstraintLayout footerEmblems;

  /**
   * This is the same object as the private rootView and is not looked up by id.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView copyrightName;

  @NonNull
  public final TextView copyrightYear;

  @NonNull
  public final View logoBackground;

  /**
   * Parameters are positional and match bind's call. The two ImageViews and the two TextViews
   * share types, so swapping a pair would compile and bind the wrong view.
   */
  private ViewFooterBinding(@NonNull LinearLayout rootView, @NonNull GridLayout paymentSystemsGrid,
      @NonNull ImageView footer18PlusLogo, @NonNull ImageView mainWelcomeImage,
      @NonNull ConstraintLayout footerEmblems, @NonNull LinearLayout rootContainer,
      @NonNull TextView copyrightName, @NonNull TextView copyrightYear,
      @NonNull View logoBackground) {
    this.rootView = rootView;
    this.paymentSystemsGrid = paymentSystemsGrid;
    this.footer18PlusLogo = footer18PlusLogo;
    this.mainWelcomeImage = mainWelcomeImage;
    this.footerEmblems = footerEmblems;
    this.rootContainer = rootContainer;
    this.copyrightName = copyrightName;
    this.copyrightYear = copyrightYear;
    this.logoBackground = logoBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; attachToParent is handled by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If gl_payment_systems_view and iv_footer_18_plus_logo are found but iv_main_welcome_part is
    // not, the break leaves id at iv_main_welcome_part and the four later lookups are skipped.
    missingId: {
      id = R.id.gl_payment_systems_view;
      GridLayout paymentSystemsGrid = ViewBindings.findChildViewById(rootView, id);
      if (paymentSystemsGrid == null) {
        break missingId;
      }

      id = R.id.iv_footer_18_plus_logo;
      ImageView footer18PlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (footer18PlusLogo == null) {
        break missingId;
      }

      id = R.id.iv_main_welcome_part;
      ImageView mainWelcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (mainWelcomeImage == null) {
        break missingId;
      }

      id = R.id.l_footer_emblems;
      ConstraintLayout footerEmblems = ViewBindings.findChildViewById(rootView, id);
      if (footerEmblems == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_copyright_name;
      TextView copyrightName = ViewBindings.findChildViewById(rootView, id);
      if (copyrightName == null) {
        break missingId;
      }

      id = R.id.tv_copyright_year;
      TextView copyrightYear = ViewBindings.findChildViewById(rootView, id);
      if (copyrightYear == null) {
        break missingId;
      }

      id = R.id.v_logo_back;
      // It is typed as a plain View, so any view class under v_logo_back passes the lookup.
      View logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      return new ViewFooterBinding((LinearLayout) rootView, paymentSystemsGrid, footer18PlusLogo,
          mainWelcomeImage, footerEmblems, rootContainer, copyrightName, copyrightYear,
          logoBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
