/*
 * Binds fragment_in_game_menu_messages, exposing a LinearLayoutCompat container and a
 * RecyclerView. Both children are required: bind looks them up in order and throws, naming the
 * first absent ID. Callers of either inflate overload therefore receive a holder with both fields
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class InGameMenuMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat noMessagesContainer;

  @NonNull
  public final RecyclerView messagesList;

  private InGameMenuMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat noMessagesContainer, @NonNull RecyclerView messagesList) {
    this.rootView = rootView;
    this.noMessagesContainer = noMessagesContainer;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InGameMenuMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor, so the code after the block runs only when a lookup
    // returned null.
    missingId: {
      id = R.id.container_no_messages;
      LinearLayoutCompat noMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesContainer == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      // Reached only with both views non-null; the root must be a ConstraintLayout or the cast
      // throws.
      return new InGameMenuMessagesBinding((ConstraintLayout) rootView, noMessagesContainer,
          messagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InGameMenuMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InGameMenuMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout parameters; it is never the view that bind
    // searches.
    View root = inflater.inflate(R.layout.fragment_in_game_menu_messages, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
