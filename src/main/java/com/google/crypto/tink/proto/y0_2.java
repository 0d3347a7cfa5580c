/*
 * Holds one optional nested message v of type a1_2 as field 2, with null meaning unset: b() tests
 * for null and getParams falls back to a1_2.w2(). The nested builder b_2 can set v, set it from a
 * builder, pass it together with a new value through q2, or clear it. Each of these calls F1() and
 * then a private method on t. Static parse methods pass the default instance x to p_2 helpers, and
 * l1 reads field 2 from a stream and builds the parser lazily. d0 and E0 write and count field 2
 * whenever v is non-null.
 */
package com.google.crypto.tink.proto;

import java.io.IOException;
import java.io.InputStream;

public final class y0_2 extends
    com.google.protobuf.p_2<
        y0_2, y0_2.b_2> implements
    z0_2 {
  /**
   * Leaves v null, so a new instance reports b() as false.
   */
  private y0_2() {
  }
  /**
   * Matches the 2 used by d0 and E0, and equals 18 >> 3 for the tag read in l1.
   */
  public static final int w = 2;
  private a1_2 v;
  @Override
  public boolean b() {
    return v != null;
  }
  @Override
  public a1_2 getParams() {
    // When v is unset, a1_2.w2() is returned in place of null, so only b() tells an unset field
    // from a set one.
    return v == null ? a1_2.w2() : v;
  }
  private void F2(a1_2 value) {
    // Rejects null through the NullPointerException from getClass(); clearing goes through o2
    // instead.
    value.getClass();
  v = value;
    
    }
  private void E2(a1_2.b_2 builderForValue) {
    // A null builder fails at build() with NullPointerException before v changes.
    v = builderForValue.build();
  }
  @SuppressWarnings("ReferenceEquality")
  private void q2(a1_2 value) {
  // Identity comparison: only a v that is neither null nor the very object returned by a1_2.w2()
  // goes through y2(v).J1(value).q1(); in every other case value replaces v outright.
  if (v != null &&
        v != a1_2.w2()) {
      v =
        a1_2.y2(v).J1(value).q1();
    } else {
      v = value;
    }
    
  }
  /**
   * Sets v back to null, so b() turns false and d0 skips field 2.
   */
  private void o2() {  v = null;
    
  }

  public static y0_2 B2(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.Y1(
        x, data);
  }
  public static y0_2 C2(
      byte[] data,
      com.google.protobuf.m_2 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.Z1(
        x, data, extensionRegistry);
  }

  public static y0_2 p2() {
    return x;
  }

  public static com.google.protobuf.e0_2<y0_2> D2() {
    return x.d1();
  }

  /**
   * Runs the message operation selected by {@code method}.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object l1(
      com.google.protobuf.p_2.l_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new y0_2();
      }
      case NEW_BUILDER: {
        return new y0_2.b_2();
      }
      case IS_INITIALIZED: {
        return x;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        com.google.protobuf.p_2.n_2 visitor = (com.google.protobuf.p_2.n_2) arg0;
        y0_2 other = (y0_2) arg1;
        // Unlike the scalar fields, no presence flags are passed; the visitor gets both
        // references, and either may be null.
        v = visitor.c(v, other.v);
        com.google.protobuf.p_2.k_2 unusedInfo = com.google.protobuf.p_2.k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.h_2 input =
            (com.google.protobuf.h_2) arg0;
        com.google.protobuf.m_2 extensionRegistry =
            (com.google.protobuf.m_2) arg1;
        // Reads fields until the end tag or a field that cannot be skipped.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 18 is (2 << 3) | 2, meaning field 2 with wire type 2.
              case 18: {
                a1_2.b_2 subBuilder = null;
                // The builder of an already-read v is taken before the read, then given the new
                // value and built. A repeated field 2 therefore passes through the earlier value's
                // builder instead of simply replacing v.
                if (v != null) {
                  subBuilder = v.O();
                }
                v = input.F(
                    a1_2.J2(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.J1(v);
                  v = subBuilder.q1();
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
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped as unchecked because l1 declares no checked exceptions; a bare IOException
            // becomes an InvalidProtocolBufferException first.
            throw new RuntimeException(e.j(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).j(this));
          }
        }
      }
      // falls through: returns the default instance
      case GET_DEFAULT_INSTANCE: {
        return x;
      }
      case GET_PARSER: {
        // The parser is built lazily and only once: the volatile y and the second check under the
        // lock keep a second parser from being built.
        if (y == null) {
          synchronized (y0_2.class) {
            if (y == null) {
              y = new com.google.protobuf.p_2.c_2<>(x);
            }
          }
        }
        return y;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public void d0(com.google.protobuf.CodedOutputStream output)
      throws IOException {
    if (v != null) {
      output.S0(2, getParams());
    }
  }

  @Override
  public int E0() {
    // A size stored in u is reused unless it is -1. Example: with v null the size is 0, which is
    // stored and returned directly next time, so v must stay fixed after the first call for the
    // result to hold.
    int size = u;
    if (size != -1) return size;
    size = 0;
    if (v != null) {
      size += com.google.protobuf.CodedOutputStream
        .L(2, getParams());
    }
    u = size;
    return size;
  }

  public static y0_2 v2(
      com.google.protobuf.g_2 data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.S1(
        x, data);
  }
  public static y0_2 w2(
      com.google.protobuf.g_2 data,
      com.google.protobuf.m_2 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.T1(
        x, data, extensionRegistry);
  }

  public static y0_2 t2(InputStream input)
      throws IOException {
    return com.google.protobuf.p_2.P1(
        x, input);
  }
  public static y0_2 u2(
      InputStream input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.Q1(
        x, input, extensionRegistry);
  }

  public static y0_2 z2(InputStream input)
      throws IOException {
    return com.google.protobuf.p_2.W1(
        x, input);
  }
  public static y0_2 A2(
      InputStream input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.X1(
        x, input, extensionRegistry);
  }

  public static y0_2 x2(
      com.google.protobuf.h_2 input)
      throws IOException {
    return com.google.protobuf.p_2.U1(
        x, input);
  }
  public static y0_2 y2(
      com.google.protobuf.h_2 input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.V1(
        x, input, extensionRegistry);
  }

  public static y0_2.b_2 r2() {
    return x.O();
  }
  public static y0_2.b_2 s2(y0_2 prototype) {
    return x.O().J1(prototype);
  }

  /**
   * Each mutator calls F1() and then the matching private method on t, returning this for
   * chaining; L1 goes through q2 with any existing value, while N1 replaces it.
   */
  public static final class b_2 extends
      com.google.protobuf.p_2.b_2<
        y0_2, y0_2.b_2> implements
      z0_2 {
    private b_2() {
      super(y0_2.x);
    }


    @Override
    public boolean b() {
      return t.b();
    }
    @Override
    public a1_2 getParams() {
      return t.getParams();
    }
    public y0_2.b_2 N1(a1_2 value) {
      F1();
      t.F2(value);
      return this;
    }
    public y0_2.b_2 M1(
        a1_2.b_2 builderForValue) {
      F1();
      t.E2(builderForValue);
      return this;
    }
    public y0_2.b_2 L1(a1_2 value) {
      F1();
      t.q2(value);
      return this;
    }
    public y0_2.b_2 K1() {
      F1();
      t.o2();
      return this;
    }
  }

  /**
   * Shared default instance created once in the static block; it is the prototype for every parse
   * helper and the parser, and it is what p2 and GET_DEFAULT_INSTANCE return.
   */
  private static final y0_2 x;
  static {
    y0_2 defaultInstance = new y0_2();
    x = defaultInstance;
    defaultInstance.B1();
  }

  private static volatile com.google.protobuf.e0_2<y0_2> y;
}
