/*
 * Writes a short as three bytes, the flag and then the value, and reads the value back from bytes
 * 1 and 2. For example, 258 becomes -9, 1, 2, and an array shorter than three bytes makes wrap
 * throw IndexOutOfBoundsException.
 */
package serializers;

import java.nio.ByteBuffer;

/**
 * Stores a short as its flag byte (-9) followed by 2 big-endian bytes.
 */
public class ShortSerializer {
    public static final byte FLAG = -9;

    public byte[] serialize(short value) {
        return ByteBuffer.allocate(1 + 2).put(FLAG).putShort(value).array();
    }

    public short deserialize(byte[] bytes) {
        return ByteBuffer.wrap(bytes, 1, 2).getShort();
    }
}
