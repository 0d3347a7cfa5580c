/*
 * Base64-encodes a string twice on the way out and decodes twice on the way back, so decodeTwice
 * reverses encodeTwice; each pass uses the platform default charset.
 */
package com.valberel.custom.tools;

import android.util.Base64;

public class Base64Codec {

    private static String decode(String encodedString) {
        return (new String(Base64.decode(encodedString, Base64.DEFAULT)));
    }
    private static String encode(String decodedString) {
        // NO_WRAP keeps the output on one line, so the second encoding pass sees no line breaks in
        // the first.
        byte[] data = decodedString.getBytes();
        return Base64.encodeToString(data, 0, data.length, Base64.NO_WRAP);
    }

    public static String decodeTwice(String encodedString) {
        return decode(decode(encodedString));
    }

    public static String encodeTwice(String decodedString) {
        return encode(encode(decodedString));
    }
}
