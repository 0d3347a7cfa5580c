/*
 * encode returns serialize's nine bytes: the flag -8, then the long big-endian.
 */
package encoding;

import serializers.LongSerializer;

/**
 * Encodes a long for a data writer in the same layout its preference serializer uses.
 */
public final class LongEncoder extends LongSerializer {
    public byte[] encode(long value) {
        return serialize(value);
    }
}
