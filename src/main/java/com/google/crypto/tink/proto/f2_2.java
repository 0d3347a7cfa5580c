/*
 * Holds a protobuf-lite message with two fields and builds, merges, serializes and parses it:
 * field 1 is a nested i2_2 message and field 2 is an int version. Getters read the fields
 * directly. Changes go only through the nested Builder, which copies its instance before each edit
 * and then calls the private setters. writeTo writes a field only when params is non-null or
 * version is nonzero, and getSerializedSize applies the same tests. Incoming bytes are decoded tag
 * by tag in the MERGE_FROM_STREAM case of dynamicMethod, and the parser for the class is created
 * lazily and shared.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every member that changes a field is private, so outside code changes a message only through
 * Builder.
 */
public final class f2_2 extends
    com.google.protobuf.GeneratedMessageLite<
        f2_2, f2_2.Builder> implements g2_2 {
  private f2_2() {
  }
  public static final int PARAMS_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is unset. hasParams tests exactly this, while getParams substitutes the
   * default instance so callers never receive null.
   */
  private i2_2 params_;
  @Override
  public boolean hasParams() {
    return params_ != null;
  }
  @Override
  public i2_2 getParams() {
    return params_ == null ? i2_2.getDefaultInstance() : params_;
  }
  private void setParams(i2_2 value) {
    // Calling getClass on a null argument throws NullPointerException before the field changes, so
    // null can't be stored this way; clearParams is the way to unset the field.
    value.getClass();
  params_ = value;
    
    }
  private void setParams(
      i2_2.Builder builderForValue) {
    params_ = builderForValue.build();
    
  }
  // Merges into the current params unless they are unset or the default instance.
  private void mergeParams(i2_2 value) {
  if (params_ != null &&
        params_ != i2_2.getDefaultInstance()) {
      params_ =
        i2_2.newBuilder(params_).J1(value).q1();
    } else {
      // Here value is stored outright, without the null check that setParams makes.
      params_ = value;
    }
    
  }
  /**
   * Going back to null makes hasParams false, and getParams returns the default instance again.
   */
  private void clearParams() {  params_ = null;
    
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  /**
   * Zero doubles as the unset state because writeTo skips it, so after a round trip a version of 0
   * and a version that was never set look the same.
   */
  private int version_;
  @Override
  public int getVersion() {
    return version_;
  }
  /**
   * Any int is accepted, negatives included.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in field-number order. A params set to the default instance is still non-null,
    // so it is written, unlike one that was never set.
    if (params_ != null) {
      output.S0(1, getParams());
    }
    // Example: version 3 is written as field 2, and version 0 is left out entirely.
    if (version_ != 0) {
      output.r1(2, version_);
    }
  }

  // The computed size is cached; -1 means it has not been computed yet.
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each test here must match the one in writeTo, or the reported size would disagree with the
    // bytes actually written.
    if (params_ != null) {
      size += CodedOutputStream
        .L(1, getParams());
    }
    if (version_ != 0) {
      size += CodedOutputStream
        .c0(2, version_);
    }
    // The setters in this class don't touch memoizedSerializedSize, so the cached value reflects
    // the fields as they were when it was first computed.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom and parseFromStream overload passes DEFAULT_INSTANCE and its input, with or
   * without an extension registry, to a static GeneratedMessageLite helper; the helper differs for
   * each kind of input.
   */
  public static f2_2 parseFrom(
      com.google.protobuf.CodedInputStream data)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.U1(DEFAULT_INSTANCE, data);
  }
  public static f2_2 parseFrom(
      com.google.protobuf.CodedInputStream data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.V1(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static f2_2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Y1(DEFAULT_INSTANCE, data);
  }
  public static f2_2 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Z1(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static f2_2 parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.W1(DEFAULT_INSTANCE, input);
  }
  public static f2_2 parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.X1(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Calls a different helper than parseFrom(InputStream) does.
   */
  public static f2_2 parseFromStream(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.P1(DEFAULT_INSTANCE, input);
  }
  public static f2_2 parseFromStream(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.Q1(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static f2_2 parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.S1(DEFAULT_INSTANCE, data);
  }
  public static f2_2 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.T1(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.O();
  }
  public static Builder newBuilder(f2_2 prototype) {
    return (Builder) DEFAULT_INSTANCE
        .O()
        .J1(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before delegating to the private setter, so a message already
   * built from this builder isn't changed by later edits; getters read the instance without
   * copying.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          f2_2, Builder> implements
      g2_2 {
    private Builder() {
      // Starts from the default instance, so params begins unset and version begins at 0.
      super(DEFAULT_INSTANCE);
      
    }

    @Override
    public boolean hasParams() {
      return instance.hasParams();
    }
    @Override
    public i2_2 getParams() {
      return instance.getParams();
    }
    public Builder setParams(i2_2 params) {
      copyOnWrite();
      instance.setParams(params);
      return this;
    }
    public Builder setParams(
        i2_2.Builder builderForValue) {
      copyOnWrite();
      instance.setParams(builderForValue);
      return this;
    }
    public Builder mergeParams(i2_2 value) {
      copyOnWrite();
      instance.mergeParams(value);
      return this;
    }
    public Builder clearParams() {  copyOnWrite();
      instance.clearParams();
      return this;
    }

    @Override
    public int getVersion() {
      return instance.getVersion();
    }
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    public Builder clearVersion() {  copyOnWrite();
      instance.clearVersion();
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Any MethodToInvoke not handled below reaches the UnsupportedOperationException after the
    // switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // The new instance has params null and version 0.
        return new f2_2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        f2_2 other = (f2_2) arg1;
        params_ = visitor.visitMessage(params_, other.params_);
        // In the presence flags, nonzero stands for present, which matches the rule writeTo uses
        // that zero means unset.
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromInfo =
            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until end of input or a field that cannot be skipped.
        while (!done) {
          try {
            int tag = input.X();
            // Java matches case labels by value, not by position, so the default placed before
            // case 10 handles only tags that have no label of their own.
            switch (tag) {
              // Tag 0 ends the loop.
              case 0:
                done = true;
                break;
              default: {
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire type.
              case 10: {
                // Field 1: a repeated occurrence is merged into the value read so far.
                i2_2.Builder subBuilder = null;
                if (params_ != null) {
                  // The value read so far is captured before readMessage overwrites params_, so it
                  // can be combined with the new one below.
                  subBuilder = params_.O();
                }
                params_ = input.readMessage(i2_2.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.J1(params_);
                  params_ = subBuilder.q1();
                }

                break;
              }
              // Tag 16 is (2 << 3) | 0, which is field 2 as a varint. A later occurrence
              // overwrites an earlier one.
              case 16: {

                version_ = input.Y();

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors escape as a RuntimeException wrapping an InvalidProtocolBufferException
            // that carries this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException with the
            // same message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends, control falls through to here and
      // the default instance is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER lets readers skip the lock once it is set. The second check inside
        // the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (f2_2.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final f2_2 DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then frozen. getDefaultInstance, the fallback in
    // getParams, and every new Builder share it.
    DEFAULT_INSTANCE = new f2_2();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static f2_2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<f2_2> PARSER;

  public static com.google.protobuf.Parser<f2_2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
