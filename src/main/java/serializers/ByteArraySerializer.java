/*
 * serialize puts the flag first, so {7, 8} becomes {-3, 7, 8} and an empty array becomes just
 * {-3}. deserialize copies everything after index 0.
 */
package serializers;

import java.util.Arrays;

/**
 * Stores a byte array as its flag byte (-3) followed by the bytes themselves.
 */
public class ByteArraySerializer {
    public static final byte FLAG = -3;

    public byte[] serialize(byte[] value) {
        byte[] out = new byte[value.length + 1];
        out[0] = FLAG;
        System.arraycopy(value, 0, out, 1, value.length);
        return out;
    }

    public byte[] deserialize(byte[] bytes) {
        return Arrays.copyOfRange(bytes, 1, bytes.length);
    }
}
