/*
 * encode returns serialize's bytes unchanged: the flag -2, then the byte itself.
 */
package encoding;

import serializers.ByteSerializer;

/**
 * Encodes a byte for a data writer in the same layout its preference serializer uses.
 */
public final class ByteEncoder extends ByteSerializer {
    public byte[] encode(byte value) {
        return serialize(value);
    }
}
