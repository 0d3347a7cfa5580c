/*
 * encode returns serialize's five bytes: the flag -7, then the int big-endian, so 1 gives -7, 0,
 * 0, 0, 1.
 */
package encoding;

import serializers.IntSerializer;

/**
 * Encodes a int for a data writer in the same layout its preference serializer uses.
 */
public final class IntEncoder extends IntSerializer {
    public byte[] encode(int value) {
        return serialize(value);
    }
}
