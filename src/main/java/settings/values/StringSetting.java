package settings.values;

import serializers.StringSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A string setting storage.
 */
public final class StringSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final String value;

    /**
     * The serializer to manage this value.
     */
    private final StringSerializer serializer;

    /**
     * The default constructor.
     * @param value the string value.
     * @param setStore the serializer store.
     */
    public StringSetting(String value, SerializerStore setStore) {
        this.value = value;
        // The string is stored as given. Nothing here rejects null, which reaches the serializer
        // unchanged. A null setStore fails at construction.
        serializer = setStore.stringSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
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
