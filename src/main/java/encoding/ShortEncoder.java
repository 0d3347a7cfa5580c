/*
 * encode passes the short to the inherited serialize and returns its bytes unchanged.
 */
package encoding;

import serializers.ShortSerializer;

/**
 * Encodes a short for a data writer in the same layout its preference serializer uses.
 */
public final class ShortEncoder extends ShortSerializer {
    public byte[] encode(short value) {
        return serialize(value);
    }
}
