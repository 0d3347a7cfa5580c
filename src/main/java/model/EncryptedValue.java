/*
 * Pairs the ciphertext with its initialisation vector. Both arrays are stored and returned as the
 * same references, so a change made through a getter shows in the object.
 */
package model;

/**
 * Bytes encrypted with a keystore cipher and the initialisation vector needed to decrypt them.
 */
public class EncryptedValue {

    private final byte[] encryptedData;
    private final byte[] initVector;

    public EncryptedValue(byte[] encryptedData, byte[] initVector) {
        this.encryptedData = encryptedData;
        this.initVector = initVector;
    }

    public byte[] getEncryptedData() {
        return encryptedData;
    }

    public byte[] getInitVector() {
        return initVector;
    }
}
