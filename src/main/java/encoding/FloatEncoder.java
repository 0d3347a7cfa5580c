/*
 * encode returns serialize's five bytes: the flag -6, then the float big-endian.
 */
package encoding;

import serializers.FloatSerializer;

/**
 * Encodes a float for a data writer in the same layout its preference serializer uses.
 */
public final class FloatEncoder extends FloatSerializer {
    public byte[] encode(float value) {
        return serialize(value);
    }
}
