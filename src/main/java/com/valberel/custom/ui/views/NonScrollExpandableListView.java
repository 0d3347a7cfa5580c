/*
 * An expandable list that measures itself to the full height of all its rows instead of scrolling
 * within a fixed height. It can also add a bottom padding dimension for a navigation bar.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.adm777.app.R;

public class NonScrollExpandableListView extends ExpandableListView {
    /**
     * When true, each measure adds the navigation padding to the content height; a change takes
     * effect on the next measure pass.
     */
    private boolean navBarShow = true;

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // measure with an effectively unlimited height so every item is laid out
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec leaves free beside its two
        // mode bits.
        super.onMeasure(widthMeasureSpec, heightSpec);

         if(navBarShow) {
             int navigationPadding = getContext().getResources().getDimensionPixelSize(R.dimen.navigation_menu_bottom_padding);
             int result = getMeasuredHeight() + navigationPadding;
             // Remeasures with EXACTLY to fix the padded height; for example, 1200 px of rows plus
             // 56 px of padding gives 1256 px.
             heightSpec = View.MeasureSpec.makeMeasureSpec(result, View.MeasureSpec.EXACTLY);
             super.onMeasure(widthMeasureSpec, heightSpec);
         }
    }


    public void setNavBarShow(boolean navBarShow) {
        this.navBarShow = navBarShow;
    }

}
