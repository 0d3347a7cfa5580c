// Stand-in for binaryprefs (com.github.yandextaxitech:binaryprefs), not served by any registry here.
package com.ironz.binaryprefs.encryption;

/** Turns a preference key into the form it is stored under, and back. */
public interface KeyEncryption {
    String encrypt(String name);

    String decrypt(String name);
}
