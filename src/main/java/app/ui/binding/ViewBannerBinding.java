/*
 * Binds the view_banner layout, a FrameLayout root holding a banner image and a text view. The
 * root also serves as the public bannerFrame field. bind requires iv_banner and tv_banner and
 * throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBanner;

  private ViewBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerFrame,
      @NonNull ImageView ivBanner, @NonNull TextView tvBanner) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.ivBanner = ivBanner;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      // bannerFrame is the root itself, so it needs no lookup or null check. Because this cast
      // runs before any lookup, a root that is not a FrameLayout fails with a ClassCastException
      // before any missing child is reported.
      FrameLayout bannerFrame = (FrameLayout) rootView;

      // The image is looked up before the text. If both are absent, the message names iv_banner.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      // bannerFrame and rootView refer to the same object, so getRoot and bannerFrame are
      // interchangeable.
      return new ViewBannerBinding((FrameLayout) rootView, bannerFrame, ivBanner, tvBanner);
    }
    // The ID of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
