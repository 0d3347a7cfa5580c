package settings.values;

import serializers.ShortSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A short setting storage.
 */
public final class ShortSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final short value;

    /**
     * The serializer to manage this value.
     */
    private final ShortSerializer serializer;

    /**
     * The default constructor.
     * @param value the short value.
     * @param setStore the serializer store.
     */
    public ShortSetting(short value, SerializerStore setStore) {
        this.value = value;
        // The serializer is fetched once here, so a null setStore fails at construction.
        serializer = setStore.shortSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Each call boxes the short into a Short.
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
