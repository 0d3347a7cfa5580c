/*
 * Each constant carries its lowercase event string, which callers read through getValue rather
 * than name().
 */
package model;

/**
 * How the user logged in, as the analytics login event reports it.
 */
public enum LoginType {
    EMAIL("email"),
    BIOMETRICS("biometrics"),
    SOCIAL("social");

    private final String value;

    LoginType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
