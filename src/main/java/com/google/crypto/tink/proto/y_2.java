/*
 * Holds one int v as field 1 of an immutable message, where 0 stands for unset. d0 writes and E0
 * counts the field only when v is non-zero, and VISIT derives presence the same way. The nested
 * builder b_2 sets or clears v through private methods after calling F1(). Static parse methods
 * pass the default instance x to p_2 helpers, and l1 reads field 1 from a stream and builds the
 * parser lazily.
 */
package com.google.crypto.tink.proto;

import java.io.IOException;
import java.io.InputStream;

public final class y_2 extends
    com.google.protobuf.p_2<
        y_2, y_2.b_2> implements
    z_2 {
  private y_2() {
  }
  /**
   * Matches the 1 passed with v to r1 and c0, and equals 8 >> 3 for the tag read in l1.
   */
  public static final int w = 1;
  private int v;
  @Override
  public int o() {
    return v;
  }
  /**
   * Accepts any int without checks, negative values and 0 included; setting 0 makes the field
   * indistinguishable from unset.
   */
  private void B2(int value) {
    
    v = value;
  }
  /**
   * 0 is the unset value, so after this d0 writes nothing.
   */
  private void m2() {
    
    v = 0;
  }

  public static y_2 y2(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.Y1(
        x, data);
  }
  public static y_2 z2(
      byte[] data,
      com.google.protobuf.m_2 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.Z1(
        x, data, extensionRegistry);
  }

  public static y_2 n2() {
    return x;
  }

  public static com.google.protobuf.e0_2<y_2> A2() {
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
        return new y_2();
      }
      case NEW_BUILDER: {
        return new y_2.b_2();
      }
      case IS_INITIALIZED: {
        return x;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        com.google.protobuf.p_2.n_2 visitor = (com.google.protobuf.p_2.n_2) arg0;
        y_2 other = (y_2) arg1;
        // Presence is v != 0 on each side, and the visitor's result replaces v.
        v = visitor.l(v != 0, v,
            other.v != 0, other.v);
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
              // 8 is (1 << 3) | 0, meaning field 1 with wire type 0 (varint); the last occurrence
              // read wins.
              case 8: {

                v = input.Y();
                break;
              }
              default: {
                // Tags other than 0 and 8 go to g0; a false result ends the loop.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped as unchecked because l1 declares no checked exceptions; an IOException is
            // first converted using its message.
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
        // The volatile y and a second check under the class lock ensure only one parser is built
        // and that other threads see it complete.
        if (y == null) {
          synchronized (y_2.class) {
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
    // Example: v = 0 writes nothing and E0 gives 0, while v = 5 writes field 1.
    if (v != 0) {
      output.r1(1, v);
    }
  }

  @Override
  public int E0() {
    // Returns the size stored in u unless it is -1; otherwise it computes and stores the size, so
    // a change to v after the first call is not reflected.
    int size = u;
    if (size != -1) return size;
    size = 0;
    if (v != 0) {
      size += com.google.protobuf.CodedOutputStream
        .c0(1, v);
    }
    u = size;
    return size;
  }

  public static y_2 s2(
      com.google.protobuf.g_2 data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.S1(
        x, data);
  }
  public static y_2 t2(
      com.google.protobuf.g_2 data,
      com.google.protobuf.m_2 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.p_2.T1(
        x, data, extensionRegistry);
  }

  public static y_2 q2(InputStream input)
      throws IOException {
    return com.google.protobuf.p_2.P1(
        x, input);
  }
  public static y_2 r2(
      InputStream input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.Q1(
        x, input, extensionRegistry);
  }

  public static y_2 w2(InputStream input)
      throws IOException {
    return com.google.protobuf.p_2.W1(
        x, input);
  }
  public static y_2 x2(
      InputStream input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.X1(
        x, input, extensionRegistry);
  }

  public static y_2 u2(
      com.google.protobuf.h_2 input)
      throws IOException {
    return com.google.protobuf.p_2.U1(
        x, input);
  }
  public static y_2 v2(
      com.google.protobuf.h_2 input,
      com.google.protobuf.m_2 extensionRegistry)
      throws IOException {
    return com.google.protobuf.p_2.V1(
        x, input, extensionRegistry);
  }

  public static y_2.b_2 o2() {
    return x.O();
  }
  public static y_2.b_2 p2(y_2 prototype) {
    return x.O().J1(prototype);
  }

  /**
   * Setters call F1() and then the private B2 or m2 on t, returning this for chaining.
   */
  public static final class b_2 extends
      com.google.protobuf.p_2.b_2<
        y_2, y_2.b_2> implements
      z_2 {
    private b_2() {
      super(y_2.x);
    }


    @Override
    public int o() {
      return t.o();
    }
    public y_2.b_2 L1(int value) {
      F1();
      t.B2(value);
      return this;
    }
    public y_2.b_2 K1() {
      F1();
      t.m2();
      return this;
    }
  }

  /**
   * Single default instance from the static block; it is the prototype for every parse helper and
   * the parser, and it is what n2 and GET_DEFAULT_INSTANCE return.
   */
  private static final y_2 x;
  static {
    y_2 defaultInstance = new y_2();
    x = defaultInstance;
    defaultInstance.B1();
  }

  private static volatile com.google.protobuf.e0_2<y_2> y;
}
