package settings.values;

import serializers.IntSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * An int setting storage.
 */
public final class IntSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final int value;

    /**
     * The serializer to manage this value.
     */
    private final IntSerializer serializer;

    /**
     * The default constructor.
     * @param value the int value.
     * @param setStore the serializer store.
     */
    public IntSetting(int value, SerializerStore setStore) {
        this.value = value;
        // The serializer is fetched once here, so a null setStore fails at construction.
        serializer = setStore.intSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Each call boxes the int into an Integer.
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
