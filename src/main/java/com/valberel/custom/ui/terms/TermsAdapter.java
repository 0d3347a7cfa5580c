/*
 * Builds a fixed, ordered list of rule entries from string resources and shows it in a
 * RecyclerView, with one layout per entry kind. Each RuleItem's type supplies an integer view
 * type. getItemViewType returns that value for a position, onCreateViewHolder maps it back to a
 * layout and holder class, and onBindViewHolder fills that holder from the same list index. The
 * list is filled once in the constructor and never changed afterwards, so positions stay stable
 * for the adapter's lifetime. Binding also sets each row's top padding, and the footer row sets
 * its emblem visibility from the stored user status when the row is created.
 */
package com.valberel.custom.ui.terms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.tools.GeneralTools;
import com.adm777.app.R;

import app.list.LoginStatus;
import app.list.RuleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is declared without a holder type parameter, so every method works with plain
 * RecyclerView.ViewHolder, and onBindViewHolder tells rows apart with instanceof checks instead.
 */
class TermsAdapter extends RecyclerView.Adapter {

    /**
     * The index in this list is the adapter position, so the order of the add calls below is the
     * order shown on screen. The list is written only in the constructor.
     */
    private List<RuleItem> items = new ArrayList<>();

    /**
     * Every string is read through the given context once, so the text is fixed in the resources
     * active at construction; new text appears only if a new adapter is built. The context is not
     * stored. Number labels are literal strings, not computed from position, so inserting or
     * removing an entry means renumbering the following literals by hand. The type, not the label,
     * picks the layout.
     */
    TermsAdapter(Context context) {
        // Category rows use the two-argument constructor and carry no number. This entry is
        // position 0, so it is the only row that gets the action-bar top padding in
        // onBindViewHolder.
        items.add(new RuleItem(RuleItem.Type.CATEGORY, context.getString(R.string.category_1)));
        // Level rows carry both a text and a dotted label, and the label's depth is written
        // separately from the type. For example, "1.1" is paired with SECOND_LEVEL just below, and
        // "5.5.1" is paired with THIRD_LEVEL further down.
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i1), "1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i1_1), "1.1"));
        // This is the second and last category header, so every later section appears under it.
        items.add(new RuleItem(RuleItem.Type.CATEGORY, context.getString(R.string.category_2)));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i2), "2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i2_1), "2.1"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i3), "3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i3_1), "3.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i3_2), "3.2"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i4), "4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i4_1), "4.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i4_2), "4.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i4_3), "4.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i4_4), "4.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i4_5), "4.5"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i5), "5"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i5_1), "5.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i5_2), "5.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i5_3), "5.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i5_4), "5.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i5_5), "5.5"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i5_5_1), "5.5.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i5_5_2), "5.5.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i5_5_3), "5.5.3"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i6), "6"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i6_1), "6.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i6_1_1), "6.1.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i6_1_2), "6.1.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i6_1_3), "6.1.3"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i6_1_4), "6.1.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i6_2), "6.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i6_3), "6.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i6_4), "6.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i6_5), "6.5"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i6_5_1), "6.5.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i6_5_2), "6.5.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i6_5_3), "6.5.3"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i6_5_4), "6.5.4"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i7), "7"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i7_1), "7.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i7_2), "7.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i7_3), "7.3"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i8), "8"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_1), "8.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_2), "8.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_2_1), "8.2.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_2_2), "8.2.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_3), "8.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_4), "8.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_5), "8.5"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_6), "8.6"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_7), "8.7"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_8), "8.8"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_9), "8.9"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_10), "8.10"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_10_1), "8.10.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_10_2), "8.10.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_11), "8.11"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_11_1), "8.11.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_11_2), "8.11.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_11_3), "8.11.3"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_11_4), "8.11.4"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i8_11_5), "8.11.5"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_12), "8.12"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_13), "8.13"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_14), "8.14"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_15), "8.15"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_16), "8.16"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_17), "8.17"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_18), "8.18"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_19), "8.19"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_20), "8.20"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i8_21), "8.21"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i9), "9"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i9_1), "9.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i9_2), "9.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i9_3), "9.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i9_4), "9.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i9_5), "9.5"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i10), "10"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i10_1), "10.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i10_1_1), "10.1.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i10_1_2), "10.1.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i10_1_3), "10.1.3"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i10_1_4), "10.1.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i10_2), "10.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i10_3), "10.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i10_4), "10.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i10_5), "10.5"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i10_6), "10.6"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i10_7), "10.7"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i11), "11"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i11_1), "11.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i11_2), "11.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i11_3), "11.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i11_4), "11.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i11_5), "11.5"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i11_6), "11.6"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i12), "12"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i12_1), "12.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i12_1_1), "12.1.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i12_1_2), "12.1.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i12_1_3), "12.1.3"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i12_1_4), "12.1.4"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i12_1_5), "12.1.5"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i12_1_6), "12.1.6"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i12_1_7), "12.1.7"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i12_2), "12.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i12_3), "12.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i12_4), "12.4"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i13), "13"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i13_1), "13.1"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i14), "14"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i14_1), "14.1"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i15), "15"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i15_1), "15.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i15_2), "15.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i15_3), "15.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i15_4), "15.4"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i16), "16"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i16_1), "16.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i16_2), "16.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i16_3), "16.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i16_4), "16.4"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i17), "17"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i17_1), "17.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i17_2), "17.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_2_1), "17.2.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_2_2), "17.2.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_2_3), "17.2.3"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_2_4), "17.2.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i17_3), "17.3"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_3_1), "17.3.1"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_3_2), "17.3.2"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_3_3), "17.3.3"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_3_4), "17.3.4"));
        items.add(new RuleItem(RuleItem.Type.THIRD_LEVEL, context.getString(R.string.i17_4), "17.4"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i18), "18"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i18_1), "18.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i18_2), "18.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i18_3), "18.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i18_4), "18.4"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i19), "19"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i19_1), "19.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i19_2), "19.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i19_3), "19.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i19_4), "19.4"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i20), "20"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i20_1), "20.1"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i21), "21"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i21_1), "21.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i21_2), "21.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i21_3), "21.3"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i22), "22"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i22_1), "22.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i22_2), "22.2"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i23), "23"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i23_1), "23.1"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i24), "24"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i24_1), "24.1"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i25), "25"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i25_1), "25.1"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i26), "26"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i26_1), "26.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i26_2), "26.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i26_3), "26.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i26_4), "26.4"));
        // This entry has only a type, with no text or number. It sits between 26.4 and 26.5, so
        // moving it moves where the table appears inside that section. Its holder binds no data,
        // so all of its content comes from item_rules_exchange_table.
        items.add(new RuleItem(RuleItem.Type.EXCHANGE_TABLE));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i26_5), "26.5"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i26_6), "26.6"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i26_7), "26.7"));
        items.add(new RuleItem(RuleItem.Type.FIRST_LEVEL, context.getString(R.string.i27), "27"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_1), "27.1"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_2), "27.2"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_3), "27.3"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_4), "27.4"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_5), "27.5"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_6), "27.6"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_7), "27.7"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_8), "27.8"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_9), "27.9"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_10), "27.10"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_11), "27.11"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_12), "27.12"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_13), "27.13"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_14), "27.14"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_15), "27.15"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_16), "27.16"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_17), "27.17"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_18), "27.18"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_19), "27.19"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_20), "27.20"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_21), "27.21"));
        items.add(new RuleItem(RuleItem.Type.SECOND_LEVEL, context.getString(R.string.i27_22), "27.22"));
        // This entry must stay last for the footer to appear at the end of the list. It carries no
        // text, and its holder is created by the else branch of onCreateViewHolder.
        items.add(new RuleItem(RuleItem.Type.FOOTER));
    }

    @Override
    public int getItemCount() {
        // The count is fixed after construction because items is not modified anywhere else in
        // this class.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns whatever integer the item's type reports. onCreateViewHolder compares against
        // the same getViewType() values, so a new RuleItem.Type needs its own branch there;
        // without one it falls into the else branch and is shown as a footer.
        return items.get(position).getType().getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are matched by holder class, not by view type. ExchangeTableViewHolder and
        // FooterViewHolder match none of these branches and receive only the padding update below.
        // For example, position 0 holds a CATEGORY item, so its holder is a CategoryViewHolder and
        // only categoryText is set.
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            // Category items have no number, so only the text is set.
            categoryViewHolder.categoryText.setText(items.get(position).getText());
        } else if (holder instanceof FirstLevelViewHolder) {
            FirstLevelViewHolder firstLevelViewHolder = (FirstLevelViewHolder) holder;
            // getNumber returns the literal label given in the constructor, so it shows exactly as
            // written. For example, the SECOND_LEVEL entry after 8.9 shows "8.10", not a value
            // derived from its position.
            firstLevelViewHolder.numberText.setText(items.get(position).getNumber());
            firstLevelViewHolder.text.setText(items.get(position).getText());
        } else if (holder instanceof SecondLevelViewHolder) {
            SecondLevelViewHolder secondLevelViewHolder = (SecondLevelViewHolder) holder;
            // The binding is identical to the first-level branch; only the holder class, and so
            // the inflated layout, differs.
            secondLevelViewHolder.numberText.setText(items.get(position).getNumber());
            secondLevelViewHolder.text.setText(items.get(position).getText());
        } else if (holder instanceof ThirdLevelViewHolder) {
            ThirdLevelViewHolder thirdLevelViewHolder = (ThirdLevelViewHolder) holder;
            // Third-level rows are bound the same way, using the tv_number and tv_text views found
            // in their own layout.
            thirdLevelViewHolder.numberText.setText(items.get(position).getNumber());
            thirdLevelViewHolder.text.setText(items.get(position).getText());
        }

        // Only the first item is pushed down below the action bar.
        if (position == 0) {
            // The height is computed on every bind from the item view's context. It replaces only
            // the top padding; the left, right and bottom padding already on the view are passed
            // back unchanged.
            int actionBarHeight = GeneralTools.getActionBarHeight(holder.itemView.getContext());
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), actionBarHeight, holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        } else {
            // This reset is needed because holders are recycled. A holder first bound at position
            // 0 keeps the action-bar padding, and if it is reused for a later row, this sets its
            // top back to 0. Any top padding a row layout defines is also replaced by 0.
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), 0, holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        }
    }

    /**
     * Each branch inflates with attachToRoot false, because the RecyclerView attaches the returned
     * view itself; the parent is passed only to resolve layout params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Checks run in the order CATEGORY, FIRST_LEVEL, SECOND_LEVEL, THIRD_LEVEL,
        // EXCHANGE_TABLE. Any other value, including FOOTER's, reaches the final else branch.
        if (RuleItem.Type.CATEGORY.getViewType() == viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rules_category, parent, false);
            return new CategoryViewHolder(item);
        } else if (RuleItem.Type.FIRST_LEVEL.getViewType() == viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rules_first_level, parent, false);
            return new FirstLevelViewHolder(item);
        } else if (RuleItem.Type.SECOND_LEVEL.getViewType() == viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rules_second_level, parent, false);
            return new SecondLevelViewHolder(item);
        } else if (RuleItem.Type.THIRD_LEVEL.getViewType() == viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rules_third_level, parent, false);
            return new ThirdLevelViewHolder(item);
        } else if (RuleItem.Type.EXCHANGE_TABLE.getViewType() == viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rules_exchange_table, parent, false);
            return new ExchangeTableViewHolder(item);
        } else {
            // view_footer must contain a view with id l_footer_emblems, because FooterViewHolder
            // calls setVisibility on the looked-up view directly.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
            return new FooterViewHolder(item);
        }
    }

    /**
     * The TextView is looked up once when the holder is created, so binding does not search the
     * view tree each time a row scrolls into view.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;

        public CategoryViewHolder(View v) {
            super(v);
            categoryText = v.findViewById(R.id.tv_category);
        }
    }

    /**
     * The three level holders look up the same ids, tv_number and tv_text. They are separate
     * classes, so each is paired with its own layout in onCreateViewHolder and its own branch in
     * onBindViewHolder.
     */
    public static class FirstLevelViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView text;

        public FirstLevelViewHolder(View v) {
            super(v);
            numberText = v.findViewById(R.id.tv_number);
            text = v.findViewById(R.id.tv_text);
        }
    }

    /**
     * Backed by item_rules_second_level, which must contain both ids looked up here.
     */
    public static class SecondLevelViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView text;

        public SecondLevelViewHolder(View v) {
            super(v);
            numberText = v.findViewById(R.id.tv_number);
            text = v.findViewById(R.id.tv_text);
        }
    }

    /**
     * Backed by item_rules_third_level, which must contain both ids looked up here.
     */
    public static class ThirdLevelViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView text;

        public ThirdLevelViewHolder(View v) {
            super(v);
            numberText = v.findViewById(R.id.tv_number);
            text = v.findViewById(R.id.tv_text);
        }
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to the enclosing
     * adapter. All of its work happens in the constructor.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);

            ConstraintLayout footer = itemView.findViewById(R.id.l_footer_emblems);

            // The status is read from SecurePrefs only when the holder is constructed.
            // onBindViewHolder never touches the footer, so a later status change is not reflected
            // by an existing holder. The emblems are hidden when the status equals ORGANIC and
            // shown for any other value. Because equals is called on the constant, a null status
            // also shows them.
            if (LoginStatus.LoginState.ORGANIC.equals(SecurePrefs.getInstance().getUserStatus()))
                footer.setVisibility(View.GONE);
            else
                footer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No child views are looked up, since nothing is bound to this row; what it shows comes
     * entirely from its layout.
     */
    public static class ExchangeTableViewHolder extends RecyclerView.ViewHolder {
        public ExchangeTableViewHolder(View v) {
            super(v);
        }
    }
}
