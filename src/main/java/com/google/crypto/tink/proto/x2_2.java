/*
 * Wraps one string, v, as an immutable message whose nested builder b_2 changes it only by calling
 * the private setters after F1(). Every static parse method hands the default instance x to a p_2
 * helper as the prototype. l1 dispatches the runtime's operations: new instances and builders,
 * visiting, reading from a stream and a lazily built parser. d0 writes and E0 sizes field 1 only
 * when v is non-empty, so an empty string and an absent field encode the same way.
 */
package com.google.crypto.tink.proto;

import java.io.IOException;
import java.io.InputStream;

public final class x2_2 extends
    com.google.protobuf.p_2<
        x2_2, x2_2.b_2> implements
    y2_2 {
  /**
   * Starts v as the empty string, so a new instance reads back empty and d0 and E0 skip field 1.
   */
  private x2_2() {
    v = "";
  }
  /**
   * Matches the 1 that d0 and E0 pass with v, and equals 10 >> 3 for the tag read in l1.
   */
  public static final int w = 1;
  private String v;
  @Override
  public String P0() {
    return v;
  }
  @Override
  public com.google.protobuf.g_2
      K0() {
    return com.google.protobuf.g_2.D(v);
  }
  private void C2(
      String value) {
    // Calling getClass() on null throws NullPointerException, so a null string is rejected before
    // v changes.
    value.getClass();
  
    v = value;
  }
  private void D2(
      com.google.protobuf.g_2 value) {
    // Same null rejection as C2, done before value reaches a_2.D or t0().
    value.getClass();
    com.google.protobuf.a_2.D(value);
    v = value.t0();
  }
  /**
   * Restores the default instance's value, which the constructor starts as the empty string.
   */
  private void n2() {
    v = o2().P0();
  }

  /**
   * The parse overloads differ only in input type and in whether an m_2 registry is given; each
   * passes x as the prototype.
   */
  public static x2_2 z2(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.Y1(
        x, data);
  }
  public static x2_2 A2(
      byte[] data,
      com.google.protobuf.m_2 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.Z1(
        x, data, extensionRegistry);
  }

  public static x2_2 o2() {
    return x;
  }

  public static com.google.protobuf.e0_2<x2_2> B2() {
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
        return new x2_2();
      }
      case NEW_BUILDER: {
        return new x2_2.b_2();
      }
      case IS_INITIALIZED: {
        return x;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        com.google.protobuf.p_2.n_2 visitor = (com.google.protobuf.p_2.n_2) arg0;
        x2_2 other = (x2_2) arg1;
        // Presence of each side is judged by non-emptiness, and the visitor's result replaces v.
        v =
            visitor.p(!v.isEmpty(), v,
                !other.v.isEmpty(), other.v);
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
              // 10 is (1 << 3) | 2, meaning field 1 with wire type 2; a repeated field 1
              // overwrites v, so the last one read wins.
              case 10: {
                java.lang.String s = input.W();
                v = s;
                break;
              }
              default: {
                // Tags other than 0 and 10 go to g0; if it returns false, reading stops as if the
                // end had been reached.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors leave as unchecked RuntimeExceptions because l1 declares no checked
            // exceptions; a plain IOException is first turned into an
            // InvalidProtocolBufferException carrying its message.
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
        // Double-checked: the outer test skips the lock once y is set, the inner one keeps two
        // threads from both building a parser, and the volatile y lets threads that never lock see
        // the finished parser.
        if (y == null) {
          synchronized (x2_2.class) {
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
    if (!v.isEmpty()) {
      output.o1(1, P0());
    }
  }

  @Override
  public int E0() {
    // A value in u other than -1 is returned without recounting; otherwise the size is computed
    // and stored, so a change to v after the first call is not counted. Example: an empty v gives
    // 0, which is stored and returned at once on the next call.
    int size = u;
    if (size != -1) return size;
    size = 0;
    if (!v.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .Z(1, P0());
    }
    u = size;
    return size;
  }

  public static x2_2 t2(
      com.google.protobuf.g_2 data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.S1(
        x, data);
  }
  public static x2_2 u2(
      com.google.protobuf.g_2 data,
      com.google.protobuf.m_2 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.T1(
        x, data, extensionRegistry);
  }

  public static x2_2 r2(InputStream input)
      throws IOException {
    return com.google.protobuf.p_2.P1(
        x, input);
  }
  public static x2_2 s2(
      InputStream input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.Q1(
        x, input, extensionRegistry);
  }

  public static x2_2 x2(InputStream input)
      throws IOException {
    return com.google.protobuf.p_2.W1(
        x, input);
  }
  public static x2_2 y2(
      InputStream input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.X1(
        x, input, extensionRegistry);
  }

  public static x2_2 v2(
      com.google.protobuf.h_2 input)
      throws IOException {
    return com.google.protobuf.p_2.U1(
        x, input);
  }
  public static x2_2 w2(
      com.google.protobuf.h_2 input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.V1(
        x, input, extensionRegistry);
  }

  public static x2_2.b_2 p2() {
    return x.O();
  }
  public static x2_2.b_2 q2(x2_2 prototype) {
    return x.O().J1(prototype);
  }

  /**
   * Setters call F1() before reaching the outer class's private setters on t, which the nesting
   * permits, and return this for chaining.
   */
  public static final class b_2 extends
      com.google.protobuf.p_2.b_2<
        x2_2, x2_2.b_2> implements
      y2_2 {
    private b_2() {
      super(x2_2.x);
    }


    @Override
    public String P0() {
      return t.P0();
    }
    @Override
    public com.google.protobuf.g_2
        K0() {
      return t.K0();
    }
    public x2_2.b_2 L1(
        String value) {
      F1();
      t.C2(value);
      return this;
    }
    public x2_2.b_2 M1(
        com.google.protobuf.g_2 value) {
      F1();
      t.D2(value);
      return this;
    }
    public x2_2.b_2 K1() {
      F1();
      t.n2();
      return this;
    }
  }

  /**
   * Single shared default instance: o2, GET_DEFAULT_INSTANCE and IS_INITIALIZED return it, and
   * every parse helper and the parser use it as the prototype.
   */
  private static final x2_2 x;
  static {
    x2_2 defaultInstance = new x2_2();
    x = defaultInstance;
    defaultInstance.B1();
  }

  private static volatile com.google.protobuf.e0_2<x2_2> y;
}
