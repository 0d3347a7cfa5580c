/*
 * Each constant stores a lowercase name that getName returns. SocialLoginView instead matches
 * server names against name() ignoring case, so either form finds the constant.
 */
package model;

/**
 * The social networks a user can log in with; getName is the network's name for the token
 * exchange.
 */
public enum SocialNetwork {
    YANDEX("yandex"),
    VKONTAKTE("vkontakte"),
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    MAILRU("mailru"),
    ODNOKLASSNIKI("odnoklassniki");

    private final String networkName;

    SocialNetwork(String networkName) {
        this.networkName = networkName;
    }

    public String getName() {
        return networkName;
    }
}
