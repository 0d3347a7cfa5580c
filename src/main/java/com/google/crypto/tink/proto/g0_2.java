/*
 * Holds a protobuf-lite message and builds, serializes and parses it. It has three int-backed
 * fields: key size as field 1, tag size as field 2, and a HashType enum kept as its raw number as
 * field 3. The nested Builder copies its instance before each change and then calls the private
 * setters, while getters read the fields directly. writeTo and getSerializedSize both skip a size
 * of zero and a hash type equal to the number of UNKNOWN_HASH. Parsing decodes tags in the
 * MERGE_FROM_STREAM case of dynamicMethod and stores the hash type number without checking it, so
 * numbers with no constant survive.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class g0_2 extends
    com.google.protobuf.GeneratedMessageLite<
        g0_2, g0_2.Builder> implements h0_2 {
  private g0_2() {
    // Starts at 0, the same value that clearHashType sets and that VISIT treats as absent.
    hashType_ = 0;
  }
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  private int keySize_;
  @Override
  public int getKeySize() {
    return keySize_;
  }
  private void setKeySize(int value) {
    
    keySize_ = value;
  }
  private void clearKeySize() {
    
    keySize_ = 0;
  }

  public static final int TAG_SIZE_FIELD_NUMBER = 2;
  private int tagSize_;
  @Override
  public int getTagSize() {
    return tagSize_;
  }
  private void setTagSize(int value) {
    
    tagSize_ = value;
  }
  private void clearTagSize() {
    
    tagSize_ = 0;
  }

  public static final int HASH_TYPE_FIELD_NUMBER = 3;
  /**
   * Kept as the raw wire number rather than as a HashType, so a number with no matching constant
   * is preserved.
   */
  private int hashType_;
  @Override
  public int getHashTypeValue() {
    // Returns the stored number as is, even one that has no HashType constant.
    return hashType_;
  }
  private void setHashTypeValue(int value) {
      // Any int is accepted here without checking it against HashType.
      hashType_ = value;
  }
  // Numbers without a matching constant map to UNRECOGNIZED.
  @Override
  public HashType getHashType() {
    HashType result = HashType.n(hashType_);
    return result == null ? HashType.UNRECOGNIZED : result;
  }
  private void setHashType(HashType value) {
    // Calling getClass on a null value throws NullPointerException before the field changes, so
    // null can't be stored here.
    value.getClass();
  
    hashType_ = value.getNumber();
  }
  private void clearHashType() {
    
    hashType_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Example: a keySize of 32, a tagSize of 16 and a hashType equal to the number of UNKNOWN_HASH
    // emit only fields 1 and 2.
    if (keySize_ != 0) {
      output.r1(1, keySize_);
    }
    if (tagSize_ != 0) {
      output.r1(2, tagSize_);
    }
    if (hashType_ != HashType.UNKNOWN_HASH.getNumber()) {
      output.E0(3, hashType_);
    }
  }

  // The computed size is cached; -1 means it has not been computed yet.
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each of the three tests must match the one in writeTo, or the reported size would disagree
    // with the bytes actually written.
    if (keySize_ != 0) {
      size += CodedOutputStream
        .c0(1, keySize_);
    }
    if (tagSize_ != 0) {
      size += CodedOutputStream
        .c0(2, tagSize_);
    }
    if (hashType_ != HashType.UNKNOWN_HASH.getNumber()) {
      size += CodedOutputStream
        .s(3, hashType_);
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
  public static g0_2 parseFrom(
      com.google.protobuf.CodedInputStream data)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.U1(DEFAULT_INSTANCE, data);
  }
  public static g0_2 parseFrom(
      com.google.protobuf.CodedInputStream data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.V1(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static g0_2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Y1(DEFAULT_INSTANCE, data);
  }
  public static g0_2 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Z1(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static g0_2 parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.W1(DEFAULT_INSTANCE, input);
  }
  public static g0_2 parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.X1(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Calls a different helper than parseFrom(InputStream) does.
   */
  public static g0_2 parseFromStream(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.P1(DEFAULT_INSTANCE, input);
  }
  public static g0_2 parseFromStream(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.Q1(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static g0_2 parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.S1(DEFAULT_INSTANCE, data);
  }
  public static g0_2 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.T1(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.O();
  }
  public static Builder newBuilder(g0_2 prototype) {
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
          g0_2, Builder> implements
      h0_2 {
    private Builder() {
      // Starts from the default instance, so all three fields begin at 0.
      super(DEFAULT_INSTANCE);
      
    }

    @Override
    public int getKeySize() {
      return instance.getKeySize();
    }
    public Builder setKeySize(int value) {
      copyOnWrite();
      instance.setKeySize(value);
      return this;
    }
    public Builder clearKeySize() {  copyOnWrite();
      instance.clearKeySize();
      return this;
    }

    @Override
    public int getTagSize() {
      return instance.getTagSize();
    }
    public Builder setTagSize(int value) {
      copyOnWrite();
      instance.setTagSize(value);
      return this;
    }
    public Builder clearTagSize() {  copyOnWrite();
      instance.clearTagSize();
      return this;
    }

    @Override
    public int getHashTypeValue() {
      return instance.getHashTypeValue();
    }
    /**
     * Lets callers store a hash type number that no HashType constant has.
     */
    public Builder setHashTypeValue(int value) {
      copyOnWrite();
      instance.setHashTypeValue(value);
      return this;
    }
    @Override
    public HashType getHashType() {
      return instance.getHashType();
    }
    public Builder setHashType(HashType value) {
      copyOnWrite();
      instance.setHashType(value);
      return this;
    }
    public Builder clearHashType() {  copyOnWrite();
      instance.clearHashType();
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
        return new g0_2();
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
        g0_2 other = (g0_2) arg1;
        // All three fields pass nonzero as present to the visitor, so a zero value counts as
        // absent.
        keySize_ = visitor.visitInt(keySize_ != 0, keySize_,
            other.keySize_ != 0, other.keySize_);
        tagSize_ = visitor.visitInt(tagSize_ != 0, tagSize_,
            other.tagSize_ != 0, other.tagSize_);
        hashType_ = visitor.visitInt(hashType_ != 0, hashType_,
            other.hashType_ != 0, other.hashType_);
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
            // case 8 handles only tags that have no label of their own.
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
              // Tag 8 is (1 << 3) | 0, which is field 1 as a varint. A later occurrence overwrites
              // an earlier one.
              case 8: {

                keySize_ = input.Y();

                break;
              }
              // Tag 16 is (2 << 3) | 0, which is field 2 as a varint.
              case 16: {

                tagSize_ = input.Y();

                break;
              }
              // Tag 24 is (3 << 3) | 0, which is field 3 as a varint. The number is stored without
              // mapping it to a HashType, so an unknown number stays readable through
              // getHashTypeValue and is written back by writeTo.
              case 24: {
                int rawValue = input.x();

                hashType_ = rawValue;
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
        if (PARSER == null) {    synchronized (g0_2.class) {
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

  private static final g0_2 DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then frozen. getDefaultInstance and every new Builder
    // share it.
    DEFAULT_INSTANCE = new g0_2();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static g0_2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<g0_2> PARSER;

  public static com.google.protobuf.Parser<g0_2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
