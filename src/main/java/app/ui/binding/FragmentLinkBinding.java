/*
 * Binds the fragment_link layout's loader image, progress frame, info text and web view into one
 * holder. The root LinearLayout is exposed both through getRoot and as the public rootLayout
 * field. Both inflate overloads end in bind, which looks up four children by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final FrameLayout lProgress;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final WebView webView;

  private FragmentLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoader,
      @NonNull FrameLayout lProgress, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvInfo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivLoader = ivLoader;
    this.lProgress = lProgress;
    this.rootLayout = rootLayout;
    this.tvInfo = tvInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if requested, happens on the next lines,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.l_progress;
      FrameLayout lProgress = ViewBindings.findChildViewById(rootView, id);
      if (lProgress == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child, so it needs no null check and is the
      // same object that getRoot returns.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The web view is found under the ID ww, while its field is named webView. Renaming the
      // layout ID means changing this lookup to match.
      id = R.id.ww;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentLinkBinding((LinearLayout) rootView, ivLoader, lProgress, rootLayout,
          tvInfo, webView);
    }
    // The id left by the failed lookup is turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
