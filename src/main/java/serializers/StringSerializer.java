/*
 * Puts the flag byte in front of a string's UTF-8 bytes, and drops that first byte again when
 * reading. For example, "é" becomes -10 followed by its two UTF-8 bytes.
 */
package serializers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stores a string as its flag byte (-10) followed by its UTF-8 bytes.
 */
public class StringSerializer {
    public static final byte FLAG = -10;

    public byte[] serialize(String value) {
        byte[] text = value.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[text.length + 1];
        out[0] = FLAG;
        System.arraycopy(text, 0, out, 1, text.length);
        return out;
    }

    public String deserialize(byte[] bytes) {
        // An empty string round-trips as the flag byte alone, while an empty array makes
        // copyOfRange throw.
        return new String(Arrays.copyOfRange(bytes, 1, bytes.length), StandardCharsets.UTF_8);
    }
}
