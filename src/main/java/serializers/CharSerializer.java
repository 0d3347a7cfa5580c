/*
 * serialize gives three bytes, and deserialize reads the two after the flag, so 'A' is stored as
 * {-4, 0, 65}.
 */
package serializers;

import java.nio.ByteBuffer;

/**
 * Stores a char as its flag byte (-4) followed by 2 big-endian bytes.
 */
public class CharSerializer {
    public static final byte FLAG = -4;

    public byte[] serialize(char value) {
        return ByteBuffer.allocate(1 + 2).put(FLAG).putChar(value).array();
    }

    public char deserialize(byte[] bytes) {
        return ByteBuffer.wrap(bytes, 1, 2).getChar();
    }
}
