/*
 * Binds the fragment_terms layout: a ConstraintLayout root holding one RecyclerView. inflate
 * creates the layout and passes its root to bind. bind finds the list by id and throws, naming the
 * resource, if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView terms;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView terms) {
    this.rootView = rootView;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, which bind requires. Any attaching to
    // parent is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view when it is missing.
    int id;
    missingId: {
      id = R.id.rv_terms;
      RecyclerView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      return new FragmentTermsBinding((ConstraintLayout) rootView, terms);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, so a layout without rv_terms fails with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
