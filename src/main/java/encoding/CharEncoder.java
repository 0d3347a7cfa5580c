/*
 * encode returns serialize's three bytes: the flag -4, then the char big-endian.
 */
package encoding;

import serializers.CharSerializer;

/**
 * Encodes a char for a data writer in the same layout its preference serializer uses.
 */
public final class CharEncoder extends CharSerializer {
    public byte[] encode(char value) {
        return serialize(value);
    }
}
