/*
 * Holds an immutable protobuf-lite message with an int as field 1, an n_2 message as field 2 and
 * an e2_2 message as field 3, plus its builder b_2. Static parse methods pass the default instance
 * B to GeneratedMessageLite helpers, which call back into l1 for instances, builders, merging,
 * wire parsing and the parser. E0 caches the encoded size in u, and d0 writes fields 1, 2 and 3 in
 * that order, skipping unset ones. The builder works only through the private setters on its
 * wrapped instance t, after calling F1 each time.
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

public  final class c_2 extends
    GeneratedMessageLite<
        c_2, c_2.b_2> implements
    com.google.crypto.tink.proto.f_2 {
  private c_2() {
  }
  public static final int y = 1;
  /**
   * Zero counts as unset: E0 and d0 skip it, and VISIT passes v != 0 as its presence flag.
   */
  private int v;
  @Override
  public int a() {
    return v;
  }
  private void R2(int value) {
    
    v = value;
  }
  /**
   * Resetting to 0 makes the field read as unset everywhere.
   */
  private void w2() {  v = 0;
    
  }

  public static final int z = 2;
  /**
   * Null means field 2 is absent; h0 reports this, and f1 returns n_2.v2() instead of null.
   */
  private com.google.crypto.tink.proto.n_2 w;
  @Override
  public boolean h0() {
    return w != null;
  }
  @Override
  public com.google.crypto.tink.proto.n_2 f1() {
    return w == null ? com.google.crypto.tink.proto.n_2.v2() : w;
  }
  private void N2(com.google.crypto.tink.proto.n_2.b_2 builderForValue) {
    w = builderForValue.build();
  }
  private void O2(com.google.crypto.tink.proto.n_2 value) {
    // getClass() only forces a NullPointerException for null, so this setter never stores null.
    value.getClass();
  w = value;
    
    }
  private void u2() {  w = null;
    
  }
  private void y2(com.google.crypto.tink.proto.n_2 value) {
  // A null w, or one that is n_2's default instance, is replaced by value. Otherwise w becomes
  // n_2.y2(w).J1(value).q1().
  if (w != null &&
      w != com.google.crypto.tink.proto.n_2.v2()) {
    w =
      com.google.crypto.tink.proto.n_2.y2(w).J1(value).q1();
  } else {
    w = value;
  }
  
  }

  public static final int A = 3;
  /**
   * Field 3 follows the same pattern as field 2: null means absent, J substitutes e2_2.v2(), and
   * G0 reports presence.
   */
  private e2_2 x;
  @Override
  public boolean G0() {
    return x != null;
  }
  @Override
  public e2_2 J() {
    return x == null ? e2_2.v2() : x;
  }
  private void P2(e2_2.b_2 builderForValue) {
    x = builderForValue.build();
  }
  private void Q2(e2_2 value) {
    value.getClass();
  x = value;
    
    }
  private void v2() {  x = null;
    
  }
  private void z2(e2_2 value) {
  // Same rule as y2: a null or default x is replaced by value, otherwise x is rebuilt from
  // e2_2.y2(x).J1(value).q1().
  if (x != null &&
      x != e2_2.v2()) {
    x =
      e2_2.y2(x).J1(value).q1();
  } else {
    x = value;
  }
  
  }

  public static c_2 I2(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.W1(
        B, input);
  }
  public static c_2 J2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.X1(
        B, input, extensionRegistry);
  }
  public static c_2 E2(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.S1(B, data);
  }
  public static c_2 F2(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.T1(
        B, data, extensionRegistry);
  }
  public static c_2 K2(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Y1(B, data);
  }
  public static c_2 L2(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Z1(
        B, data, extensionRegistry);
  }
  public static c_2 C2(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.P1(
        B, input);
  }
  public static c_2 D2(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Q1(
        B, input, extensionRegistry);
  }
  public static c_2 G2(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.U1(B, input);
  }
  public static c_2 H2(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.V1(
        B, input, extensionRegistry);
  }

  public static c_2.b_2 A2() {
    // A2 returns an empty builder from B, and B2 applies J1(prototype) to such a builder.
    return (c_2.b_2) B.O();
  }
  public static c_2.b_2 B2(c_2 prototype) {
    return ((c_2.b_2) B.O()).J1(prototype);
  }

  @Override
  protected final Object l1(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new c_2();
      }
      case IS_INITIALIZED: {
        return B;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new c_2.b_2();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        c_2 other = (c_2) arg1;
        // Presence for the int is v != 0, so a zero on either side is treated as unset by the
        // visitor.
        v = visitor.l(v != 0, v,
            other.v != 0, other.v);
        w = visitor.c(
            w, other.w);
        x = visitor.c(
            x, other.x);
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
        while (!done) {
          try {
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is (1 << 3) | 0: field 1 as a varint.
              case 8: {
                v = input.Y();
                break;
              }
              // Tag 18 is field 2, length-delimited. An existing w is turned into a builder and
              // the parsed message is merged into it, so repeated occurrences combine.
              case 18: {
                com.google.crypto.tink.proto.n_2.b_2 subBuilder = null;
                if (w != null) {
                  subBuilder = (com.google.crypto.tink.proto.n_2.b_2) w.O();
                }
                w = (com.google.crypto.tink.proto.n_2) input.F(
                    com.google.crypto.tink.proto.n_2.J2(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.J1(w);
                  w = (com.google.crypto.tink.proto.n_2) subBuilder.q1();
                }
                break;
              }
              // Tag 26 is (3 << 3) | 2: field 3, length-delimited. Repeated occurrences are merged
              // the same way as for tag 18.
              case 26: {
                e2_2.b_2 subBuilder = null;
                if (x != null) {
                  subBuilder = (e2_2.b_2) x.O();
                }
                x = (e2_2) input.F(
                    e2_2.J2(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.J1(x);
                  x = (e2_2) subBuilder.q1();
                }
                break;
              }
              default: {
                // A false result from g0 for an unhandled tag ends parsing.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave the loop unchecked. IOException is converted into
            // InvalidProtocolBufferException first.
            throw new RuntimeException(e.j(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).j(this));
          } finally {
          }
        }
      }
      // Reached by falling out of MERGE_FROM_STREAM, which has no return of its own, so a finished
      // parse returns B.
      case GET_DEFAULT_INSTANCE: {
        return B;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile C creates at most one parser.
        if (C == null) {          synchronized (c_2.class) {
            if (C == null) {
              C = 
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(B);
            }
          }
        }
        return C;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  @Override
  public int E0() {
    // u holds the cached size, where -1 means not computed yet.
    int size = u;
    if (size != -1) return size;

    size = 0;
    // For example, field 1 holding 150 takes the key byte 8 plus two varint bytes, because 150
    // needs two 7-bit groups: 3 bytes.
    if (v != 0) {
      size += CodedOutputStream
        .c0(
          1, v);
    }
    if (w != null) {
      size += CodedOutputStream
        .L(
          2, f1());
    }
    if (x != null) {
      size += CodedOutputStream
        .L(
          3, J());
    }
    u = size;
    return size;
  }

  @Override
  public void d0(CodedOutputStream output)
                      throws IOException {
    // Order and skip rules mirror E0 so that the written bytes match the cached size.
    if (v != 0) {
      output.r1(1, v);
    }
    if (w != null) {
      output.S0(2, f1());
    }
    if (x != null) {
      output.S0(3, J());
    }
  }

  private static final c_2 B;
  static {
    B = new c_2();
    // B is built once at class load, and B1 is called on it before use.
    B.B1();
  }

  public static c_2 x2() {
    return B;
  }

  private static volatile Parser<c_2> C;

  public static Parser<c_2> M2() {
    return B.d1();
  }
  public static final class b_2 extends
      GeneratedMessageLite.Builder<
        c_2, c_2.b_2> implements
      com.google.crypto.tink.proto.f_2 {
    private b_2() {
      // Builders start from the default instance B.
      super(c_2.B);
    }
    @Override
    public boolean G0() {
      return t.G0();
    }
    @Override
    public e2_2 J() {
      return t.J();
    }
    /**
     * L1 clears field 3, M1 resets field 1 to 0 and K1 clears field 2, each after F1.
     */
    public c_2.b_2 L1() {  F1();
      ((c_2) t).v2();
 
      return this;
    }

    public c_2.b_2 M1() {  F1();
      ((c_2) t).w2();
 
      return this;
    }

    public c_2.b_2 K1() {  F1();
      ((c_2) t).u2();
 
      return this;
    }

    /**
     * O1 and N1 merge into fields 3 and 2 through z2 and y2. T1 and Q1 replace those fields
     * outright, and S1 and P1 store the result of build() on the given builder.
     */
    public c_2.b_2 O1(e2_2 value) {
  F1();
      ((c_2) t).z2(value);
      return this;
    }

    public c_2.b_2 N1(com.google.crypto.tink.proto.n_2 value) {
  F1();
      ((c_2) t).y2(value);
      return this;
    }

    public c_2.b_2 S1(
        e2_2.b_2 builderForValue) {
      F1();
      ((c_2) t).P2(builderForValue);
      return this;
    }
    public c_2.b_2 T1(e2_2 value) {
      F1();
      ((c_2) t).Q2(value);
      return this;
    }

    /**
     * Any int is accepted; setting 0 leaves field 1 reading as unset.
     */
    public c_2.b_2 U1(int value) {
      F1();
      ((c_2) t).R2(value);
      return this;
    }

    @Override
    public int a() {
      return t.a();
    }

    public c_2.b_2 P1(
        com.google.crypto.tink.proto.n_2.b_2 builderForValue) {
      F1();
      ((c_2) t).N2(builderForValue);
      return this;
    }
    public c_2.b_2 Q1(com.google.crypto.tink.proto.n_2 value) {
      F1();
      ((c_2) t).O2(value);
      return this;
    }

    @Override
    public boolean h0() {
      return t.h0();
    }
    @Override
    public com.google.crypto.tink.proto.n_2 f1() {
      return t.f1();
    }
  }

}
