/*
 * Immutable protobuf-lite message holding a KeyParams2 submessage as field 1 and an unsigned
 * 32-bit version as field 2. Public changes go through ParamsAndVersionBuilder, which calls
 * copyOnWrite and then the private mutators on its wrapped instance. Serialization in writeTo and
 * getSerializedSize and parsing in the MERGE_FROM_STREAM branch of dynamicMethod must agree on the
 * wire tags 10 and 16. A frozen DEFAULT_INSTANCE seeds every builder and parser, and getParams
 * falls back to KeyParams2's default instance, so it never returns null.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class ParamsAndVersion extends
    com.google.protobuf.GeneratedMessageLite<
        ParamsAndVersion, ParamsAndVersion.ParamsAndVersionBuilder> implements
    com.google.crypto.tink.proto.ParamsAndVersionView {
  private ParamsAndVersion() {
  }
  /**
   * The wire tag for this field is (2 << 3) | 0 = 16, because a uint32 is varint-encoded.
   */
  public static final int VERSION_FIELD_NUMBER = 2;
  /**
   * Zero doubles as "unset": writeTo and getSerializedSize skip it, and an absent field parses
   * back as 0.
   */
  private int version_;
  /**
   * <code>uint32 version = 2;</code>
   * @return The version.
   */
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>uint32 version = 2;</code>
   * @param value The version to set.
   */
  @SuppressWarnings("unused")
  private void setVersion(int value) {
    
    version_ = value;
  }
  /**
   * <code>uint32 version = 2;</code>
   */
  private void clearVersion() {
    
    // Resetting to 0 also removes the field from the serialized form.
    version_ = 0;
  }

  /**
   * A length-delimited submessage in field 1 gets the tag (1 << 3) | 2 = 10.
   */
  public static final int PARAMS_FIELD_NUMBER = 1;
  /**
   * Null means absent; hasParams reports that state, and getParams substitutes the default
   * instance.
   */
  private com.google.crypto.tink.proto.KeyParams2 params_;
  @java.lang.Override
  public boolean hasParams() {
    return params_ != null;
  }
  @java.lang.Override
  public com.google.crypto.tink.proto.KeyParams2 getParams() {
    return params_ == null ? com.google.crypto.tink.proto.KeyParams2.getDefaultInstance() : params_;
  }
  @SuppressWarnings("unused")
  private void setParams(com.google.crypto.tink.proto.KeyParams2.KeyParams2Builder builderForValue) {
    // Captures the builder's state at this moment; later changes to that builder do not reach this
    // field.
    params_ = builderForValue.build();
  }
  @SuppressWarnings("unused")
  private void setParams(com.google.crypto.tink.proto.KeyParams2 value) {
      // Dereferencing value makes a null argument throw NullPointerException before the field is
      // assigned.
      value.getClass();
  params_ = value;
  }
  private void mergeParams(com.google.crypto.tink.proto.KeyParams2 value) {
    // Merges only into a real, non-default submessage. Fields set in value are combined into a
    // builder copy of the current params, so the old object is not mutated. Otherwise value
    // replaces the field outright.
    if (params_ != null &&
        params_ != com.google.crypto.tink.proto.KeyParams2.getDefaultInstance()) {
      params_ =
        com.google.crypto.tink.proto.KeyParams2.newBuilder(params_).mergeFrom(value).buildPartial();
    } else {
      params_ = value;
    }
  }
  @SuppressWarnings({"unused", "ReferenceEquality"})
  private void clearParams() {  params_ = null;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order and only when set, so an empty message serializes
    // to zero bytes.
    if (params_ != null) {
      output.writeMessage(1, getParams());
    }
    if (version_ != 0) {
      output.writeUInt32(2, version_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the first result is stored and returned on later
    // calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (params_ != null) {
      // Counts the tag, the length prefix and the submessage's own serialized size.
      size += CodedOutputStream.computeMessageSize(1, getParams());
    }
    if (version_ != 0) {
      // Example: a version of 300 costs one tag byte plus a two-byte varint, 3 bytes in all.
      size += CodedOutputStream.computeUInt32Size(2, version_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which drives the
   * MERGE_FROM_STREAM branch of dynamicMethod below.
   */
  public static ParamsAndVersion parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParamsAndVersion parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParamsAndVersion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParamsAndVersion parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParamsAndVersion parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParamsAndVersion parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in one stream.
   */
  public static ParamsAndVersion parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ParamsAndVersion parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ParamsAndVersion parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParamsAndVersion parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ParamsAndVersion.ParamsAndVersionBuilder newBuilder() {
    // The builder starts from the shared frozen default; copyOnWrite gives it a private instance
    // before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ParamsAndVersion.ParamsAndVersionBuilder newBuilder(ParamsAndVersion prototype) {
    // Copies the prototype's set fields into a fresh builder, leaving the prototype unchanged.
    return (ParamsAndVersion.ParamsAndVersionBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read straight from the wrapped instance. Each mutator calls copyOnWrite first, so a
   * message already returned by build is not changed afterwards.
   */
  public static final class ParamsAndVersionBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          ParamsAndVersion, ParamsAndVersion.ParamsAndVersionBuilder> implements
      com.google.crypto.tink.proto.ParamsAndVersionView {
    private ParamsAndVersionBuilder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }

    public ParamsAndVersionBuilder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    @java.lang.Override
    public boolean hasParams() {
      return instance.hasParams();
    }
    @java.lang.Override
    public com.google.crypto.tink.proto.KeyParams2 getParams() {
      return instance.getParams();
    }

    public ParamsAndVersionBuilder clearParams() {      copyOnWrite();
      instance.clearParams();
      return this;
    }
    public ParamsAndVersionBuilder mergeParams(com.google.crypto.tink.proto.KeyParams2 value) {      copyOnWrite();
      instance.mergeParams(value);
      return this;
    }
    /**
     * <code>uint32 version = 2;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public ParamsAndVersionBuilder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }

    public ParamsAndVersionBuilder setParams(com.google.crypto.tink.proto.KeyParams2.KeyParams2Builder builderForValue) {      copyOnWrite();
      instance.setParams(builderForValue);
      return this;
    }
    public ParamsAndVersionBuilder setParams(com.google.crypto.tink.proto.KeyParams2 value) {      copyOnWrite();
      instance.setParams(value);
      return this;
    }
  }
  /**
   * Single dispatch point through which the protobuf-lite runtime constructs, merges, parses and
   * fetches parsers for this type, chosen by method.
   */
  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParamsAndVersion();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ParamsAndVersionBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ParamsAndVersion other = (ParamsAndVersion) arg1;
        // Used when merging another instance. The visitor decides per field, and the non-zero
        // tests tell visitInt whether each side's version counts as set.
        params_ = visitor.visitMessage(params_, other.params_);
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at end of input, which falls through to done = true.
            int tag = input.readTag();
            if (tag != 0) {
              // If params is already present, the newly read submessage is merged into it.
              // Repeated occurrences of field 1 therefore accumulate instead of replacing each
              // other.
              if (tag == 10) {
                com.google.crypto.tink.proto.KeyParams2.KeyParams2Builder subBuilder = null;
                if (params_ != null) {
                  subBuilder = params_.toBuilder();
                }
                params_ = input.readMessage(com.google.crypto.tink.proto.KeyParams2.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(params_);
                  params_ = subBuilder.buildPartial();
                }
                continue;
              }
              if (tag == 16) {
                // A repeated field 2 simply overwrites, so the last value read wins.
                version_ = input.readUInt32();
                continue;
              }
              // Unknown fields are skipped; an end-group tag ends the message.
              if (input.skipField(tag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the error is rethrown unchecked
            // with the partly parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are wrapped as InvalidProtocolBufferException first, so both
            // paths carry the same exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the
        // inner check stops two racing threads from each installing a parser.
        if (PARSER == null) {
          synchronized (ParamsAndVersion.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<ParamsAndVersion>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Reached only through MERGE_FROM_STREAM's break; every other case returns or throws.
    return DEFAULT_INSTANCE;
  }


  private static final ParamsAndVersion DEFAULT_INSTANCE = new ParamsAndVersion();
  static {
    // Frozen at class load, so the shared default cannot be changed through a builder or a parse.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ParamsAndVersion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER branch and then reused.
   */
  private static volatile com.google.protobuf.Parser<ParamsAndVersion> PARSER;

  public static com.google.protobuf.Parser<ParamsAndVersion> parser() {
    // Routes through GET_PARSER, so the parser is created once, on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
