package settings.values;

import serializers.LongSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A long setting storage.
 */
public final class LongSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final long value;

    /**
     * The serializer to manage this value.
     */
    private final LongSerializer serializer;

    /**
     * The default constructor.
     * @param value the long value.
     * @param setStore the serializer store.
     */
    public LongSetting(long value, SerializerStore setStore) {
        this.value = value;
        // The serializer is fetched once here, so a null setStore fails at construction.
        serializer = setStore.longSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Each call boxes the long into a Long.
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
