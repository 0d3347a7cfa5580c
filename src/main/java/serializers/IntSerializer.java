/*
 * serialize gives five bytes, and deserialize reads the four after the flag, so 256 is stored as
 * {-7, 0, 0, 1, 0}.
 */
package serializers;

import java.nio.ByteBuffer;

/**
 * Stores a int as its flag byte (-7) followed by 4 big-endian bytes.
 */
public class IntSerializer {
    public static final byte FLAG = -7;

    public byte[] serialize(int value) {
        return ByteBuffer.allocate(1 + 4).put(FLAG).putInt(value).array();
    }

    public int deserialize(byte[] bytes) {
        return ByteBuffer.wrap(bytes, 1, 4).getInt();
    }
}
