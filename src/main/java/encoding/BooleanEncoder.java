/*
 * encode returns serialize's bytes unchanged: the flag -1, then 1 for true or 0 for false.
 */
package encoding;

import serializers.BooleanSerializer;

/**
 * Encodes a boolean for a data writer in the same layout its preference serializer uses.
 */
public final class BooleanEncoder extends BooleanSerializer {
    public byte[] encode(boolean value) {
        return serialize(value);
    }
}
