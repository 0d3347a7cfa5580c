// Stand-in for binaryprefs (com.github.yandextaxitech:binaryprefs), not served by any registry here.
package com.ironz.binaryprefs.encryption;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts values with AES/CBC/PKCS5Padding under the given 16-byte key and initial vector. */
public final class AesValueEncryptionImpl implements ValueEncryption {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private final SecretKeySpec secretKey;
    private final IvParameterSpec initialVector;

    public AesValueEncryptionImpl(byte[] secretKey, byte[] initialVector) {
        this.secretKey = new SecretKeySpec(secretKey, "AES");
        this.initialVector = new IvParameterSpec(initialVector);
    }

    @Override
    public byte[] encrypt(byte[] bytes) {
        return run(Cipher.ENCRYPT_MODE, bytes);
    }

    @Override
    public byte[] decrypt(byte[] bytes) {
        return run(Cipher.DECRYPT_MODE, bytes);
    }

    private byte[] run(int mode, byte[] bytes) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, secretKey, initialVector);
            return cipher.doFinal(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
