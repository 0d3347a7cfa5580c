/*
 * Immutable protobuf-lite message with one unsigned 32-bit version in field 2, where zero stands
 * for "not set". VersionOnlyBuilder changes a private copy of the message after copyOnWrite, using
 * the private setVersion and clearVersion. writeTo and getSerializedSize emit the field only when
 * it is non-zero, and the MERGE_FROM_STREAM loop in dynamicMethod reads it back from tag 16. All
 * parsing and building starts from the frozen DEFAULT_INSTANCE.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class VersionOnly extends
    com.google.protobuf.GeneratedMessageLite<
        VersionOnly, VersionOnly.VersionOnlyBuilder> implements
    com.google.crypto.tink.proto.VersionOnlyView {
  private VersionOnly() {
  }
  /**
   * Varint-encoded, so its wire tag is (2 << 3) | 0 = 16.
   */
  public static final int VERSION_FIELD_NUMBER = 2;
  /**
   * No separate presence flag: 0 is both the default and the "absent" value.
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
    
    // Any int is accepted; the wire treats it as unsigned, so negative values write as large
    // varints.
    version_ = value;
  }
  /**
   * <code>uint32 version = 2;</code>
   */
  private void clearVersion() {
    
    // Back to 0, which makes the message serialize to zero bytes.
    version_ = 0;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Skipping zero means parsing an empty input and parsing an explicit 0 give the same message.
    if (version_ != 0) {
      output.writeUInt32(2, version_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed; later calls return the stored value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (version_ != 0) {
      // Example: version 5 takes a one-byte tag and a one-byte varint, 2 bytes; version 200 takes
      // 3.
      size += CodedOutputStream.computeUInt32Size(2, version_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload passes DEFAULT_INSTANCE and the input to the library, which runs the
   * MERGE_FROM_STREAM case of dynamicMethod.
   */
  public static VersionOnly parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VersionOnly parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionOnly parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VersionOnly parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionOnly parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VersionOnly parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The message must be preceded by its varint byte length.
   */
  public static VersionOnly parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VersionOnly parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VersionOnly parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VersionOnly parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Obtained through GET_PARSER, which builds the parser once.
   */
  public static com.google.protobuf.Parser<VersionOnly> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static VersionOnly getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VersionOnly.VersionOnlyBuilder newBuilder() {
    // Wraps the frozen default; the first change makes a private copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static VersionOnly.VersionOnlyBuilder newBuilder(VersionOnly prototype) {
    // Copies the prototype's version into a fresh builder only if it is non-zero.
    return (VersionOnly.VersionOnlyBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each change calls copyOnWrite before touching the instance, so messages already built from
   * this builder are not altered.
   */
  public static final class VersionOnlyBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          VersionOnly, VersionOnly.VersionOnlyBuilder> implements
      com.google.crypto.tink.proto.VersionOnlyView {
    private VersionOnlyBuilder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }

    /**
     * <code>uint32 version = 2;</code>
     */
    public VersionOnly.VersionOnlyBuilder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <code>uint32 version = 2;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public VersionOnly.VersionOnlyBuilder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
  }
  /**
   * Entry point through which the protobuf-lite runtime performs construction, merging, parsing
   * and parser lookup for this type.
   */
  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionOnly();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new VersionOnly.VersionOnlyBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        VersionOnly other = (VersionOnly) arg1;
        // When instances are merged, the non-zero tests tell the visitor which side's version
        // counts as set.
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
            // A tag of 0 signals end of input and ends the loop.
            int tag = input.readTag();
            if (tag != 0) {
              // If field 2 appears more than once, each read overwrites the last, so the final
              // value wins.
              if (tag == 16) {
                version_ = input.readUInt32();
                continue;
              }
              // Unknown fields are skipped; an end-group tag ends the message.
              if (input.skipField(tag)) {
                continue;
              }
            }
            // Reached when the input ends or when skipField meets an end-group tag.
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // Wrapped unchecked because dynamicMethod cannot throw checked exceptions; the partial
            // message travels with the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors become InvalidProtocolBufferException, so only one exception type
            // reaches callers.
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
        // Double-checked locking on the volatile PARSER ensures only one parser is installed even
        // when threads race.
        if (PARSER == null) {
          synchronized (VersionOnly.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<VersionOnly>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Only the MERGE_FROM_STREAM case breaks out to here.
    return DEFAULT_INSTANCE;
  }


  private static final VersionOnly DEFAULT_INSTANCE = new VersionOnly();
  static {
    // Frozen during class initialization, so the shared default stays empty for every user.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Filled lazily by GET_PARSER and shared by all threads afterwards.
   */
  private static volatile com.google.protobuf.Parser<VersionOnly> PARSER;

}
