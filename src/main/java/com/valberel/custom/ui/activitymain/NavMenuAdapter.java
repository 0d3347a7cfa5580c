/*
 * Feeds an ExpandableListView drawer with groups taken from one of three fixed lists, chosen by
 * the show methods to match the login state. Only the cash box group has children, and they are
 * always the same three. Badge counts live in an EnumMap keyed by item type, and the selected type
 * lives in a field. Every setter calls notifyDataSetChanged, and the group views read both values
 * when drawn, with titles taken from TITLES by enum ordinal.
 */
package com.valberel.custom.ui.activitymain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.adm777.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

import app.list.NavMenuItem;
import app.ui.binding.ItemMenuChildBinding;
import app.ui.binding.ItemMenuHeaderBinding;

/**
 * The drawer menu: the groups the login state allows, the cash box with its deposit, withdrawal and
 * history children, the current screen's entry marked, and the promotions, tournaments, lotteries
 * and unread messages badges.
 */
public class NavMenuAdapter extends BaseExpandableListAdapter {
    /**
     * Signed-in players get the full menu, including the cash box and exit.
     */
    private static final List<NavMenuItem.Type> PLAYER_ITEMS = Arrays.asList(NavMenuItem.Type.HOME,
            NavMenuItem.Type.PROMOTIONS, NavMenuItem.Type.TOURNAMENTS, NavMenuItem.Type.GAME_ROOM,
            NavMenuItem.Type.LOTTERY, NavMenuItem.Type.SHOP, NavMenuItem.Type.WHEEL_OF_FORTUNE,
            NavMenuItem.Type.RULES, NavMenuItem.Type.NEWS, NavMenuItem.Type.MESSAGES,
            NavMenuItem.Type.LOYALTY_PROGRAM, NavMenuItem.Type.HALL_OF_FAME, NavMenuItem.Type.CASH_BOX,
            NavMenuItem.Type.EXIT);
    /**
     * Guests lose shop, wheel of fortune, messages, cash box and exit.
     */
    private static final List<NavMenuItem.Type> NOT_LOGGED_ITEMS = Arrays.asList(NavMenuItem.Type.HOME,
            NavMenuItem.Type.PROMOTIONS, NavMenuItem.Type.TOURNAMENTS, NavMenuItem.Type.GAME_ROOM,
            NavMenuItem.Type.LOTTERY, NavMenuItem.Type.RULES, NavMenuItem.Type.NEWS,
            NavMenuItem.Type.LOYALTY_PROGRAM, NavMenuItem.Type.HALL_OF_FAME);
    /**
     * The smallest menu: home, game room and rules only.
     */
    private static final List<NavMenuItem.Type> ORGANIC_ITEMS = Arrays.asList(NavMenuItem.Type.HOME,
            NavMenuItem.Type.GAME_ROOM, NavMenuItem.Type.RULES);
    /**
     * The cash box's children, shown in this order under every CASH_BOX group.
     */
    private static final List<NavMenuItem.Type> CASH_BOX_ITEMS = Arrays.asList(NavMenuItem.Type.CHARITY,
            NavMenuItem.Type.EXTRACT, NavMenuItem.Type.HISTORY);
    /** Titles in the order of NavMenuItem.Type. */
    private static final int[] TITLES = {R.string.lbl_home, R.string.menu_promotions, R.string.menu_tournaments,
            R.string.menu_game_room, R.string.lbl_lottery, R.string.lbl_shop, R.string.lbl_wheel_of_fortune,
            R.string.lbl_rules, R.string.lbl_news, R.string.lbl_messages, R.string.lbl_loyalty_program,
            R.string.lbl_hall_of_fame, R.string.menu_exit, R.string.lbl_cash_box, R.string.lbl_deposit,
            R.string.menu_withdrawal, R.string.menu_history};

    private final Context context;
    private final List<NavMenuItem.Type> groups = new ArrayList<>();
    /**
     * Kept across show calls, so a badge set while its group is hidden appears again when the
     * group comes back.
     */
    private final EnumMap<NavMenuItem.Type, Integer> counters = new EnumMap<>(NavMenuItem.Type.class);
    /**
     * While it is null, no group shows the mark; child rows never show it.
     */
    private NavMenuItem.Type selected;

    public NavMenuAdapter(Context context) {
        this.context = context;
    }

    public void showPlayerItems() {
        show(PLAYER_ITEMS);
    }

    public void showNotLoggedItems() {
        show(NOT_LOGGED_ITEMS);
    }

    public void showOrganicItems() {
        show(ORGANIC_ITEMS);
    }

    /**
     * Replaces the whole group list and redraws; the counters and the selection stay.
     */
    private void show(List<NavMenuItem.Type> items) {
        groups.clear();
        groups.addAll(items);
        notifyDataSetChanged();
    }

    public void setSelected(NavMenuItem.Type type) {
        selected = type;
        notifyDataSetChanged();
    }

    public void setPromotionsCount(int count) {
        setCounter(NavMenuItem.Type.PROMOTIONS, count);
    }

    public void setTournamentsCount(int count) {
        setCounter(NavMenuItem.Type.TOURNAMENTS, count);
    }

    public void setLotteriesCount(int count) {
        setCounter(NavMenuItem.Type.LOTTERY, count);
    }

    public void setUnreadMessages(int count) {
        setCounter(NavMenuItem.Type.MESSAGES, count);
    }

    public int getUnreadMessages() {
        Integer count = counters.get(NavMenuItem.Type.MESSAGES);
        // A count never set reads as 0, so the first increment gives 1 and a later one turns 2
        // into 3.
        return count == null ? 0 : count;
    }

    public void incrementUnreadMessages() {
        setUnreadMessages(getUnreadMessages() + 1);
    }

    public void resetUnreadMessages() {
        setUnreadMessages(0);
    }

    private void setCounter(NavMenuItem.Type type, int count) {
        counters.put(type, count);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 3 for the cash box and 0 for every other group, which makes the cash box the
        // only group that expands.
        return groups.get(groupPosition) == NavMenuItem.Type.CASH_BOX ? CASH_BOX_ITEMS.size() : 0;
    }

    @Override
    public NavMenuItem.Type getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public NavMenuItem.Type getChild(int groupPosition, int childPosition) {
        // Ignores the group, since only the cash box has children.
        return CASH_BOX_ITEMS.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, because after a show call the same
        // position can hold a different type.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemMenuHeaderBinding item = ItemMenuHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        NavMenuItem.Type type = getGroup(groupPosition);
        Integer count = counters.get(type);

        item.tvTitle.setText(TITLES[type.ordinal()]);
        item.ivSelectedItem.setVisibility(type == selected ? View.VISIBLE : View.INVISIBLE);
        // The badge shows only for a stored count above 0; a group with no count keeps it hidden.
        item.tvCounter.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        item.tvCounter.setText(String.valueOf(count));
        // The arrow appears only on groups with children, and turns to point the other way while
        // the group is expanded.
        item.ivDropDown.setVisibility(getChildrenCount(groupPosition) > 0 ? View.VISIBLE : View.GONE);
        item.ivDropDown.setRotation(isExpanded ? 180 : 0);
        return item.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemMenuChildBinding item = ItemMenuChildBinding.inflate(LayoutInflater.from(context), parent, false);
        item.titleText.setText(TITLES[getChild(groupPosition, childPosition).ordinal()]);
        return item.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
