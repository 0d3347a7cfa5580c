/*
 * Holds an immutable protobuf-lite message with a string as field 1 and an n2_2 message as field
 * 2, plus its builder b_2. Every static parse method hands the shared default instance z to a
 * GeneratedMessageLite helper. Those helpers call back into l1, which supplies new instances,
 * builders, field-wise merging, wire parsing, the default instance and the parser. E0 computes and
 * caches the encoded size, and d0 writes the same fields in the same order. Builder setters change
 * the wrapped instance t through the private setters, after calling F1.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public  final class c3_2 extends
    GeneratedMessageLite<
        c3_2, c3_2.b_2> implements
    d3_2 {
  private c3_2() {
    // The string starts empty, not null, so j0 never returns null and the isEmpty checks in E0, d0
    // and VISIT need no null test.
    v = "";
  }
  public static final int x = 1;
  /**
   * An empty string counts as unset: E0 and d0 skip it and VISIT reports it as absent.
   */
  private String v;
  @Override
  public String j0() {
    return v;
  }
  @Override
  public ByteString
      X0() {
    // A new ByteString is built from v on each call; nothing is cached.
    return ByteString.D(v);
  }
  public static final int y = 2;
  /**
   * Null means field 2 is absent; S0 reports exactly this, while I0 hides it.
   */
  private n2_2 w;
  @Override
  public boolean S0() {
    return w != null;
  }
  @Override
  public n2_2 I0() {
    // Never returns null, because an absent field reads as n2_2.v2().
    return w == null ? n2_2.v2() : w;
  }
  private void I2(n2_2.b_2 builderForValue) {
    w = builderForValue.build();
  }
  private void J2(n2_2 value) {
    // getClass() is called only for its NullPointerException on a null argument, so w never
    // becomes null through this setter.
    value.getClass();
    w = value;
  }
  private void K2(
      String value) {
    value.getClass();
    v = value;
  }
  private void L2(
      ByteString value) {
    value.getClass();
    // The bytes are first passed to AbstractMessageLite.D, and only then converted to a String
    // with t0().
    AbstractMessageLite.D(value);
    v = value.t0();
  }
  private void r2() {
    w = null;
  }
  private void s2() {
    // Resets to the default instance's value, which the constructor sets to "".
    v = t2().j0();
  }

  public static c3_2 D2(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.W1(
        z, input);
  }
  public static c3_2 E2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.X1(
        z, input, extensionRegistry);
  }
  public static c3_2 z2(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.S1(z, data);
  }
  public static c3_2 A2(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.T1(
        z, data, extensionRegistry);
  }
  public static c3_2 F2(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Y1(z, data);
  }
  public static c3_2 G2(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Z1(
        z, data, extensionRegistry);
  }
  public static c3_2 x2(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.P1(
        z, input);
  }
  public static c3_2 y2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Q1(
        z, input, extensionRegistry);
  }
  public static c3_2 B2(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.U1(z, input);
  }
  public static c3_2 C2(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.V1(
        z, input, extensionRegistry);
  }

  public static c3_2.b_2 v2() {
    // Returns a fresh builder obtained from the default instance; w2 does the same and then
    // applies J1(prototype) to it.
    return (c3_2.b_2) z.O();
  }
  public static c3_2.b_2 w2(c3_2 prototype) {
    return ((c3_2.b_2) z.O()).J1(prototype);
  }
  private void u2(n2_2 value) {
  // A null w, or one that is the default instance itself, is simply replaced by value. Otherwise
  // the result is n2_2.x2(w).J1(value).q1(), so the stored object is newly built from both.
  if (w != null &&
      w != n2_2.v2()) {
    w =
      n2_2.x2(w).J1(value).q1();
  } else {
    w = value;
  }
  }

  @Override
  protected final Object l1(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single dispatch point through which GeneratedMessageLite asks this class for instances,
    // merging, parsing and its parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new c3_2();
      }
      case IS_INITIALIZED: {
        return z;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new c3_2.b_2();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        c3_2 other = (c3_2) arg1;
        // For a string, presence is passed as non-empty, so an empty string on either side counts
        // as unset when the visitor picks the result.
        v = visitor.p(!v.isEmpty(),
            v, !other.v.isEmpty(), other.v);
        w = visitor.c(
            w, other.w);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = 
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = 
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag after tag until tag 0 or until an unknown field cannot be skipped.
        while (!done) {
          try {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
              case 10: {
                String s = input.W();
                v = s;
                break;
              }
              // Tag 18 is (2 << 3) | 2. If w already holds a value, the newly read message is
              // merged into a builder made from it, so two occurrences of field 2 combine instead
              // of the later one replacing the earlier one.
              case 18: {
                n2_2.b_2 subBuilder = null;
                if (w != null) {
                  subBuilder = (n2_2.b_2) w.O();
                }
                w = (n2_2) input.F(
                    n2_2.I2(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.J1(w);
                  w = (n2_2) subBuilder.q1();
                }
                break;
              }
              default: {
                // Fields with other tags are handed to g0; a false result stops the loop.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave l1 as unchecked RuntimeExceptions. A plain IOException is first
            // wrapped in an InvalidProtocolBufferException carrying the same message.
            throw new RuntimeException(e.j(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).j(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so once its loop ends control falls into this case and
      // returns z.
      case GET_DEFAULT_INSTANCE: {
        return z;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile A means at most one parser is created, even when
        // threads race here.
        if (A == null) {          synchronized (c3_2.class) {
            if (A == null) {
              A = 
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(z);
            }
          }
        }
        return A;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  @Override
  public int E0() {
    // -1 in u means not yet computed. Any other value is returned at once, so the size is computed
    // once and reused.
    int size = u;
    if (size != -1) return size;

    size = 0;
    // For example, field 1 holding "abc" takes the key byte 10, one length byte and three data
    // bytes: 5 bytes.
    if (!v.isEmpty()) {
      size += CodedOutputStream
        .Z(
          1, j0());
    }
    if (w != null) {
      size += CodedOutputStream
        .L(
          2, I0());
    }
    u = size;
    return size;
  }

  @Override
  public void d0(CodedOutputStream output)
                      throws IOException {
    // Writes in the same order and with the same skip rules as E0, so the written length matches
    // the cached size.
    if (!v.isEmpty()) {
      output.o1(1, j0());
    }
    if (w != null) {
      output.S0(2, I0());
    }
  }

  private static final c3_2 z;
  static {
    // The default instance is created once when the class loads, and B1 is called on it before any
    // parse or builder can reach it.
    z = new c3_2();
    z.B1();
  }

  public static c3_2 t2() {
    return z;
  }

  private static volatile Parser<c3_2> A;

  public static Parser<c3_2> H2() {
    // Reaches the parser through z.d1() rather than reading A directly.
    return z.d1();
  }
  public static final class b_2 extends
      GeneratedMessageLite.Builder<
        c3_2, c3_2.b_2> implements
      d3_2 {
    private b_2() {
      // Every builder starts from the default instance z.
      super(c3_2.z);
    }

    @Override
    public boolean S0() {
      return t.S0();
    }
    @Override
    public n2_2 I0() {
      return t.I0();
    }
    /**
     * K1 clears field 2 and L1 resets field 1. Like every setter below, each calls F1 before
     * touching t.
     */
    public c3_2.b_2 K1() {  F1();
      ((c3_2) t).r2();
 
      return this;
    }

    public c3_2.b_2 L1() {  F1();
      ((c3_2) t).s2();

      return this;
    }
    public c3_2.b_2 M1(n2_2 value) {
  F1();
      ((c3_2) t).u2(value);
      return this;
    }

    public c3_2.b_2 N1(n2_2.b_2 builderForValue) {
  F1();
      ((c3_2) t).I2(builderForValue);
      return this;
    }

    public c3_2.b_2 O1(n2_2 value) {
  F1();
      ((c3_2) t).J2(value);
      return this;
    }

    public c3_2.b_2 P1(
        String value) {
      F1();
      ((c3_2) t).K2(value);
      return this;
    }
    public c3_2.b_2 Q1(
        ByteString value) {
      F1();
      ((c3_2) t).L2(value);
      return this;
    }
    @Override
    public String j0() {
      return t.j0();
    }
    @Override
    public ByteString
        X0() {
      return t.X0();
    }
  }

}
