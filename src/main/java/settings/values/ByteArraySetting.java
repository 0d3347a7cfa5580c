package settings.values;

import serializers.ByteArraySerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A byte array setting storage.
 */
public final class ByteArraySetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final byte[] value;

    /**
     * The serializer to manage this value.
     */
    private final ByteArraySerializer serializer;

    /**
     * The default constructor.
     * @param value the byte array value.
     * @param setStore the serializer store.
     */
    public ByteArraySetting(byte[] value, SerializerStore setStore) {
        // The array is kept by reference, not copied, so later changes by the caller show up in
        // getValue and serialize. A null setStore fails here.
        this.value = value;
        serializer = setStore.byteArraySerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Hands out the stored array itself, so callers can change it.
        return value;
    }

    /**
     * Serializes this setting.
     */
    @Override
    public byte[] serialize() {
        return serializer.serialize(value);
    }
}
