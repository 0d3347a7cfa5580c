// Stand-in for binaryprefs (com.github.yandextaxitech:binaryprefs), not served by any registry here.
package com.ironz.binaryprefs.encryption;

/** Turns a preference value's bytes into the bytes it is stored as, and back. */
public interface ValueEncryption {
    byte[] encrypt(byte[] bytes);

    byte[] decrypt(byte[] bytes);
}
