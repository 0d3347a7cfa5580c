/*
 * encode returns serialize's nine bytes: the flag -5, then the double big-endian.
 */
package encoding;

import serializers.DoubleSerializer;

/**
 * Encodes a double for a data writer in the same layout its preference serializer uses.
 */
public final class DoubleEncoder extends DoubleSerializer {
    public byte[] encode(double value) {
        return serialize(value);
    }
}
