package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

import com.adm777.app.R;

/**
 * Holds the views of fragment_news_internal; the root must be a NestedScrollView, since bind casts
 * to it without a check.
 */
public final class NewsInternalBinding implements c_2 {
  @m0_2
  private final NestedScrollView rootView;

  @m0_2
  public final ImageView backgroundImage;

  @m0_2
  public final ViewFooterBinding footer;

  @m0_2
  public final ConstraintLayout scrollContainer;

  @m0_2
  public final TextView createdAtText;

  @m0_2
  public final TextView titleText;

  @m0_2
  public final WebView contentWebView;

  private NewsInternalBinding(@m0_2 NestedScrollView rootView,
      @m0_2 ImageView backgroundImage, @m0_2 ViewFooterBinding footer,
      @m0_2 ConstraintLayout scrollContainer, @m0_2 TextView createdAtText,
      @m0_2 TextView titleText, @m0_2 WebView contentWebView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.footer = footer;
    this.scrollContainer = scrollContainer;
    this.createdAtText = createdAtText;
    this.titleText = titleText;
    this.contentWebView = contentWebView;
  }

  @Override
  @m0_2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @m0_2
  public static NewsInternalBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static NewsInternalBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so it takes the parent's layout params; it is attached below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_news_internal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static NewsInternalBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView backgroundImage = (ImageView) d_2.a(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.l_footer;
      // The footer is an include; its own bind checks its inner views and throws its own error if
      // one is missing.
      View l_footer = d_2.a(rootView, id);
      if (l_footer == null) {
        break missingId;
      }
      ViewFooterBinding footer = ViewFooterBinding.bind(l_footer);

      id = R.id.scrollContainer;
      // The cast assumes scrollContainer is a ConstraintLayout in the layout; another type throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout scrollContainer = (ConstraintLayout) d_2.a(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView createdAtText = (TextView) d_2.a(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wvContent;
      // The cast needs a WebView here; a placeholder view of another type would fail on the cast.
      WebView contentWebView = (WebView) d_2.a(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      return new NewsInternalBinding((NestedScrollView) rootView, backgroundImage, footer,
          scrollContainer, createdAtText, titleText, contentWebView);
    }
    // id holds the first required view that was missing, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
