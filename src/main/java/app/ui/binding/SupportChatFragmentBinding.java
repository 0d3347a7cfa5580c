/*
 * Binds a ConstraintLayout root holding a WebView, a SwipeRefreshLayout and an included layout
 * under the lPreloader id. The included layout is found as a plain View and handed to
 * PreloaderBinding.bind, so its field is a nested binding rather than a view. bind resolves the
 * three in order and throws on the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class SupportChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout; its views are reached through it, and its root is
   * the view found under the lPreloader id.
   */
  @NonNull
  public final PreloaderBinding lPreloader;

  @NonNull
  public final WebView linkWebView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SupportChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreloaderBinding lPreloader, @NonNull WebView linkWebView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.lPreloader = lPreloader;
    this.linkWebView = linkWebView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lPreloader;
      View lPreloader = ViewBindings.findChildViewById(rootView, id);
      if (lPreloader == null) {
        break missingId;
      }
      // Runs before the WebView and refresh layout lookups, so any exception from the nested bind
      // propagates from here and those later views are never checked.
      PreloaderBinding binding_lPreloader = PreloaderBinding.bind(lPreloader);

      id = R.id.linkWebView;
      WebView linkWebView = ViewBindings.findChildViewById(rootView, id);
      if (linkWebView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a wrong root type would
      // raise ClassCastException.
      return new SupportChatFragmentBinding((ConstraintLayout) rootView, binding_lPreloader,
          linkWebView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
