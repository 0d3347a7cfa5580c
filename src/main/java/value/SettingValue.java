/*
 * Implementations pair the object getValue returns with the byte form serialize produces.
 */
package value;

/**
 * A preference value together with the bytes it is stored as.
 */
public interface SettingValue {
    Object getValue();

    byte[] serialize();
}
