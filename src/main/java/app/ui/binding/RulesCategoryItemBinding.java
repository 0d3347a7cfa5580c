package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

import com.adm777.app.R;

/**
 * Holds the views of the item_rules_category layout; the root must be a FrameLayout, since bind
 * casts to it without a check.
 */
public final class RulesCategoryItemBinding implements c_2 {
  @m0_2
  private final FrameLayout rootView;

  @m0_2
  public final TextView categoryText;

  private RulesCategoryItemBinding(@m0_2 FrameLayout rootView,
      @m0_2 TextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static RulesCategoryItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static RulesCategoryItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root keeps the parent's layout params but is added
    // only below, when asked.
    View root = inflater.inflate(R.layout.item_rules_category, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static RulesCategoryItemBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_category;
      TextView categoryText = (TextView) d_2.a(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      return new RulesCategoryItemBinding((FrameLayout) rootView, categoryText);
    }
    // Reached only by a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
