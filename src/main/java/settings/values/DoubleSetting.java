package settings.values;

import serializers.DoubleSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A double setting storage.
 */
public final class DoubleSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final double value;

    /**
     * The serializer to manage this value.
     */
    private final DoubleSerializer serializer;

    /**
     * The default constructor.
     * @param value the double value.
     * @param setStore the serializer store.
     */
    public DoubleSetting(double value, SerializerStore setStore) {
        this.value = value;
        // The serializer is fetched once here, so a null setStore fails at construction. NaN and
        // infinities are stored as given.
        serializer = setStore.doubleSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Each call boxes the double into a Double.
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
