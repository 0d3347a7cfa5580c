/*
 * serialize writes the flag and then the byte, and deserialize returns index 1, so 5 is stored as
 * {-2, 5}.
 */
package serializers;

import java.nio.ByteBuffer;

/**
 * Stores a byte as its flag byte (-2) followed by 1 big-endian bytes.
 */
public class ByteSerializer {
    public static final byte FLAG = -2;

    public byte[] serialize(byte value) {
        return ByteBuffer.allocate(1 + 1).put(FLAG).put(value).array();
    }

    public byte deserialize(byte[] bytes) {
        return bytes[1];
    }
}
