/*
 * Holds a protobuf-lite message with an int as field 1, a nested a1_2 message as field 2 and two
 * byte strings as fields 3 and 4, plus its builder b_2. Instances start from the shared default D:
 * the static parse methods hand D to GeneratedMessageLite, and b_2 changes its held message t
 * through the private setters and clearers. The runtime reaches creation, visitor merging,
 * wire-format reading and the parser through dynamicMethod. A zero int, a null message and empty
 * bytes count as unset, so they are neither sized nor written.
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

public final class e1_2 extends GeneratedMessageLite<e1_2, e1_2.b_2> implements f1_2 {
  // Field numbers.
  public static final int A = 2;
  public static final int B = 3;
  public static final int C = 4;
  /**
   * Built lazily in GET_PARSER under a lock on the class; volatile so the second null check sees a
   * fully built parser.
   */
  private static volatile Parser<e1_2> E;
  public static final int z = 1;
  /**
   * Shared default instance that the builder and every parse method start from; its byte fields
   * are ByteString.EMPTY from the constructor.
   */
  private static final e1_2 D = new e1_2();
  /**
   * v is field 1, w field 2 (null means unset), x field 3 and y field 4.
   */
  private int v;
  private a1_2 w;
  private ByteString x;
  private ByteString y;

  static {
    D.B1();
  }

  private e1_2() {
    // Byte fields never start null, so the isEmpty checks in getSerializedSize and writeTo need no
    // null test.
    x = ByteString.EMPTY;
    y = ByteString.EMPTY;
  }

  public static b_2 A2() {
    return D.O();
  }

  public static b_2 B2(e1_2 prototype) {
    // A builder from D with the prototype merged in by J1.
    return D.O().J1(prototype);
  }

  public static e1_2 C2(InputStream input) throws IOException {
    return GeneratedMessageLite.P1(D, input);
  }

  public static e1_2 D2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.Q1(D, input, extensionRegistry);
  }

  public static e1_2 E2(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.S1(D, data);
  }

  public static e1_2 F2(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.T1(D, data, extensionRegistry);
  }

  public static e1_2 G2(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.U1(D, input);
  }

  public static e1_2 H2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.V1(D, input, extensionRegistry);
  }

  public static e1_2 I2(InputStream input) throws IOException {
    return GeneratedMessageLite.W1(D, input);
  }

  public static e1_2 J2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.X1(D, input, extensionRegistry);
  }

  public static e1_2 K2(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Y1(D, data);
  }

  public static e1_2 L2(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Z1(D, data, extensionRegistry);
  }

  public static Parser<e1_2> M2() {
    return D.getParserForType();
  }

  private void N2(a1_2.b_2 builderForValue) {
    w = builderForValue.build();
  }

  private void O2(a1_2 value) {
    // Rejects null.
    value.getClass();
    w = value;
  }

  private void P2(int value) {
    v = value;
  }

  private void Q2(ByteString value) {
    value.getClass();
    x = value;
  }

  private void R2(ByteString value) {
    value.getClass();
    y = value;
  }

  private void u2() {
    w = null;
  }

  private void v2() {
    v = 0;
  }

  /**
   * Clears field 3 back to the default instance's value instead of a literal.
   */
  private void w2() {
    x = y2().t();
  }

  private void x2() {
    y = y2().v();
  }

  public static e1_2 y2() {
    return D;
  }

  /**
   * When w already holds a non-default message, value is merged into a builder made from w and the
   * built result is stored; when w is null or a1_2's default instance, value just replaces it.
   */
  private void z2(a1_2 value) {
    if (w != null && w != a1_2.w2()) {
      w = a1_2.y2(w).J1(value).q1();
    } else {
      w = value;
    }
  }

  @Override
  public int getSerializedSize() {
    // u caches the size, with -1 meaning not yet computed, so the fields are summed only on the
    // first call.
    int size = u;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Each unset case adds nothing here, matching the same checks in writeTo.
    if (v != 0) {
      size += CodedOutputStream.c0(1, v);
    }
    if (w != null) {
      size += CodedOutputStream.L(2, getParams());
    }
    if (!x.isEmpty()) {
      size += CodedOutputStream.o(3, x);
    }
    if (!y.isEmpty()) {
      size += CodedOutputStream.o(4, y);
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
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields go out in number order 1 to 4, each only when set.
    if (v != 0) {
      output.r1(1, v);
    }
    if (w != null) {
      output.S0(2, getParams());
    }
    if (!x.isEmpty()) {
      output.A0(3, x);
    }
    if (!y.isEmpty()) {
      output.A0(4, y);
    }
  }

  @Override
  public a1_2 getParams() {
    // Never null: an unset field gives a1_2's default instance, so b() is the way to tell unset
    // from set-to-default.
    return w == null ? a1_2.w2() : w;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    boolean done = false;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new e1_2();
      case IS_INITIALIZED:
        return D;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new b_2();
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        e1_2 other = (e1_2) arg1;
        // Each call is told whether this and other have the field set; bytes presence is tested by
        // identity with ByteString.EMPTY, not by isEmpty.
        v = visitor.visitInt(v != 0, v, other.v != 0, other.v);
        w = visitor.visitMessage(w, other.w);
        x = visitor.visitByteString(x != ByteString.EMPTY, x, other.x != ByteString.EMPTY, other.x);
        y = visitor.visitByteString(y != ByteString.EMPTY, y, other.y != ByteString.EMPTY, other.y);
        GeneratedMessageLite.k_2 visitorInstance = GeneratedMessageLite.k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // Reads fields until the input ends or a tag cannot be skipped.
        while (!done) {
          try {
            // A tag packs field << 3 | wire type, and 0 means the input has ended.
            int tag = input.X();
            if (tag != 0) {
              // 8 = 1 << 3 | 0: field 1 as a varint.
              if (tag == 8) {
                v = input.Y();
                continue;
              }
              // 18 = 2 << 3 | 2: field 2, length-delimited.
              if (tag == 18) {
                a1_2.b_2 subBuilder = null;
                // If field 2 was already read, the new message is merged into a builder of the old
                // one, so repeated occurrences combine rather than the last one replacing the
                // rest.
                if (w != null) {
                  subBuilder = w.O();
                }
                w = input.readMessage(a1_2.J2(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.J1(w);
                  w = subBuilder.q1();
                }
                continue;
              }
              // 26 and 34 are fields 3 and 4, length-delimited; a later occurrence replaces the
              // earlier bytes.
              if (tag == 26) {
                x = input.readBytes();
                continue;
              }
              if (tag == 34) {
                y = input.readBytes();
                continue;
              }
              // Unknown fields are skipped; skipField returns false on a group end tag, which ends
              // the loop like end of input.
              if (input.skipField(tag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as unchecked exceptions carrying this partly filled message; a plain
            // IOException is first wrapped as InvalidProtocolBufferException.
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
        if (E == null) {
          synchronized (e1_2.class) {
            if (E == null) {
              E = new GeneratedMessageLite.DefaultInstanceBasedParser<>(D);
            }
          }
        }
        return E;
      default:
        throw new UnsupportedOperationException();
    }
    // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here and return D.
    return D;
  }

  @Override
  public ByteString t() {
    return x;
  }

  @Override
  public ByteString v() {
    return y;
  }

  /**
   * Every mutator calls F1() before changing the held message t and returns this for chaining;
   * getters read straight from t.
   */
  public static final class b_2 extends GeneratedMessageLite.Builder<e1_2, b_2> implements f1_2 {
    private b_2() {
      super(e1_2.D);
    }

    public b_2 K1() {
      F1();
      t.u2();
      return this;
    }

    public b_2 L1() {
      F1();
      t.v2();
      return this;
    }

    public b_2 M1() {
      F1();
      t.w2();
      return this;
    }

    public b_2 N1() {
      F1();
      t.x2();
      return this;
    }

    public b_2 O1(a1_2 value) {
      F1();
      t.z2(value);
      return this;
    }

    public b_2 P1(a1_2.b_2 builderForValue) {
      F1();
      t.N2(builderForValue);
      return this;
    }

    public b_2 Q1(a1_2 value) {
      F1();
      t.O2(value);
      return this;
    }

    public b_2 S1(int value) {
      F1();
      t.P2(value);
      return this;
    }

    public b_2 T1(ByteString value) {
      F1();
      t.Q2(value);
      return this;
    }

    public b_2 U1(ByteString value) {
      F1();
      t.R2(value);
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
    public a1_2 getParams() {
      return t.getParams();
    }

    @Override
    public ByteString t() {
      return t.t();
    }

    @Override
    public ByteString v() {
      return t.v();
    }
  }
}
