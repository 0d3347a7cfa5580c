/*
 * Feeds a RecyclerView with banner images and HTML captions, and loops over the banner list by
 * taking each position modulo its size, so two or more banners can be scrolled without end.
 * setBanners swaps in a new list and refreshes the view. Binding loads each image through Picasso
 * into the holder's target and sets the caption. When a StringCallback was supplied, a click on a
 * banner passes that banner's link to it.
 */
package com.valberel.custom.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.list.BannerItem;

import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.ui.interfaces.StringCallback;
import com.adm777.app.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    // data to present
    private List<BannerItem> banners = new ArrayList<>();

    private Context context;

    // handles clicks on banner
    private StringCallback linkListener;

    /**
     * The listener may be null, in which case onBindViewHolder attaches no click handlers and
     * banners are not clickable.
     */
    public BannerAdapter(Context ctx, StringCallback listener) {
        super();

        context = ctx;
        linkListener = listener;
    }

    /**
     * Notify listener about click on banner
     * @param link to handle
     * @param view view clicked
     */
    private void notifyLinkClick(String link, View view) {
        linkListener.onResult(link);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // With no banners getItemCount still reports one row, and this guard leaves that row
        // unbound instead of dividing by a zero size.
        if (banners.size() > 0) {
            // Every lookup takes the position modulo the list size: with three banners, position 7
            // shows index 1, and positions 0, 3 and 6 all show the first banner.
            String url = GraphqlRequests.buildUrl(banners.get(position % banners.size()).getImagePath());
            holder.setDescription(banners.get(position % banners.size()).getDescription());
            // The image is decoded at screen width by the banner height dimension and
            // center-cropped to fill that box, then delivered to the holder's target rather than
            // straight into the ImageView.
            Picasso.get()
                    .load(url)
                    .resize(GeneralTools.getScreenWidth(context),
                            context.getResources().getDimensionPixelSize(R.dimen.home_banner_height))
                    .centerCrop()
                    .into(holder.imageTarget);

            if (linkListener != null) {
                String link = banners.get(position % banners.size()).getLink();

                // The link is read at bind time and captured by the lambda, so a recycled holder
                // always carries the link of the banner it now shows.
                holder.itemView.setOnClickListener(view -> notifyLinkClick(link, view));
            }
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate view
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_banner, parent, false);

        return new BannerViewHolder(itemView);
    }

    public void setBanners(List<BannerItem> items) {
        banners = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // effectively endless count so that more than one banner loops
        return banners.size() > 1 ? Integer.MAX_VALUE : 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids repeat every banners.size() positions, so each id matches the banner index shown at
        // that position.
        return position % banners.size();
    }

    /**
     * Holds reference to item view with image and description
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView bannerImage;

        public TextView bannerText;

        /**
         * Kept in a field so the target stays reachable for as long as the holder does. A failed
         * load clears the image, and the placeholder callback does nothing.
         */
        public Target imageTarget = new Target() {
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                bannerImage.setImageResource(0);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                bannerImage.setImageBitmap(bitmap);
            }
        };

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            bannerImage = (ImageView) itemView.findViewById(R.id.iv_banner);
            bannerText = (TextView) itemView.findViewById(R.id.tv_banner);
        }

        /**
         * Show description or hide
         *
         * @param text html content
         */
        void setDescription(String text) {
            if (TextUtils.isEmpty(text)) {
                // INVISIBLE rather than GONE keeps the caption's space reserved in the layout.
                bannerText.setVisibility(View.INVISIBLE);

                return;
            } else {
                bannerText.setVisibility(View.VISIBLE);
            }

            // turn text class spans into font colors
            if (text.contains("span class=\"text-")) {
                // For example, <span class="text-red">Sale</span> becomes <font
                // color="red">Sale</font>, which Html.fromHtml renders as coloured text.
                text = text.replace("span class=\"text-", "font color=\"");
                text = text.replace("</span>", "</font>");
            }

            // trim major tags
            text = text.replace("<p>", "");
            // Paragraph tags are removed so fromHtml does not add paragraph spacing around the
            // caption.
            text = text.replace("</p>", "");

            // render text

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and later the flags overload is used; FROM_HTML_MODE_COMPACT separates
                // block elements with a single line break.
                bannerText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                bannerText.setText(Html.fromHtml(text));
            }
        }
    }
}
