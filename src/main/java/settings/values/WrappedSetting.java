package settings.values;

import serializers.WrappedValueSerializer;
import store.SerializerStore;
import value.SettingValue;
import wrapper.WrappedValue;

/**
 * A wrapped settings storage.
 */
public final class WrappedSetting implements SettingValue {
    /**
     * The wrapped value of this setting.
     */
    private final WrappedValue value;

    /**
     * The serializer to manage this value.
     */
    private final WrappedValueSerializer serializer;

    /**
     * The default constructor.
     * @param value the wrapped value.
     * @param setStore the serializer store.
     */
    public WrappedSetting(WrappedValue value, SerializerStore setStore) {
        this.value = value;
        // A null setStore fails here. A null value is accepted but makes getValue throw when it
        // calls unwrap.
        serializer = setStore.wrappedValueSerializer();
    }

    /**
     * Gets the unwrapped value.
     */
    @Override
    public Object getValue() {
        // Returns the unwrapped form, while serialize works on the wrapper itself.
        return value.unwrap();
    }

    /**
     * Serializes this setting.
     */
    @Override
    public byte[] serialize() {
        return serializer.serializeWrapped(value);
    }
}
