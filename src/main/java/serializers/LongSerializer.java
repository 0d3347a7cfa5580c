/*
 * serialize gives nine bytes, and deserialize reads eight from index 1, so -1L is stored as the
 * flag followed by eight bytes of -1.
 */
package serializers;

import java.nio.ByteBuffer;

/**
 * Stores a long as its flag byte (-8) followed by 8 big-endian bytes.
 */
public class LongSerializer {
    public static final byte FLAG = -8;

    public byte[] serialize(long value) {
        return ByteBuffer.allocate(1 + 8).put(FLAG).putLong(value).array();
    }

    public long deserialize(byte[] bytes) {
        return ByteBuffer.wrap(bytes, 1, 8).getLong();
    }
}
