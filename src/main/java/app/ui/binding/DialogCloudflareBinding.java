/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its reload button, the reload
 * container and a WebView as typed final fields. Either inflate method loads the layout and hands
 * the root to bind. bind finds each child once and builds the binding, so callers use the fields
 * and getRoot instead of repeated findViewById calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class DialogCloudflareBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Button btnReload;
    @NonNull public final LinearLayout containerReload;
    @NonNull public final WebView wv;
    private DialogCloudflareBinding(@NonNull LinearLayout rootView,
        @NonNull Button btnReload, @NonNull LinearLayout containerReload, @NonNull WebView wv) {
      this.rootView = rootView;
      this.btnReload = btnReload;
      this.containerReload = containerReload;
      this.wv = wv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogCloudflareBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCloudflareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the parent only supplies layout parameters and
      // attaching is done by hand below. When attachToParent is true, parent must be non-null or
      // addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.dialog_cloudflare, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogCloudflareBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // Each failed lookup breaks out with id still holding the ID just tried. If btn_reload and
      // container_reload exist but wv does not, the message ends with the resource name for id/wv.
      missingId: {
        id = R.id.btn_reload;
        Button btnReload = ViewBindings.findChildViewById(rootView, id);
        if (btnReload == null) {
          break missingId;
        }

        id = R.id.container_reload;
        LinearLayout containerReload = ViewBindings.findChildViewById(rootView, id);
        if (containerReload == null) {
          break missingId;
        }

        id = R.id.wv;
        WebView wv = ViewBindings.findChildViewById(rootView, id);
        if (wv == null) {
          break missingId;
        }

        return new DialogCloudflareBinding((LinearLayout) rootView, btnReload, containerReload,
            wv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
