/*
 * unwrap returns the underlying value, and the Writable contract supplies the field-by-field
 * writing.
 */
package wrapper;

import data.Writable;

/**
 * A stored object: it writes itself field by field and gives back the plain value it wraps.
 */
public interface WrappedValue extends Writable {
    Object unwrap();
}
