/*
 * Encodes a set of strings with DataOutputStream as the flag, the element count, and then each
 * element in length-prefixed modified UTF-8. Decoding fills a new HashSet. An IOException from
 * either stream is rethrown as IllegalStateException.
 */
package serializers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Stores a string set as its flag byte (-12), the element count, then each element in UTF form.
 */
public class StringSetSerializer {
    public static final byte FLAG = -12;

    public byte[] serializeSet(Set<String> value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeByte(FLAG);
            out.writeInt(value.size());
            for (String item : value) {
                // writeUTF adds a two-byte length, so {"a"} gives 8 bytes: flag, 0 0 0 1, 0 1,
                // 'a'. An element longer than 65535 encoded bytes throws UTFDataFormatException.
                out.writeUTF(item);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public Set<String> deserialize(byte[] bytes) {
        Set<String> set = new HashSet<>();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes, 1, bytes.length - 1))) {
            // Reading starts after the flag, and a count of zero or less yields an empty set. Data
            // shorter than the count says ends in an EOFException.
            for (int i = in.readInt(); i > 0; i--) {
                set.add(in.readUTF());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return set;
    }
}
