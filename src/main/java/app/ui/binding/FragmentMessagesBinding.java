/*
 * Binds the fragment_messages layout, a ConstraintLayout root that holds a bottom button, a
 * container for the no-messages state and a RecyclerView of messages. inflate inflates the layout
 * and hands off to bind. bind resolves the three children in a fixed order and either returns a
 * binding or throws NullPointerException naming the missing id. Field names differ from layout ids
 * (rv_messages is bound as messages, btn_bottom as bottomButton), so the two must be mapped by
 * hand when the layout is edited.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Класс привязки представлений для макета fragment_messages.xml.
 */
public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final LinearLayoutCompat noMessagesContainer;

  @NonNull
  public final RecyclerView messages;

  private FragmentMessagesBinding(@NonNull final ConstraintLayout rootView,
                                  @NonNull final Button bottomButton,
                                  @NonNull final LinearLayoutCompat noMessagesContainer,
                                  @NonNull final RecyclerView messages) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.noMessagesContainer = noMessagesContainer;
    this.messages = messages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating detached and then calling addView gives the same attached result as inflating with
    // attach, while bind still runs on the bare root.
    final View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookups run btn_bottom, then container_no_messages, then rv_messages. On a miss, id
    // stays at the one that failed.
    missingId: {
      id = R.id.btn_bottom;
      final Button bottomButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.container_no_messages;
      // This cast ties the field to LinearLayoutCompat. Changing that container to another class
      // in the layout fails here with ClassCastException.
      final LinearLayoutCompat noMessagesContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (noMessagesContainer == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      final RecyclerView messages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      // All three children exist at this point. The root cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentMessagesBinding((ConstraintLayout) rootView, bottomButton,
          noMessagesContainer, messages);
    }
    // The message ends with the full resource name of the id left by the failed lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
