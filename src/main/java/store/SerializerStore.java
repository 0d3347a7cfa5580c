/*
 * Builds one instance of each serializer when the store is constructed and returns that same
 * instance from its accessor on every call. Callers share these objects instead of creating their
 * own, and a second SerializerStore holds a separate set. The class is final and has no setters,
 * so each accessor's instance never changes after construction.
 */
package store;

import serializers.BooleanSerializer;
import serializers.ByteArraySerializer;
import serializers.ByteSerializer;
import serializers.CharSerializer;
import serializers.DoubleSerializer;
import serializers.FloatSerializer;
import serializers.IntSerializer;
import serializers.LongSerializer;
import serializers.ShortSerializer;
import serializers.StringSerializer;
import serializers.StringSetSerializer;
import serializers.WrappedValueSerializer;

/**
 * Hands out one serializer of each value type.
 */
public final class SerializerStore {
    /**
     * Every field is created eagerly, even for types no caller asks for. The serializers shown
     * here keep no instance fields, only static flags, so a shared instance carries nothing from
     * one call to the next.
     */
    private final BooleanSerializer booleanSerializer = new BooleanSerializer();
    private final ByteSerializer byteSerializer = new ByteSerializer();
    private final ByteArraySerializer byteArraySerializer = new ByteArraySerializer();
    private final CharSerializer charSerializer = new CharSerializer();
    private final DoubleSerializer doubleSerializer = new DoubleSerializer();
    private final FloatSerializer floatSerializer = new FloatSerializer();
    private final IntSerializer intSerializer = new IntSerializer();
    private final LongSerializer longSerializer = new LongSerializer();
    private final ShortSerializer shortSerializer = new ShortSerializer();
    private final StringSerializer stringSerializer = new StringSerializer();
    private final StringSetSerializer stringSetSerializer = new StringSetSerializer();
    private final WrappedValueSerializer wrappedValueSerializer = new WrappedValueSerializer();

    /**
     * Each accessor returns the field itself, never null and never a fresh object, so repeated
     * calls give the identical instance.
     */
    public BooleanSerializer booleanSerializer() { return booleanSerializer; }

    public ByteSerializer byteSerializer() { return byteSerializer; }

    public ByteArraySerializer byteArraySerializer() { return byteArraySerializer; }

    public CharSerializer charSerializer() { return charSerializer; }

    public DoubleSerializer doubleSerializer() { return doubleSerializer; }

    public FloatSerializer floatSerializer() { return floatSerializer; }

    public IntSerializer intSerializer() { return intSerializer; }

    public LongSerializer longSerializer() { return longSerializer; }

    public ShortSerializer shortSerializer() { return shortSerializer; }

    public StringSerializer stringSerializer() { return stringSerializer; }

    public StringSetSerializer stringSetSerializer() { return stringSetSerializer; }

    public WrappedValueSerializer wrappedValueSerializer() { return wrappedValueSerializer; }
}
