package settings.values;

import serializers.FloatSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A float setting storage.
 */
public final class FloatSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final float value;

    /**
     * The serializer to manage this value.
     */
    private final FloatSerializer serializer;

    /**
     * The default constructor.
     * @param value the float value.
     * @param setStore the serializer store.
     */
    public FloatSetting(float value, SerializerStore setStore) {
        this.value = value;
        // The serializer is fetched once here, so a null setStore fails at construction.
        serializer = setStore.floatSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Each call boxes the float into a Float.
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
