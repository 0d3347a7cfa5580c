/*
 * serialize gives five bytes, and deserialize reads the four after the flag, so 1.0f is stored as
 * {-6, 63, -128, 0, 0}.
 */
package serializers;

import java.nio.ByteBuffer;

/**
 * Stores a float as its flag byte (-6) followed by 4 big-endian bytes.
 */
public class FloatSerializer {
    public static final byte FLAG = -6;

    public byte[] serialize(float value) {
        return ByteBuffer.allocate(1 + 4).put(FLAG).putFloat(value).array();
    }

    public float deserialize(byte[] bytes) {
        return ByteBuffer.wrap(bytes, 1, 4).getFloat();
    }
}
