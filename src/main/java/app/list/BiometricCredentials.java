/*
 * An immutable pair of login and encrypted password: both fields are final and set only in the
 * constructor, and the getters return those same references.
 */
package app.list;

import model.EncryptedValue;

/**
 * The login and its password encrypted with the biometric key, kept by SecurePrefs as JSON.
 */
public class BiometricCredentials {

    private final String login;
    private final EncryptedValue encryptedValue;

    public BiometricCredentials(String login, EncryptedValue encryptedValue) {
        this.login = login;
        this.encryptedValue = encryptedValue;
    }

    public String getLogin() {
        return login;
    }

    public EncryptedValue getEncryptedValue() {
        return encryptedValue;
    }
}
