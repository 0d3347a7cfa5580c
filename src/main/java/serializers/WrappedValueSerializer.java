/*
 * Turns a WrappedValue into bytes by handing it to a ByteArrayDataWriter built with one encoder
 * for each primitive type, for String and for byte arrays.
 */
package serializers;

import app.serial.ByteArrayDataWriter;
import encoding.BooleanEncoder;
import encoding.ByteArrayEncoder;
import encoding.ByteEncoder;
import encoding.CharEncoder;
import encoding.DoubleEncoder;
import encoding.FloatEncoder;
import encoding.IntEncoder;
import encoding.LongEncoder;
import encoding.ShortEncoder;
import encoding.StringEncoder;
import wrapper.WrappedValue;

/**
 * Stores a wrapped object through a {@link ByteArrayDataWriter}, which starts the bytes with the
 * wrapped flag (-11).
 */
public class WrappedValueSerializer {
    public byte[] serializeWrapped(WrappedValue value) {
        // A new writer and new encoders are built on every call, so nothing carries over from one
        // serialized value to the next.
        return new ByteArrayDataWriter(new BooleanEncoder(), new ByteEncoder(), new ByteArrayEncoder(),
                new CharEncoder(), new DoubleEncoder(), new FloatEncoder(), new IntEncoder(),
                new LongEncoder(), new ShortEncoder(), new StringEncoder()).serialize(value);
    }
}
