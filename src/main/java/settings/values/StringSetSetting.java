package settings.values;

import java.util.HashSet;
import java.util.Set;

import serializers.StringSetSerializer;
import store.SerializerStore;
import value.SettingValue;

/**
 * A string set setting storage.
 */
public final class StringSetSetting implements SettingValue {
    /**
     * The value of this setting.
     */
    private final Set<String> value;

    /**
     * The serializer to manage this value.
     */
    private final StringSetSerializer serializer;

    /**
     * The default constructor.
     * @param value the string set value.
     * @param setStore the serializer store.
     */
    public StringSetSetting(Set<String> value, SerializerStore setStore) {
        // The set is kept by reference, so later changes by the caller still reach serialize.
        this.value = value;
        serializer = setStore.stringSetSerializer();
    }

    /**
     * Gets a copy of the value.
     */
    @Override
    public Object getValue() {
        // Each call returns a fresh HashSet copy, so callers cannot change the stored set through
        // it. A null value makes this throw.
        return new HashSet<>(value);
    }

    /**
     * Serializes this setting.
     */
    @Override
    public byte[] serialize() {
        return serializer.serializeSet(value);
    }
}
