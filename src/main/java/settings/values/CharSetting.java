package settings.values;

import serializers.CharSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A char setting storage.
 */
public final class CharSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final char value;

    /**
     * The serializer to manage this value.
     */
    private final CharSerializer serializer;

    /**
     * The default constructor.
     * @param value the char value.
     * @param setStore the serializer store.
     */
    public CharSetting(char value, SerializerStore setStore) {
        this.value = value;
        // The serializer is fetched once here, so a null setStore fails at construction.
        serializer = setStore.charSerializer();
    }

    /**
     * Gets the value.
     */
    @Override
    public Object getValue() {
        // Each call boxes the char into a Character.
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
