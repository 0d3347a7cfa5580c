/*
 * Wraps the content_buy_tickets layout so callers get typed references to its nine required child
 * views instead of looking them up by ID. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves every child, fails on the first one that is absent, and only
 * then constructs the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;

/**
 * Instances exist only through bind, so every public field is non-null once an instance is
 * returned.
 */
public final class BuyTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyPackageButton;

  @NonNull
  public final Button buyQuantityButton;

  @NonNull
  public final TextField priceField;

  @NonNull
  public final TextField ticketsField;

  @NonNull
  public final ImageView buyQuantityInfoIcon;

  @NonNull
  public final ImageView exchangeArrowsIcon;

  @NonNull
  public final RecyclerView ticketPackagesList;

  @NonNull
  public final TextView buyQuantityLabel;

  @NonNull
  public final TextView ticketPackagesLabel;

  /**
   * Private so that no instance can skip the lookups in bind; it only stores the references it is
   * given.
   */
  private BuyTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyPackageButton,
      @NonNull Button buyQuantityButton, @NonNull TextField priceField,
      @NonNull TextField ticketsField, @NonNull ImageView buyQuantityInfoIcon,
      @NonNull ImageView exchangeArrowsIcon, @NonNull RecyclerView ticketPackagesList,
      @NonNull TextView buyQuantityLabel, @NonNull TextView ticketPackagesLabel) {
    this.rootView = rootView;
    this.buyPackageButton = buyPackageButton;
    this.buyQuantityButton = buyQuantityButton;
    this.priceField = priceField;
    this.ticketsField = ticketsField;
    this.buyQuantityInfoIcon = buyQuantityInfoIcon;
    this.exchangeArrowsIcon = exchangeArrowsIcon;
    this.ticketPackagesList = ticketPackagesList;
    this.buyQuantityLabel = buyQuantityLabel;
    this.ticketPackagesLabel = ticketPackagesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTicketsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each search so that, after a break,
    // it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, while reaching the
    // return inside means all nine views were found.
    missingId: {
      id = R.id.btn_buy_package;
      // The result is assigned to a Button local, so a view with this ID of an incompatible type
      // raises ClassCastException here rather than returning null.
      Button buyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (buyPackageButton == null) {
        break missingId;
      }

      id = R.id.btn_buy_quantity;
      Button buyQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (buyQuantityButton == null) {
        break missingId;
      }

      id = R.id.etPrice;
      TextField priceField = ViewBindings.findChildViewById(rootView, id);
      if (priceField == null) {
        break missingId;
      }

      id = R.id.etTickets;
      TextField ticketsField = ViewBindings.findChildViewById(rootView, id);
      if (ticketsField == null) {
        break missingId;
      }

      id = R.id.iv_buy_quantity_info;
      ImageView buyQuantityInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyQuantityInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivExchangeArrows;
      ImageView exchangeArrowsIcon = ViewBindings.findChildViewById(rootView, id);
      if (exchangeArrowsIcon == null) {
        break missingId;
      }

      id = R.id.rv_ticket_packages;
      RecyclerView ticketPackagesList = ViewBindings.findChildViewById(rootView, id);
      if (ticketPackagesList == null) {
        break missingId;
      }

      id = R.id.tv_buy_quantity_label;
      TextView buyQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_packages_label;
      TextView ticketPackagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPackagesLabel == null) {
        break missingId;
      }

      // The root is cast only after all children are resolved; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new BuyTicketsBinding((ConstraintLayout) rootView, buyPackageButton, buyQuantityButton,
          priceField, ticketsField, buyQuantityInfoIcon, exchangeArrowsIcon, ticketPackagesList,
          buyQuantityLabel, ticketPackagesLabel);
    }
    // Turns the numeric ID into its full resource name for the message, so a missing price field
    // reports the etPrice entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BuyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout parameters. The addView below does the attaching, and bind always receives
    // the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.content_buy_tickets, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
