/*
 * encode returns the inherited serialize's bytes, and headerLength is a fixed 1 whatever the
 * string.
 */
package encoding;

import serializers.StringSerializer;

/**
 * Encodes a String for a data writer: a one-byte flag header, then the bytes.
 */
public final class StringEncoder extends StringSerializer {
    public byte[] encode(String value) {
        return serialize(value);
    }

    public int headerLength() {
        return 1;
    }
}
