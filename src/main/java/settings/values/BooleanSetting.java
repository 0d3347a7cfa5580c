package settings.values;

import serializers.BooleanSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A boolean setting storage.
 */
public final class BooleanSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final boolean value;

    /**
     * The serializer to manage this value.
     */
    private final BooleanSerializer serializer;

    /**
     * The default constructor.
     * @param value the boolean value.
     * @param setStore the serializer store.
     */
    public BooleanSetting(boolean value, SerializerStore setStore) {
        this.value = value;
        // The serializer is fetched once here, so a null setStore fails at construction.
        serializer = setStore.booleanSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Each call boxes the primitive into a Boolean.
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
