/*
 * encode returns serialize's bytes unchanged, and headerLength is always 1, the flag byte that
 * comes before the copied contents.
 */
package encoding;

import serializers.ByteArraySerializer;

/**
 * Encodes a byte[] for a data writer: a one-byte flag header, then the bytes.
 */
public final class ByteArrayEncoder extends ByteArraySerializer {
    public byte[] encode(byte[] value) {
        return serialize(value);
    }

    public int headerLength() {
        return 1;
    }
}
