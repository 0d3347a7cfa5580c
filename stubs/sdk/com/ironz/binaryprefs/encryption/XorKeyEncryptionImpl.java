// Stand-in for binaryprefs (com.github.yandextaxitech:binaryprefs), not served by any registry here.
package com.ironz.binaryprefs.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Stores a key as its UTF-8 bytes XOR-ed with the given key bytes, in URL-safe Base64. */
public final class XorKeyEncryptionImpl implements KeyEncryption {
    private static final int FLAGS = Base64.NO_WRAP | Base64.URL_SAFE;

    private final byte[] xorBytes;

    public XorKeyEncryptionImpl(byte[] xorBytes) {
        this.xorBytes = xorBytes.clone();
    }

    @Override
    public String encrypt(String name) {
        return Base64.encodeToString(xor(name.getBytes(StandardCharsets.UTF_8)), FLAGS);
    }

    @Override
    public String decrypt(String name) {
        return new String(xor(Base64.decode(name, FLAGS)), StandardCharsets.UTF_8);
    }

    private byte[] xor(byte[] bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = (byte) (bytes[i] ^ xorBytes[i % xorBytes.length]);
        }
        return out;
    }
}
