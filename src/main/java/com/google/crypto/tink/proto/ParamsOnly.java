/*
 * Immutable protobuf-lite message with a single optional ProtoParams submessage in field 1.
 * ParamsOnlyBuilder makes changes on a private copy, through copyOnWrite and the private setters,
 * clearParams and mergeParams. dynamicMethod is where the runtime creates instances, merges them,
 * parses bytes and obtains the lazily built parser. writeTo and the MERGE_FROM_STREAM loop must
 * stay in step on tag 10. The frozen DEFAULT_INSTANCE is both the empty message and the seed for
 * builders and parsing.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class ParamsOnly extends
    com.google.protobuf.GeneratedMessageLite<
        ParamsOnly, ParamsOnly.ParamsOnlyBuilder> implements
    com.google.crypto.tink.proto.ParamsOnlyView {
  private ParamsOnly() {
  }
  /**
   * On the wire this becomes tag (1 << 3) | 2 = 10, a length-delimited field.
   */
  public static final int PARAMS_FIELD_NUMBER = 1;
  /**
   * Null marks the field as absent; no other state records presence.
   */
  private com.google.crypto.tink.proto.ProtoParams params_;
  @java.lang.Override
  public boolean hasParams() {
    return params_ != null;
  }
  @java.lang.Override
  public com.google.crypto.tink.proto.ProtoParams getParams() {
    // Callers never get null: an absent field reads as ProtoParams' default instance, and
    // hasParams is the only way to tell the two apart.
    return params_ == null ? com.google.crypto.tink.proto.ProtoParams.getDefaultInstance() : params_;
  }
  @SuppressWarnings("unused")
  private void setParams(com.google.crypto.tink.proto.ProtoParams.ProtoParamsBuilder builderForValue) {
    // Takes a snapshot of the builder; editing that builder afterwards leaves this field
    // unchanged.
    params_ = builderForValue.build();
  }
  @SuppressWarnings("unused")
  private void setParams(com.google.crypto.tink.proto.ProtoParams value) {
      // The getClass call throws NullPointerException for a null value, so null can never be
      // stored through this setter.
      value.getClass();
  params_ = value;
  }
  private void mergeParams(com.google.crypto.tink.proto.ProtoParams value) {
    // A default-instance or missing submessage is replaced outright. A real one is copied into a
    // builder, value is merged on top, and buildPartial keeps the result even if required fields
    // are still unset.
    if (params_ != null &&
        params_ != com.google.crypto.tink.proto.ProtoParams.getDefaultInstance()) {
      params_ =
        com.google.crypto.tink.proto.ProtoParams.newBuilder(params_).mergeFrom(value).buildPartial();
    } else {
      params_ = value;
    }
  }
  @SuppressWarnings({"unused", "ReferenceEquality"})
  private void clearParams() {  params_ = null;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An absent submessage writes nothing, so an empty message serializes to zero bytes.
    if (params_ != null) {
      output.writeMessage(1, getParams());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value other than -1 is a size already computed on an earlier call and is returned
    // unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (params_ != null) {
      // Covers tag 10, the varint length and the nested message's bytes.
      size += CodedOutputStream.computeMessageSize(1, getParams());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The parse overloads differ only in input type and in whether an extension registry is passed;
   * each one is fed to the library together with DEFAULT_INSTANCE.
   */
  public static ParamsOnly parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParamsOnly parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParamsOnly parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ParamsOnly parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ParamsOnly parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParamsOnly parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint byte count before the message, which lets one stream carry a sequence of
   * messages.
   */
  public static ParamsOnly parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ParamsOnly parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ParamsOnly parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParamsOnly parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Fetched through the GET_PARSER branch, so repeated calls share one parser.
   */
  public static com.google.protobuf.Parser<ParamsOnly> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ParamsOnly getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ParamsOnly.ParamsOnlyBuilder newBuilder() {
    // The new builder wraps the frozen default until its first mutation forces a private copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ParamsOnly.ParamsOnlyBuilder newBuilder(ParamsOnly prototype) {
    // Only the prototype's set fields are copied into the new builder; the prototype is left
    // untouched.
    return (ParamsOnly.ParamsOnlyBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutators return this for chaining, and each calls copyOnWrite before delegating, so messages
   * built earlier keep their state.
   */
  public static final class ParamsOnlyBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          ParamsOnly, ParamsOnly.ParamsOnlyBuilder> implements
      com.google.crypto.tink.proto.ParamsOnlyView {
    private ParamsOnlyBuilder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public boolean hasParams() {
      return instance.hasParams();
    }
    @java.lang.Override
    public com.google.crypto.tink.proto.ProtoParams getParams() {
      return instance.getParams();
    }

    public ParamsOnlyBuilder clearParams() {      copyOnWrite();
      instance.clearParams();
      return this;
    }
    public ParamsOnlyBuilder mergeParams(com.google.crypto.tink.proto.ProtoParams value) {      copyOnWrite();
      instance.mergeParams(value);
      return this;
    }
    public ParamsOnlyBuilder setParams(com.google.crypto.tink.proto.ProtoParams.ProtoParamsBuilder builderForValue) {      copyOnWrite();
      instance.setParams(builderForValue);
      return this;
    }
    public ParamsOnlyBuilder setParams(com.google.crypto.tink.proto.ProtoParams value) {      copyOnWrite();
      instance.setParams(value);
      return this;
    }
  }
  /**
   * Hook through which the protobuf-lite runtime carries out each operation named by method; arg0
   * and arg1 are interpreted per case.
   */
  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParamsOnly();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ParamsOnly.ParamsOnlyBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ParamsOnly other = (ParamsOnly) arg1;
        // Lets the visitor combine or copy the two submessages when one instance is merged into
        // another.
        params_ = visitor.visitMessage(params_, other.params_);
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
            // A tag of 0 means the input is exhausted, which ends the loop through done = true.
            int tag = input.readTag();
            if (tag != 0) {
              // If a submessage is already present, the one just read is merged into it, so
              // several field-1 records on the wire combine into one.
              if (tag == 10) {
                com.google.crypto.tink.proto.ProtoParams.ProtoParamsBuilder subBuilder = null;
                if (params_ != null) {
                  subBuilder = params_.toBuilder();
                }
                params_ = input.readMessage(com.google.crypto.tink.proto.ProtoParams.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(params_);
                  params_ = subBuilder.buildPartial();
                }
                continue;
              }
              // Unknown fields are skipped; an end-group tag ends the message.
              if (input.skipField(tag)) {
                continue;
              }
            }
            // Reached on end of input or on an end-group tag, which skipField reports by returning
            // false.
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the error, and the error is wrapped
            // unchecked because dynamicMethod throws no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain IOExceptions are converted to InvalidProtocolBufferException so callers unwrap
            // a single exception type.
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
        // The first check avoids locking once PARSER exists; the second check inside the lock
        // keeps racing threads from each creating a parser.
        if (PARSER == null) {
          synchronized (ParamsOnly.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<ParamsOnly>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Only MERGE_FROM_STREAM gets here, through its break.
    return DEFAULT_INSTANCE;
  }


  private static final ParamsOnly DEFAULT_INSTANCE = new ParamsOnly();
  static {
    // Frozen once at class initialization, so every holder of the default sees the same empty
    // message.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Volatile, so a parser published inside the lock is visible to threads that read it without
   * locking.
   */
  private static volatile com.google.protobuf.Parser<ParamsOnly> PARSER;

}
