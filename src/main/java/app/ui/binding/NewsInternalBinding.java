/*
 * Binds fragment_news_internal to typed fields. The NestedScrollView root contains a background
 * image, a nested footer binding, a ConstraintLayout container, two TextViews and a WebView. Both
 * inflate overloads create the tree and call bind, which looks the six views up in declaration
 * order. The binding is constructed only after every lookup succeeds; the first absent id becomes
 * a NullPointerException message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class NewsInternalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Held as a ViewFooterBinding built from the l_footer child, so its inner views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final ViewFooterBinding footer;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView contentWebView;

  private NewsInternalBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundImage, @NonNull ViewFooterBinding footer,
      @NonNull ConstraintLayout scrollContainer, @NonNull TextView createdAtText,
      @NonNull TextView titleText, @NonNull WebView contentWebView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.footer = footer;
    this.scrollContainer = scrollContainer;
    this.createdAtText = createdAtText;
    this.titleText = titleText;
    this.contentWebView = contentWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_internal, parent, false);
    // Attaching after inflating with false keeps bind working on the inflated root. parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInternalBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.l_footer;
      View l_footer = ViewBindings.findChildViewById(rootView, id);
      if (l_footer == null) {
        break missingId;
      }
      // ViewFooterBinding.bind runs before scrollContainer is looked up, so any exception it
      // throws ends this method first.
      ViewFooterBinding footer = ViewFooterBinding.bind(l_footer);

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView createdAtText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wvContent;
      // The cast needs wvContent to be a WebView; another view type with that id throws a
      // ClassCastException.
      WebView contentWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView for this cast to succeed.
      return new NewsInternalBinding((NestedScrollView) rootView, backgroundImage, footer,
          scrollContainer, createdAtText, titleText, contentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
