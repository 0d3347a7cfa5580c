/*
 * serialize writes two bytes, the flag and then 1 or 0. deserialize reads only index 1, so any
 * non-zero byte there means true.
 */
package serializers;

import java.nio.ByteBuffer;

/**
 * Stores a boolean as its flag byte (-1) followed by 1 big-endian bytes.
 */
public class BooleanSerializer {
    public static final byte FLAG = -1;

    public byte[] serialize(boolean value) {
        return ByteBuffer.allocate(1 + 1).put(FLAG).put((byte) (value ? 1 : 0)).array();
    }

    public boolean deserialize(byte[] bytes) {
        return bytes[1] != 0;
    }
}
