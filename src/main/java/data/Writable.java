/*
 * A single call, writeTo, puts the object's fields onto the given writer.
 */
package data;

import app.serial.DataWriter;

/**
 * An object that writes its own fields, in a fixed order, to a {@link DataWriter}.
 */
public interface Writable {
    void writeTo(DataWriter writer);
}
