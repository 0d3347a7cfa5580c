/*
 * Builds one tappable button for each known network into the socialNetworks container. The buttons
 * are kept in an enum-keyed map so later calls can find a button by its network. setNetworks
 * rebuilds the whole row, and each tap is passed to the listener. The caller then marks the chosen
 * button with setActiveNetwork and unmarks it with resetNetwork, and both of these also show or
 * hide the shared loader.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.adm777.app.R;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.ui.binding.SocialNetworkViewBinding;
import app.ui.binding.ViewSocialLoginBinding;
import model.SocialNetwork;

/**
 * A row of social login buttons, one per network the server offers; the network whose login runs
 * is marked and a loader shows.
 */
public class SocialLoginView extends FrameLayout {

    private final ViewSocialLoginBinding binding;
    /**
     * Keyed by network, so a network gets at most one button; the views themselves sit in the
     * container in the order they were added.
     */
    private final Map<SocialNetwork, View> buttons = new EnumMap<>(SocialNetwork.class);
    /**
     * Read when a button is tapped, not when it is built, so setListener may come before or after
     * setNetworks; while it is null, taps do nothing.
     */
    private SocialLoginListener listener;

    public SocialLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSocialLoginBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Names match the networks regardless of case; unknown names are skipped.
     */
    public void setNetworks(List<String> names) {
        // Clearing first makes each call replace the row instead of adding to it, and it also
        // hides the loader.
        clearNetworks();
        // A null list is treated as empty and leaves no buttons. Example: "facebook", "FACEBOOK"
        // and "unknown" give one button, because the second name finds its network already in the
        // map and the third matches no constant.
        for (String name : names != null ? names : new java.util.ArrayList<String>()) {
            for (SocialNetwork network : SocialNetwork.values()) {
                if (network.name().equalsIgnoreCase(name) && !buttons.containsKey(network)) {
                    addButton(network);
                }
            }
        }
    }

    private void addButton(SocialNetwork network) {
        SocialNetworkViewBinding item = SocialNetworkViewBinding.inflate(LayoutInflater.from(getContext()),
                binding.socialNetworks, true);
        item.ivSocialNetwork.setImageResource(iconOf(network));
        item.ivSocialNetwork.setContentDescription(network.name());
        item.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onNetworkSelected(network);
            }
        });
        buttons.put(network, item.getRoot());
    }

    private static int iconOf(SocialNetwork network) {
        switch (network) {
            case YANDEX:
                return R.drawable.ic_social_yandex;
            case VKONTAKTE:
                return R.drawable.ic_social_vkontakte;
            case FACEBOOK:
                return R.drawable.ic_social_facebook;
            case TWITTER:
                return R.drawable.ic_social_twitter;
            case MAILRU:
                return R.drawable.ic_social_mailru;
            default:
                // The default case also covers the one constant that has no case of its own, so
                // every network gets an icon.
                return R.drawable.ic_social_odnoklassniki;
        }
    }

    public void clearNetworks() {
        binding.socialNetworks.removeAllViews();
        buttons.clear();
        binding.loader.setVisibility(GONE);
    }

    public void setListener(SocialLoginListener listener) {
        this.listener = listener;
    }

    public void setActiveNetwork(SocialNetwork network) {
        View button = buttons.get(network);
        if (button != null) {
            button.setSelected(true);
        }
        // The loader shows even when the network has no button in the row.
        binding.loader.setVisibility(VISIBLE);
    }

    public void resetNetwork(SocialNetwork network) {
        View button = buttons.get(network);
        if (button != null) {
            button.setSelected(false);
        }
        binding.loader.setVisibility(GONE);
    }

    public interface SocialLoginListener {
        void onNetworkSelected(SocialNetwork network);
    }
}
