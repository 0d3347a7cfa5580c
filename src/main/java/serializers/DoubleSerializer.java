/*
 * serialize gives nine bytes, and deserialize reads the eight after index 0, so its input must
 * hold at least nine bytes.
 */
package serializers;

import java.nio.ByteBuffer;

/**
 * Stores a double as its flag byte (-5) followed by 8 big-endian bytes.
 */
public class DoubleSerializer {
    public static final byte FLAG = -5;

    public byte[] serialize(double value) {
        return ByteBuffer.allocate(1 + 8).put(FLAG).putDouble(value).array();
    }

    public double deserialize(byte[] bytes) {
        return ByteBuffer.wrap(bytes, 1, 8).getDouble();
    }
}
