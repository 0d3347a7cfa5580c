/*
 * Binds the payments_tab layout, which consists of a single TextView. That same view serves as
 * both the root returned by getRoot and the public textView field. Both inflate overloads end in
 * bind, which rejects a null root and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;

public final class PaymentsTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private PaymentsTabBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payments_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsTabBinding bind(@NonNull View rootView) {
    // This explicit null check keeps bind from returning a holder whose root and textView are both
    // null, since casting null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup: the root itself is the text view. A root that is not a TextView fails
    // here with a ClassCastException.
    TextView textView = (TextView) rootView;

    return new PaymentsTabBinding((TextView) rootView, textView);
  }
}
