/*
 * A protobuf lite message with a bytes value v as field 2 and an optional nested s2_2 message w as
 * field 3. The builder b_2 changes its instance t only through the private setters. l1 handles
 * construction, merging and stream parsing, while E0 and d0 size and write the fields and skip an
 * empty v and a null w. A shared default instance z seeds every builder and parse helper, and a
 * parser is created lazily under a class lock.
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

public final class a2_2 extends
    GeneratedMessageLite<
        a2_2, a2_2.b_2> implements
    b2_2 {
  private a2_2() {
    // v starts at ByteString.w, the value q2 restores through the default instance and the one
    // VISIT tests against to decide presence.
    v = ByteString.w;
  }
  /** Field number of the bytes field. */
  public static final int x = 2;
  private ByteString v;

  @Override
  public ByteString W() {
    return v;
  }

  private void H2(ByteString value) {
    // getClass() throws NullPointerException on null before the field is touched, so a rejected
    // call leaves v unchanged; E0 and d0 call isEmpty on v without a null check.
    value.getClass();

    this.v = value;
  }

  private void q2() {

    // Resets v to whatever the default instance z holds, which is the constructor's starting
    // value.
    v = s2().W();
  }

  /** Field number of the message field. */
  public static final int y = 3;
  private s2_2 w;

  @Override
  public boolean Q0() {
    return w != null;
  }

  @Override
  public s2_2 y() {
    // Returns s2_2.D2() instead of null when unset, so only Q0 can tell an absent message from a
    // default one.
    return w == null ? s2_2.D2() : w;
  }

  private void J2(s2_2 value) {
    value.getClass();
    w = value;
  }

  private void I2(s2_2.b_2 builderForValue) {
    // Stores the built result directly, with no explicit null check as in J2.
    w = builderForValue.build();
  }

  /**
   * Merges instead of replacing: only when w already holds something other than s2_2.D2() is it
   * passed through s2_2.H2 and combined with value via J1 and q1; if w is null or is that default,
   * value is stored as given.
   */
  private void t2(s2_2 value) {
    if (w != null &&
        w != s2_2.D2()) {
      w =
        s2_2.H2(w).J1(value).q1();
    } else {
      w = value;
    }
  }

  private void r2() {
    w = null;
  }

  /**
   * Each static parse overload below passes the shared default instance z to the matching
   * GeneratedMessageLite helper, along with the given bytes, stream or coded stream and optional
   * extension registry.
   */
  public static a2_2 y2(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.S1(z, data);
  }
  public static a2_2 z2(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.T1(z, data, extensionRegistry);
  }
  public static a2_2 E2(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Y1(z, data);
  }
  public static a2_2 F2(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Z1(z, data, extensionRegistry);
  }
  public static a2_2 C2(InputStream input)
      throws IOException {
    return GeneratedMessageLite.W1(z, input);
  }
  public static a2_2 D2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.X1(z, input, extensionRegistry);
  }
  public static a2_2 w2(InputStream input)
      throws IOException {
    return GeneratedMessageLite.P1(z, input);
  }
  public static a2_2 x2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Q1(z, input, extensionRegistry);
  }
  public static a2_2 A2(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.U1(z, input);
  }
  public static a2_2 B2(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.V1(z, input, extensionRegistry);
  }

  public static a2_2.b_2 u2() {
    return z.O();
  }
  public static a2_2.b_2 v2(a2_2 prototype) {
    return ((a2_2.b_2) z.O()).J1(prototype);
  }

  /**
   * Every mutating method calls F1 before touching t, delegates to the outer class's private
   * setter and returns this for chaining; the getters read t directly.
   */
  public static final class b_2 extends
      GeneratedMessageLite.Builder<
        a2_2, a2_2.b_2> implements
      b2_2 {
    private b_2() {
      super(a2_2.z);
    }

    @Override
    public ByteString W() {
      return t.W();
    }

    public a2_2.b_2 N1(ByteString value) {
      F1();
      t.H2(value);
      return this;
    }

    public a2_2.b_2 K1() {
      F1();
      t.q2();
      return this;
    }

    @Override
    public boolean Q0() {
      return t.Q0();
    }

    @Override
    public s2_2 y() {
      return t.y();
    }

    public a2_2.b_2 P1(s2_2 value) {
      F1();
      t.J2(value);
      return this;
    }

    public a2_2.b_2 O1(
        s2_2.b_2 builderForValue) {
      F1();
      t.I2(builderForValue);
      return this;
    }

    public a2_2.b_2 M1(s2_2 value) {
      F1();
      t.t2(value);
      return this;
    }

    public a2_2.b_2 L1() {
      F1();
      t.r2();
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
        return new a2_2();
      }
      case IS_INITIALIZED: {
        return a2_2.z;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new a2_2.b_2();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        a2_2 other = (a2_2) arg1;
        ByteString thisValue = this.v;
        ByteString empty = ByteString.w;
        boolean thisHasValue = thisValue != empty;
        ByteString otherValue = other.v;
        // done is still false here, so the other side's flag is simply whether other.v differs
        // from the empty constant.
        this.v = visitor.v(thisHasValue, thisValue, otherValue != empty ? true : done, otherValue);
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
                // field 2, length-delimited bytes
                if (tag == 18) {
                  // Tag 18 is (2 << 3) | 2: field 2 with wire type 2. A repeated field 2
                  // overwrites the earlier bytes.
                  this.v = input.v();
                  continue;
                }
                // field 3, nested message; merged into an existing value if present
                if (tag == 26) {
                  // Tag 26 is (3 << 3) | 2. The old value is taken as a builder before the parse
                  // below overwrites this.w, so a second field 3 is combined with the first and
                  // not lost.
                  GeneratedMessageLite current = this.w;
                  GeneratedMessageLite.Builder builder;
                  if (current != null) {
                    builder = (s2_2.b_2) current.O();
                  } else {
                    builder = null;
                  }
                  s2_2 message = this.w = input.F(s2_2.S2(), extensionRegistry);
                  if (builder != null) {
                    builder.J1(message);
                    this.w = (s2_2) builder.q1();
                  }
                  continue;
                }
                // Any other nonzero tag goes to g0; the loop goes on only when it returns true,
                // and a zero tag or a false result ends parsing.
                if (input.g0(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.j(this));
            } catch (IOException e) {
              // An IOException is rewrapped as InvalidProtocolBufferException with the same
              // message, so both failure kinds surface as a RuntimeException carrying that type.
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
        // Double-checked creation: the volatile A is read without the lock, and the parser is
        // built at most once under the class lock.
        if (A == null) {
          synchronized (a2_2.class) {
            if (A == null) {
              A = new GeneratedMessageLite.DefaultInstanceBasedParser<>(a2_2.z);
            }
          }
        }
        return A;
      default:
        throw new UnsupportedOperationException();
    }
    // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here and return the shared default
    // instance.
    return a2_2.z;
  }

  /**
   * Built by the private constructor, then passed to B1 in the static block below.
   */
  private static final a2_2 z = new a2_2();
  static {
    z.B1();
  }

  public static a2_2 s2() {
    return z;
  }

  private static volatile Parser<a2_2> A;

  public static Parser<a2_2> G2() {
    return z.d1();
  }

  @Override
  public int E0() {
    // The inherited u caches the result, with -1 meaning not yet computed, so the sum is worked
    // out once and reused.
    int size = u;
    if (size != -1) return size;

    size = 0;
    // These conditions must match d0, or the size would disagree with the bytes written; a fresh
    // message has neither field and sizes to 0.
    if (!v.isEmpty()) {
      size += CodedOutputStream
        .o(2, v);
    }
    if (w != null) {
      size += CodedOutputStream
        .L(3, y());
    }
    u = size;
    return size;
  }

  @Override
  public void d0(CodedOutputStream output)
                      throws IOException {
    if (!v.isEmpty()) {
      output.A0(2, v);
    }
    if (w != null) {
      output.S0(3, y());
    }
  }
}
