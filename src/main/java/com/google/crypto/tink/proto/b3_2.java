/*
 * A protobuf lite message with an int v as field 1 and an optional nested c3_2 message w as field
 * 2, read through getParams. The builder b_2 changes its instance t only through the private
 * setters. l1 drives construction, merging, stream parsing and parser creation, while E0 and d0
 * size and write the fields. A zero v and a null w are both left out of the output, and the shared
 * default instance z seeds all builders and parse helpers.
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

public final class b3_2 extends
    GeneratedMessageLite<
        b3_2, b3_2.b_2> implements
    e3_2 {
  private b3_2() {
  }
  /** Field number of the integer field. */
  public static final int x = 1;
  /**
   * Zero doubles as unset: E0 and d0 skip it and VISIT treats it as absent, so an explicit 0
   * cannot be told apart from no value.
   */
  private int v;

  @Override
  public int a() {
    return v;
  }

  private void J2(int value) {

    v = value;
  }

  private void r2() {

    // Clearing to 0 has the same wire effect as never setting the field.
    v = 0;
  }

  /** Field number of the message field. */
  public static final int y = 2;
  private c3_2 w;

  @Override
  public boolean b() {
    return w != null;
  }

  @Override
  public c3_2 getParams() {
    // Falls back to c3_2.t2() when w is null; use b to test presence.
    return w == null ? c3_2.t2() : w;
  }

  private void I2(c3_2 value) {
    // Throws NullPointerException for null and leaves w as it was.
    value.getClass();
    w = value;
  }

  private void H2(c3_2.b_2 builderForValue) {
    w = builderForValue.build();
  }

  /**
   * Merges instead of replacing: only a w other than null and c3_2.t2() is passed through c3_2.w2
   * and combined with value via J1 and q1; otherwise value is stored as given.
   */
  private void t2(c3_2 value) {
    if (w != null &&
        w != c3_2.t2()) {
      w =
        c3_2.w2(w).J1(value).q1();
    } else {
      w = value;
    }
  }

  private void q2() {
    w = null;
  }

  /**
   * Each static parse overload below passes the shared default instance z to the matching
   * GeneratedMessageLite helper with the given input and optional extension registry.
   */
  public static b3_2 y2(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.S1(z, data);
  }
  public static b3_2 z2(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.T1(z, data, extensionRegistry);
  }
  public static b3_2 E2(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Y1(z, data);
  }
  public static b3_2 F2(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Z1(z, data, extensionRegistry);
  }
  public static b3_2 C2(InputStream input)
      throws IOException {
    return GeneratedMessageLite.W1(z, input);
  }
  public static b3_2 D2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.X1(z, input, extensionRegistry);
  }
  public static b3_2 w2(InputStream input)
      throws IOException {
    return GeneratedMessageLite.P1(z, input);
  }
  public static b3_2 x2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Q1(z, input, extensionRegistry);
  }
  public static b3_2 A2(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.U1(z, input);
  }
  public static b3_2 B2(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.V1(z, input, extensionRegistry);
  }

  public static b3_2.b_2 u2() {
    return z.O();
  }
  public static b3_2.b_2 v2(b3_2 prototype) {
    // Starts from a builder of the default instance and applies the prototype to it through J1.
    return ((b3_2.b_2) z.O()).J1(prototype);
  }

  /**
   * Every mutating method calls F1 before touching t, then delegates to a private setter and
   * returns this; the int is set by P1 and cleared by L1, the message set by O1 or N1, merged by
   * M1 and cleared by K1.
   */
  public static final class b_2 extends
      GeneratedMessageLite.Builder<
        b3_2, b3_2.b_2> implements
      e3_2 {
    private b_2() {
      super(b3_2.z);
    }

    @Override
    public int a() {
      return t.a();
    }

    public b3_2.b_2 P1(int value) {
      F1();
      t.J2(value);
      return this;
    }

    public b3_2.b_2 L1() {
      F1();
      t.r2();
      return this;
    }

    @Override
    public boolean b() {
      return t.b();
    }

    @Override
    public c3_2 getParams() {
      return t.getParams();
    }

    public b3_2.b_2 O1(c3_2 value) {
      F1();
      t.I2(value);
      return this;
    }

    public b3_2.b_2 N1(
        c3_2.b_2 builderForValue) {
      F1();
      t.H2(builderForValue);
      return this;
    }

    public b3_2.b_2 M1(c3_2 value) {
      F1();
      t.t2(value);
      return this;
    }

    public b3_2.b_2 K1() {
      F1();
      t.q2();
      return this;
    }
  }

  @Override
  protected final Object l1(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    boolean done = false;
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new b3_2();
      }
      case IS_INITIALIZED: {
        return b3_2.z;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new b3_2.b_2();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        b3_2 other = (b3_2) arg1;
        int thisValue = this.v;
        boolean thisHasValue = thisValue != 0;
        int otherValue = other.v;
        // done is still false here, so the other flag reduces to other.v != 0; for example 0
        // against 7 reports only the other side as present.
        this.v = visitor.l(thisHasValue, thisValue, otherValue != 0 ? true : done, otherValue);
        this.w = visitor.c(this.w, other.w);
        GeneratedMessageLite.k_2 visitorInstance = GeneratedMessageLite.k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        while (!done) {
          try {
            try {
              int tag = input.X();
              if (tag != 0) {
                // field 1, varint
                if (tag == 8) {
                  // Tag 8 is (1 << 3) | 0: field 1 as a varint. A later occurrence overwrites the
                  // earlier value.
                  this.v = input.Y();
                  continue;
                }
                // field 2, nested message; merged into an existing value if present
                if (tag == 18) {
                  // Tag 18 is (2 << 3) | 2. The old message is taken as a builder before the parse
                  // below replaces this.w, so repeated field 2 entries are combined, not dropped.
                  GeneratedMessageLite current = this.w;
                  GeneratedMessageLite.Builder builder;
                  if (current != null) {
                    builder = (c3_2.b_2) current.O();
                  } else {
                    builder = null;
                  }
                  c3_2 message = this.w = input.F(c3_2.H2(), extensionRegistry);
                  if (builder != null) {
                    builder.J1(message);
                    this.w = (c3_2) builder.q1();
                  }
                  continue;
                }
                // Other nonzero tags go to g0; parsing continues only while it returns true, and a
                // zero tag or a false result stops the loop.
                if (input.g0(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              // The IOException becomes an InvalidProtocolBufferException with the same message,
              // so callers see one failure type inside the RuntimeException.
              throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).j(this));
            }
          } catch (Throwable e) {
            throw e;
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // Double-checked creation on the volatile A builds the parser at most once under the class
        // lock.
        if (A == null) {
          synchronized (b3_2.class) {
            if (A == null) {
              A = new GeneratedMessageLite.DefaultInstanceBasedParser<>(b3_2.z);
            }
          }
        }
        return A;
      default:
        throw new UnsupportedOperationException();
    }
    // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both fall through to this return of the default
    // instance.
    return b3_2.z;
  }

  /**
   * Built by the private constructor, then passed to B1 in the static block below.
   */
  private static final b3_2 z = new b3_2();
  static {
    z.B1();
  }

  public static b3_2 s2() {
    return z;
  }

  private static volatile Parser<b3_2> A;

  public static Parser<b3_2> G2() {
    return z.d1();
  }

  @Override
  public int E0() {
    // The inherited u caches the size, with -1 meaning not yet computed, so later calls return it
    // at once.
    int size = u;
    if (size != -1) return size;

    size = 0;
    // These conditions must match d0 exactly; for example, v = 5 with no message counts only field
    // 1, which standard protobuf encoding writes as one tag byte plus one varint byte.
    if (v != 0) {
      size += CodedOutputStream
        .c0(1, v);
    }
    if (w != null) {
      size += CodedOutputStream
        .L(2, getParams());
    }
    u = size;
    return size;
  }

  @Override
  public void d0(CodedOutputStream output)
                      throws IOException {
    if (v != 0) {
      output.r1(1, v);
    }
    if (w != null) {
      output.S0(2, getParams());
    }
  }
}
