/*
 * Holds a protobuf-lite message with an int as field 1, a nested i2_2 message as field 2 and a
 * byte string as field 3, plus its builder b_2. The shared default B seeds both parsing, through
 * the static methods that pass it to GeneratedMessageLite, and building, where b_2 calls the
 * private setters and clearers on its held message. dynamicMethod is the single switch the runtime
 * uses to create instances, merge a visitor, read the wire format and supply the parser. Zero,
 * null and empty values are treated as unset and are left out of both size and output.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class e2_2 extends GeneratedMessageLite<e2_2, e2_2.b_2> implements h2_2 {
  // Field numbers.
  public static final int A = 3;
  /**
   * Created once in GET_PARSER with double-checked locking on the class; volatile so other threads
   * see it fully built.
   */
  private static volatile Parser<e2_2> C;
  public static final int y = 1;
  public static final int z = 2;
  /**
   * Default instance every parse and builder starts from; its field 3 is ByteString.EMPTY.
   */
  private static final e2_2 B = new e2_2();
  /**
   * v is field 1, w field 2 (null when unset) and x field 3.
   */
  private int v;
  private i2_2 w;
  private ByteString x;

  static {
    B.B1();
  }

  private e2_2() {
    // Field 3 starts empty, never null, so isEmpty can be called on it without a check.
    x = ByteString.EMPTY;
  }

  public static e2_2 A2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.Q1(B, input, extensionRegistry);
  }

  public static e2_2 B2(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.S1(B, data);
  }

  public static e2_2 C2(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.T1(B, data, extensionRegistry);
  }

  public static e2_2 D2(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.U1(B, input);
  }

  public static e2_2 E2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.V1(B, input, extensionRegistry);
  }

  public static e2_2 F2(InputStream input) throws IOException {
    return GeneratedMessageLite.W1(B, input);
  }

  public static e2_2 G2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.X1(B, input, extensionRegistry);
  }

  public static e2_2 H2(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Y1(B, data);
  }

  public static e2_2 I2(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Z1(B, data, extensionRegistry);
  }

  public static Parser<e2_2> J2() {
    return B.getParserForType();
  }

  private void K2(ByteString value) {
    // Rejects null.
    value.getClass();
    x = value;
  }

  private void L2(i2_2.b_2 builderForValue) {
    w = builderForValue.build();
  }

  private void M2(i2_2 value) {
    value.getClass();
    w = value;
  }

  private void N2(int value) {
    v = value;
  }

  private void s2() {
    // Resets field 3 to whatever the default instance holds.
    x = v2().c();
  }

  private void t2() {
    w = null;
  }

  private void u2() {
    v = 0;
  }

  public static e2_2 v2() {
    return B;
  }

  /**
   * A set, non-default w gets value merged into a builder made from it; otherwise value replaces w
   * outright.
   */
  private void w2(i2_2 value) {
    if (w != null && w != i2_2.r2()) {
      w = i2_2.t2(w).J1(value).q1();
    } else {
      w = value;
    }
  }

  public static b_2 x2() {
    return B.O();
  }

  public static b_2 y2(e2_2 prototype) {
    // Builder from B with the prototype merged in through J1.
    return B.O().J1(prototype);
  }

  public static e2_2 z2(InputStream input) throws IOException {
    return GeneratedMessageLite.P1(B, input);
  }

  @Override
  public int getSerializedSize() {
    // u memoizes the size; -1 means not yet computed.
    int size = u;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Skipping zero, null and empty here keeps the size equal to what writeTo emits.
    if (v != 0) {
      size += CodedOutputStream.c0(1, v);
    }
    if (w != null) {
      size += CodedOutputStream.L(2, getParams());
    }
    if (!x.isEmpty()) {
      size += CodedOutputStream.o(3, x);
    }
    u = size;
    return size;
  }

  @Override
  public int a() {
    return v;
  }

  @Override
  public boolean b() {
    return w != null;
  }

  @Override
  public ByteString c() {
    return x;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes fields 1 to 3 in order, each only when set.
    if (v != 0) {
      output.r1(1, v);
    }
    if (w != null) {
      output.S0(2, getParams());
    }
    if (!x.isEmpty()) {
      output.A0(3, x);
    }
  }

  @Override
  public i2_2 getParams() {
    // Returns i2_2's default instance rather than null when unset; b() reports whether w is
    // actually set.
    return w == null ? i2_2.r2() : w;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    boolean done = false;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new e2_2();
      case IS_INITIALIZED:
        return B;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new b_2();
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        e2_2 other = (e2_2) arg1;
        // Passes both sides' presence to the visitor; bytes count as set when not the same object
        // as ByteString.EMPTY.
        v = visitor.visitInt(v != 0, v, other.v != 0, other.v);
        w = visitor.visitMessage(w, other.w);
        x = visitor.visitByteString(x != ByteString.EMPTY, x, other.x != ByteString.EMPTY, other.x);
        GeneratedMessageLite.k_2 visitorInstance = GeneratedMessageLite.k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // Reads fields until the input ends or a tag cannot be skipped.
        while (!done) {
          try {
            // Tag = field << 3 | wire type; 0 marks end of input.
            int tag = input.X();
            if (tag != 0) {
              // 8 = 1 << 3 | 0, field 1 as a varint.
              if (tag == 8) {
                v = input.Y();
                continue;
              }
              // 18 = 2 << 3 | 2, field 2 length-delimited.
              if (tag == 18) {
                i2_2.b_2 subBuilder = null;
                // A second occurrence of field 2 is merged into the earlier message instead of
                // replacing it.
                if (w != null) {
                  subBuilder = w.O();
                }
                w = input.readMessage(i2_2.E2(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.J1(w);
                  w = subBuilder.q1();
                }
                continue;
              }
              // 26 = 3 << 3 | 2, field 3; a later occurrence overwrites the bytes.
              if (tag == 26) {
                x = input.readBytes();
                continue;
              }
              // Unknown fields are skipped; a false result, as for a group end tag, stops reading.
              if (input.skipField(tag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // Both error paths throw RuntimeException holding the partly read message, turning a
            // plain IOException into InvalidProtocolBufferException first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        if (C == null) {
          synchronized (e2_2.class) {
            if (C == null) {
              C = new GeneratedMessageLite.DefaultInstanceBasedParser<>(B);
            }
          }
        }
        return C;
      default:
        throw new UnsupportedOperationException();
    }
    // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE; both return B.
    return B;
  }

  /**
   * Each mutator calls F1() before changing the held message t and returns this; getters delegate
   * to t.
   */
  public static final class b_2 extends GeneratedMessageLite.Builder<e2_2, b_2> implements h2_2 {
    private b_2() {
      super(e2_2.B);
    }

    public b_2 K1() {
      F1();
      t.s2();
      return this;
    }

    public b_2 L1() {
      F1();
      t.t2();
      return this;
    }

    public b_2 M1() {
      F1();
      t.u2();
      return this;
    }

    public b_2 N1(i2_2 value) {
      F1();
      t.w2(value);
      return this;
    }

    public b_2 O1(ByteString value) {
      F1();
      t.K2(value);
      return this;
    }

    public b_2 P1(i2_2.b_2 builderForValue) {
      F1();
      t.L2(builderForValue);
      return this;
    }

    public b_2 Q1(i2_2 value) {
      F1();
      t.M2(value);
      return this;
    }

    public b_2 S1(int value) {
      F1();
      t.N2(value);
      return this;
    }

    @Override
    public int a() {
      return t.a();
    }

    @Override
    public boolean b() {
      return t.b();
    }

    @Override
    public ByteString c() {
      return t.c();
    }

    @Override
    public i2_2 getParams() {
      return t.getParams();
    }
  }
}
