package settings.values;

import serializers.ByteSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A byte setting storage.
 */
public final class ByteSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final byte value;

    /**
     * The serializer to manage this value.
     */
    private final ByteSerializer serializer;

    /**
     * The default constructor.
     * @param value the byte value.
     * @param setStore the serializer store.
     */
    public ByteSetting(byte value, SerializerStore setStore) {
        this.value = value;
        // The serializer is fetched once here, so a null setStore fails at construction.
        serializer = setStore.byteSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Each call boxes the byte into a Byte.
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
