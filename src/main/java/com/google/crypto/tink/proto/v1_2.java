/*
 * Holds a protobuf-lite message with three fields: int field 1 in v, bytes field 2 in w, and an
 * x1_2 message as field 3 in x. The w1_2 getters a(), c() and h() read these fields, and j()
 * reports whether field 3 is set. Only the nested builder b_2 changes them, by forwarding to
 * private mutators on the message held in t. E0 and writeTo decide in the same way which fields
 * are emitted, and dynamicMethod answers GeneratedMessageLite's requests for instances, builders,
 * visiting, stream merging and the parser, starting from the shared default instance B.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class v1_2 extends com.google.protobuf.GeneratedMessageLite<v1_2, v1_2.b_2> implements
        w1_2
{
    /**
     * Sets w to ByteString.w so w is never null; c(), E0 and writeTo call w.isEmpty() without
     * checking, and K2 keeps this by rejecting null.
     */
    private v1_2() {
      w = com.google.protobuf.ByteString.w;
    }
    /**
     * Field number of v; the tag is (1 << 3) | 0 = 8, field number shifted by three bits plus wire
     * type.
     */
    public static final int y = 1;
    private int v;
    public int a() {
      return v;
    }
    /**
     * Any int is accepted, but 0 is skipped by E0 and writeTo, so it has the same encoded effect
     * as u2.
     */
    private void N2(int value) {

      v = value;
    }
    private void u2() {

      v = 0;
    }

    /**
     * Field number of w; bytes use wire type 2, giving tag (2 << 3) | 2 = 18.
     */
    public static final int z = 2;
    private com.google.protobuf.ByteString w;
    public com.google.protobuf.ByteString c() {
      return w;
    }
    private void K2(com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      w = value;
    }
    /**
     * Restores the default instance's bytes, the ByteString.w set by the constructor, rather than
     * null.
     */
    private void s2() {

      w = v2().c();
    }

    /**
     * Field number of x; a nested message also uses wire type 2, giving tag (3 << 3) | 2 = 26.
     */
    public static final int A = 3;
    /**
     * Null means field 3 is unset; h() never returns null, so only j() separates an unset field
     * from one holding the object x1_2.q2() returns.
     */
    private x1_2 x;
    public x1_2 h() {
      return x == null ? x1_2.q2() : x;
    }
    /**
     * value.getClass() throws NullPointerException on null before x is assigned, leaving x
     * unchanged.
     */
    private void M2(x1_2 value) {
      value.getClass();
      x = value;
    }
    private void L2(x1_2.b_2 builderForValue) {
      x = builderForValue.build();
    }
    /**
     * If x is null or is the very object x1_2.q2() returns (compared by reference), value replaces
     * x outright; only otherwise are x and value combined through x1_2.s2(x).J1(value).q1().
     */
    private void w2(x1_2 value) {
      if (x != null &&
              x != x1_2.q2()) {
        x =
                x1_2.s2(x).J1(value).q1();
      } else {
        x = value;
      }
    }
    private void t2() {
      x = null;
    }

    @java.lang.Override
    public boolean j() {
      return x != null;
    }

    // Serialized size, cached after the first computation.
    @java.lang.Override
    public int E0() {
      // A value other than -1 in u is returned as is; otherwise the sum is built and stored there.
      // Default fields (v of 0, w empty, x null) add nothing, so an all-unset message sizes to 0.
      int size = this.u;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (v != 0) {
        size += CodedOutputStream.c0(1, v);
      }
      if (!w.isEmpty()) {
        size += CodedOutputStream.o(2, w);
      }
      if (x != null) {
        size += CodedOutputStream.L(3, h());
      }
      this.u = size;
      return size;
    }

    /**
     * Writes fields 1, 2, 3 in ascending order under the same skip rules as E0, so the bytes
     * written match the size E0 reports.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (v != 0) {
        output.r1(1, v);
      }
      if (!w.isEmpty()) {
        output.A0(2, w);
      }
      if (x != null) {
        output.S0(3, h());
      }
    }

  /**
   * Each static parse method pairs one input form (ByteString, byte[], InputStream or
   * CodedInputStream, optionally with an ExtensionRegistryLite) with a GeneratedMessageLite
   * helper, passing B as the starting instance.
   */
  public static v1_2 B2(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.S1(
        B, data);
  }
  public static v1_2 C2(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.T1(
        B, data, extensionRegistry);
  }
  public static v1_2 H2(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Y1(
        B, data);
  }
  public static v1_2 I2(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Z1(
        B, data, extensionRegistry);
  }
  public static v1_2 F2(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.W1(
        B, input);
  }
  public static v1_2 G2(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.X1(
        B, input, extensionRegistry);
  }
  public static v1_2 z2(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.P1(
        B, input);
  }
  public static v1_2 A2(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Q1(
        B, input, extensionRegistry);
  }
  public static v1_2 D2(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.U1(
        B, input);
  }
  public static v1_2 E2(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.V1(
        B, input, extensionRegistry);
  }

  /**
   * Builders come from B.O(); y2 also applies prototype to the new builder through J1.
   */
  public static b_2 x2() {
    return B.O();
  }
  public static b_2 y2(v1_2 prototype) {
    return ((b_2) B.O()).J1(prototype);
  }

  /**
   * Each setter calls F1(), then the matching private mutator on the message in t, then returns
   * this for chaining; getters read from t.
   */
  public static final class b_2 extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  v1_2, b_2> implements
          w1_2 {
    private b_2() {
      super(B);
    }


    @java.lang.Override
    public int a() {
      return ((v1_2) t).a();
    }
    public b_2 M1() {
      F1();
      ((v1_2) t).u2();
      return this;
    }

    public b_2 K1() {
      F1();
      ((v1_2) t).s2();
      return this;
    }

    public b_2 L1() {
      F1();
      ((v1_2) t).t2();
      return this;
    }
    public b_2 S1(int value) {
      F1();
      ((v1_2) t).N2(value);
      return this;
    }
    public b_2 O1(com.google.protobuf.ByteString value) {
      F1();
      ((v1_2) t)
              .K2(value);
      return this;
    }
    public b_2 Q1(x1_2 value) {
      F1();
      ((v1_2) t).M2(value);
      return this;
    }
    public b_2 P1(
            x1_2.b_2 builderForValue) {
      F1();
      ((v1_2) t).L2(
              builderForValue);
      return this;
    }
    /**
     * Goes through w2, so an already set field 3 is combined with value rather than replaced.
     */
    public b_2 N1(x1_2 value) {
      F1();
      ((v1_2) t)
              .w2(value);
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString c() {
      return ((v1_2) t).c();
    }

    @java.lang.Override
    public x1_2 h() {
      return ((v1_2) t).h();
    }

    @java.lang.Override
    public boolean j() {
      return ((v1_2) t).j();
    }

  }
  /**
   * Requests not handled by a case below end in UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new v1_2();
      }
      case NEW_BUILDER: {
        return new b_2();
      }
      case IS_INITIALIZED: {
        return B;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor
                visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        v1_2 other = (v1_2) arg1;
        // Presence flags: v counts when non-zero, w when it is not the ByteString.w object by
        // reference, and x is passed as is with null meaning absent.
        v = visitor.visitInt(
                v != 0, v,
                other.v != 0, other.v);
        w = visitor.visitByteString(
                (w
                        != com.google.protobuf.ByteString.w),
                w, (other.w !=
                        com.google.protobuf.ByteString.w), other.w);
        x = visitor.visitMessage(x, other.x);
        com.google.protobuf.GeneratedMessageLite.k_2 mergeVisitor =
                com.google.protobuf.GeneratedMessageLite.k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Reads tags until tag 0 ends the input; tags other than 8, 18 and 26 go to input.g0,
          // and a false result from it also ends the loop.
          while (!done) {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                // Tag 8 is field 1; a later occurrence overwrites the earlier one.
                v = input.Y();
                break;
              }
              case 18: {

                // Tag 18 is field 2; again the last occurrence wins.
                w = input.v();
                break;
              }
              case 26: {
                // Merge into an already present params message instead of replacing it.
                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                if (x != null) {
                  subBuilder = (x1_2.b_2) x.O();
                }
                x = input.readMessage(x1_2.D2(),
                                                    extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.J1(x);
                  x = (x1_2) subBuilder.q1();
                }

                break;
              }
              default: {
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Failures are rethrown unchecked with this attached as the partly read message; a plain
          // IOException is first wrapped as an InvalidProtocolBufferException with the same text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop control falls through here and returns
      // B.
      case GET_DEFAULT_INSTANCE: {
        return B;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile C creates the parser at most once under the class
        // lock; later calls skip the lock.
        if (C == null) {    synchronized (v1_2.class)        {
            if (C == null)            {
              C = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(B);
            }
          }
        }
        return C;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Built once at class load; v2(), the parse methods, x2 and y2 all start from it.
   */
  private static final v1_2 B;
  static {
    v1_2 defaultInstance = new v1_2();
    B = defaultInstance;
    B.B1();
  }

  public static v1_2 v2() {
    return B;
  }

  private static volatile com.google.protobuf.Parser<v1_2> C;

  public static com.google.protobuf.Parser<v1_2> J2() {
    return B.d1();
  }
}
