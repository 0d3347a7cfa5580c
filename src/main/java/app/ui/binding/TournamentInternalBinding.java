/*
 * Holds typed references to every view of the tournament detail layout, whose root is a
 * NestedScrollView, so screen code reaches them as fields instead of repeated lookups. The inflate
 * overloads create the layout and pass its root to bind. bind checks each required child by id in
 * a fixed order, builds a nested ViewFooterBinding for the footer subtree, and calls the private
 * constructor only when every lookup succeeded. The first missing id ends the lookups and becomes
 * a NullPointerException naming that resource. The root is stored twice, as rootView and as
 * scrollView, so both always point to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the private constructor, so one instance stays tied to the
 * single view tree it was bound from; showing a fresh layout means inflating or binding again.
 */
public final class TournamentInternalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LinearLayout bodyConditions;

  @NonNull
  public final LinearLayout bodyLeaders;

  @NonNull
  public final LinearLayout bodyPrizes;

  @NonNull
  public final LinearLayout bodySlots;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final ConstraintLayout clTabsLayout;

  /**
   * Holds a nested binding built from the footer child rather than a View, so the footer's inner
   * views are reached through this object's own fields.
   */
  @NonNull
  public final ViewFooterBinding footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivConditions;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLeaders;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final ImageView ivPrizes;

  @NonNull
  public final ImageView ivSlots;

  @NonNull
  public final RecyclerView listLeaders;

  @NonNull
  public final RecyclerView listPrizes;

  @NonNull
  public final RecyclerView listSlots;

  /**
   * bind assigns this the root itself rather than a looked-up child, so it is the same
   * NestedScrollView that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final RelativeLayout tabConditions;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup; the same
   * holds for tabGhost2.
   */
  @NonNull
  public final View tabGhost1;

  @NonNull
  public final View tabGhost2;

  @NonNull
  public final RelativeLayout tabLeaders;

  @NonNull
  public final RelativeLayout tabPrizes;

  @NonNull
  public final RelativeLayout tabSlots;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WebView tvAbout;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysText;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvFundText;

  @NonNull
  public final TextView tvJoinbet;

  @NonNull
  public final TextView tvJoinbetText;

  @NonNull
  public final TextView tvLeaders;

  @NonNull
  public final TextView tvMinbet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrizes;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSlots;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final LinearLayout viewResult;

  @NonNull
  public final RelativeLayout viewResultBot;

  @NonNull
  public final RelativeLayout viewResultTop;

  private TournamentInternalBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout body,
      @NonNull LinearLayout bodyConditions, @NonNull LinearLayout bodyLeaders,
      @NonNull LinearLayout bodyPrizes, @NonNull LinearLayout bodySlots, @NonNull Button btn,
      @NonNull Button btnLoadMore, @NonNull ConstraintLayout clTabsLayout,
      @NonNull ViewFooterBinding footer, @NonNull ConstraintLayout header,
      @NonNull ImageView ivConditions, @NonNull ImageView ivImage, @NonNull ImageView ivLeaders,
      @NonNull ImageView ivLoader, @NonNull ImageView ivPrizes, @NonNull ImageView ivSlots,
      @NonNull RecyclerView listLeaders, @NonNull RecyclerView listPrizes,
      @NonNull RecyclerView listSlots, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollContainer, @NonNull RelativeLayout tabConditions,
      @NonNull View tabGhost1, @NonNull View tabGhost2, @NonNull RelativeLayout tabLeaders,
      @NonNull RelativeLayout tabPrizes, @NonNull RelativeLayout tabSlots,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull WebView tvAbout, @NonNull TextView tvConditions, @NonNull TextView tvDays,
      @NonNull TextView tvDaysText, @NonNull TextView tvError, @NonNull TextView tvFund,
      @NonNull TextView tvFundText, @NonNull TextView tvJoinbet, @NonNull TextView tvJoinbetText,
      @NonNull TextView tvLeaders, @NonNull TextView tvMinbet, @NonNull TextView tvName,
      @NonNull TextView tvPlace, @NonNull TextView tvPrizes, @NonNull TextView tvResult,
      @NonNull TextView tvSlots, @NonNull TextView tvText, @NonNull LinearLayout viewResult,
      @NonNull RelativeLayout viewResultBot, @NonNull RelativeLayout viewResultTop) {
    // Field count and parameter order here must stay in step with the lookups in bind and with the
    // argument list of its final return.
    this.rootView = rootView;
    this.body = body;
    this.bodyConditions = bodyConditions;
    this.bodyLeaders = bodyLeaders;
    this.bodyPrizes = bodyPrizes;
    this.bodySlots = bodySlots;
    this.btn = btn;
    this.btnLoadMore = btnLoadMore;
    this.clTabsLayout = clTabsLayout;
    this.footer = footer;
    this.header = header;
    this.ivConditions = ivConditions;
    this.ivImage = ivImage;
    this.ivLeaders = ivLeaders;
    this.ivLoader = ivLoader;
    this.ivPrizes = ivPrizes;
    this.ivSlots = ivSlots;
    this.listLeaders = listLeaders;
    this.listPrizes = listPrizes;
    this.listSlots = listSlots;
    this.scrollView = scrollView;
    this.scrollContainer = scrollContainer;
    this.tabConditions = tabConditions;
    this.tabGhost1 = tabGhost1;
    this.tabGhost2 = tabGhost2;
    this.tabLeaders = tabLeaders;
    this.tabPrizes = tabPrizes;
    this.tabSlots = tabSlots;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAbout = tvAbout;
    this.tvConditions = tvConditions;
    this.tvDays = tvDays;
    this.tvDaysText = tvDaysText;
    this.tvError = tvError;
    this.tvFund = tvFund;
    this.tvFundText = tvFundText;
    this.tvJoinbet = tvJoinbet;
    this.tvJoinbetText = tvJoinbetText;
    this.tvLeaders = tvLeaders;
    this.tvMinbet = tvMinbet;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvPrizes = tvPrizes;
    this.tvResult = tvResult;
    this.tvSlots = tvSlots;
    this.tvText = tvText;
    this.viewResult = viewResult;
    this.viewResultBot = viewResultBot;
    this.viewResultTop = viewResultTop;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scrolling
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attaching means the root gets no parent layout params and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and attaching is done by addView below, so root stays the
    // layout's own root that bind casts; inflating with true would return the parent instead.
    // Passing the parent still lets the inflater generate layout params for the root from it. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tournament_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentInternalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // control skips the return and falls through to the exception below. Since the first miss
    // stops the rest, the lookup order only decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_conditions;
      LinearLayout bodyConditions = ViewBindings.findChildViewById(rootView, id);
      if (bodyConditions == null) {
        break missingId;
      }

      id = R.id.body_leaders;
      LinearLayout bodyLeaders = ViewBindings.findChildViewById(rootView, id);
      if (bodyLeaders == null) {
        break missingId;
      }

      id = R.id.body_prizes;
      LinearLayout bodyPrizes = ViewBindings.findChildViewById(rootView, id);
      if (bodyPrizes == null) {
        break missingId;
      }

      id = R.id.body_slots;
      LinearLayout bodySlots = ViewBindings.findChildViewById(rootView, id);
      if (bodySlots == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_load_more;
      Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.cl_tabs_layout;
      ConstraintLayout clTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabsLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      // Looked up as a plain View because it is handed to ViewFooterBinding.bind rather than
      // stored directly; the null check comes first so that call never receives null.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The nested binding is built at this point, before the remaining lookups, so it is created
      // even when a later view turns out to be missing and this method then throws.
      ViewFooterBinding footerBinding = ViewFooterBinding.bind(footer);

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_conditions;
      ImageView ivConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivConditions == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_leaders;
      ImageView ivLeaders = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaders == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.iv_prizes;
      ImageView ivPrizes = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizes == null) {
        break missingId;
      }

      id = R.id.iv_slots;
      ImageView ivSlots = ViewBindings.findChildViewById(rootView, id);
      if (ivSlots == null) {
        break missingId;
      }

      id = R.id.list_leaders;
      RecyclerView listLeaders = ViewBindings.findChildViewById(rootView, id);
      if (listLeaders == null) {
        break missingId;
      }

      id = R.id.list_prizes;
      RecyclerView listPrizes = ViewBindings.findChildViewById(rootView, id);
      if (listPrizes == null) {
        break missingId;
      }

      id = R.id.list_slots;
      RecyclerView listSlots = ViewBindings.findChildViewById(rootView, id);
      if (listSlots == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly. A root that is not a
      // NestedScrollView therefore throws ClassCastException at this step, before any later lookup
      // can report a missing id.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Found by lookup under the id scrollContainer inside the root, unlike scrollView, which is
      // the root itself.
      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tab_conditions;
      RelativeLayout tabConditions = ViewBindings.findChildViewById(rootView, id);
      if (tabConditions == null) {
        break missingId;
      }

      id = R.id.tab_ghost1;
      View tabGhost1 = ViewBindings.findChildViewById(rootView, id);
      if (tabGhost1 == null) {
        break missingId;
      }

      id = R.id.tab_ghost2;
      View tabGhost2 = ViewBindings.findChildViewById(rootView, id);
      if (tabGhost2 == null) {
        break missingId;
      }

      id = R.id.tab_leaders;
      RelativeLayout tabLeaders = ViewBindings.findChildViewById(rootView, id);
      if (tabLeaders == null) {
        break missingId;
      }

      id = R.id.tab_prizes;
      RelativeLayout tabPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tabPrizes == null) {
        break missingId;
      }

      id = R.id.tab_slots;
      RelativeLayout tabSlots = ViewBindings.findChildViewById(rootView, id);
      if (tabSlots == null) {
        break missingId;
      }

      // These three use the ids textView, textView2 and textView3, unlike the snake_case ids
      // around them; renaming them in the layout means renaming the ids used here.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_about;
      // The result is assigned to a WebView variable, so if the layout element with id tv_about is
      // some other view type, this line throws ClassCastException instead of reaching the
      // missing-view path.
      WebView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_conditions;
      TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_text;
      TextView tvDaysText = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      TextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_fund_text;
      TextView tvFundText = ViewBindings.findChildViewById(rootView, id);
      if (tvFundText == null) {
        break missingId;
      }

      id = R.id.tv_joinbet;
      TextView tvJoinbet = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinbet == null) {
        break missingId;
      }

      id = R.id.tv_joinbet_text;
      TextView tvJoinbetText = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinbetText == null) {
        break missingId;
      }

      id = R.id.tv_leaders;
      TextView tvLeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaders == null) {
        break missingId;
      }

      id = R.id.tv_minbet;
      TextView tvMinbet = ViewBindings.findChildViewById(rootView, id);
      if (tvMinbet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_prizes;
      TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizes == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_slots;
      TextView tvSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvSlots == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_result;
      LinearLayout viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_result_bot;
      RelativeLayout viewResultBot = ViewBindings.findChildViewById(rootView, id);
      if (viewResultBot == null) {
        break missingId;
      }

      id = R.id.view_result_top;
      RelativeLayout viewResultTop = ViewBindings.findChildViewById(rootView, id);
      if (viewResultTop == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // TextView type, so swapping two still compiles but wires the wrong views. The root appears
      // twice, cast here as rootView and passed again as scrollView.
      return new TournamentInternalBinding((NestedScrollView) rootView, body, bodyConditions,
          bodyLeaders, bodyPrizes, bodySlots, btn, btnLoadMore, clTabsLayout, footerBinding,
          header, ivConditions, ivImage, ivLeaders, ivLoader, ivPrizes, ivSlots, listLeaders,
          listPrizes, listSlots, scrollView, scrollContainer, tabConditions, tabGhost1, tabGhost2,
          tabLeaders, tabPrizes, tabSlots, textView, textView2, textView3, tvAbout, tvConditions,
          tvDays, tvDaysText, tvError, tvFund, tvFundText, tvJoinbet, tvJoinbetText, tvLeaders,
          tvMinbet, tvName, tvPlace, tvPrizes, tvResult, tvSlots, tvText, viewResult, viewResultBot,
          viewResultTop);
    }
    // Reached only through a break, with id naming the first missing view. For example, if every
    // lookup up to tv_error succeeds and tv_error is absent, id holds R.id.tv_error.
    // getResourceName then turns it into its full name of the form package:id/tv_error, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
