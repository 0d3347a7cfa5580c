/*
 * Protocol-buffer lite message with two fields, an optional y_2 message at field 1 (v) and an int
 * at field 2 (w), plus the builder b_2 that edits it. All static parse and builder entry points
 * pass the shared default instance z to GeneratedMessageLite. l1 answers the MethodToInvoke
 * requests: new instances and builders, the parser, merging through a visitor, and reading fields
 * from a CodedInputStream. E0 and d0 skip the same cases, a null v and a zero w, so the size
 * cached in u matches what d0 writes. Builder mutators call the private setters on the message
 * held in t, and w_2 declares the getters both sides share.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class v_2 extends GeneratedMessageLite<v_2, v_2.b_2> implements w_2 {
    /**
     * Created lazily in l1's GET_PARSER case; volatile so the double-checked lock there makes a
     * fully built parser visible to other threads.
     */
    private static volatile Parser<v_2> A;
    /**
     * x and y hold field numbers 1 and 2, the same numbers E0 and d0 pass for v and w.
     */
    public static final int x = 1;
    public static final int y = 2;
    /**
     * Shared default instance, returned by s2 and by the GET_DEFAULT_INSTANCE path of l1, and
     * passed to the base class by every static entry point.
     */
    private static final v_2 z = new v_2();
    /**
     * Field 1; null means unset, which b() reports and which E0 and d0 skip.
     */
    private y_2 v;
    /**
     * Field 2; zero counts as unset and is neither sized nor written.
     */
    private int w;

    static {
        // Runs once at class load, so B1() has been applied to z before any static method can hand
        // z on.
        z.B1();
    }

    private v_2() {
    }

    /**
     * Parse entry points come in pairs, with and without an ExtensionRegistryLite, over
     * CodedInputStream, InputStream, byte[] and ByteString; each passes z along with the input.
     */
    public static v_2 A2(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.U1(z, input);
    }

    public static v_2 B2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.V1(z, input, extensionRegistry);
    }

    public static v_2 C2(InputStream input) throws IOException {
        return GeneratedMessageLite.W1(z, input);
    }

    public static v_2 D2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.X1(z, input, extensionRegistry);
    }

    public static v_2 E2(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Y1(z, data);
    }

    public static v_2 F2(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Z1(z, data, extensionRegistry);
    }

    public static Parser<v_2> G2() {
        return z.d1();
    }

    private void H2(int value) {
        w = value;
    }

    private void I2(y_2.b_2 builderForValue) {
        v = builderForValue.build();
    }

    private void J2(y_2 value) {
        // getClass() throws NullPointerException on a null argument before v is touched, so
        // clearing must go through r2 instead.
        value.getClass();
        v = value;
    }

    private void q2() {
        w = 0;
    }

    private void r2() {
        v = null;
    }

    public static v_2 s2() {
        return z;
    }

    /**
     * If v is null or is the very object y_2.n2() returns, value simply replaces it; otherwise
     * y_2.p2(v) is given value through J1 and its q1() result becomes v, so an existing
     * non-default v is combined with value rather than dropped.
     */
    private void t2(y_2 value) {
        y_2 current = v;
        if (current != null && current != y_2.n2()) {
            v = y_2.p2(v).J1(value).q1();
        } else {
            v = value;
        }
    }

    public static v_2.b_2 u2() {
        return z.O();
    }

    public static v_2.b_2 v2(v_2 prototype) {
        return ((v_2.b_2) z.O()).J1(prototype);
    }

    public static v_2 w2(InputStream input) throws IOException {
        return GeneratedMessageLite.P1(z, input);
    }

    public static v_2 x2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Q1(z, input, extensionRegistry);
    }

    public static v_2 y2(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.S1(z, data);
    }

    public static v_2 z2(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.T1(z, data, extensionRegistry);
    }

    @Override
    public int E0() {
        // u caches the size: -1 means not yet computed, and any other value is returned without
        // looking at the fields again.
        int memoizedSize = this.u;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (v != null) {
            // getParams() returns v itself here because v is already known to be non-null.
            size = 0 + CodedOutputStream.L(1, getParams());
        }
        int version = this.w;
        // Example: with v null and w 0 both branches are skipped, the size is 0 and d0 writes no
        // bytes.
        if (version != 0) {
            size += CodedOutputStream.c0(2, version);
        }
        this.u = size;
        return size;
    }

    @Override
    public boolean b() {
        // Reports presence of field 1 only; getParams() still returns a value when this is false.
        return v != null;
    }

    @Override
    public int d() {
        return w;
    }

    @Override
    public void d0(CodedOutputStream output) throws IOException {
        // Bytes come out in field order, 1 then 2; these skip conditions must stay identical to
        // E0's or the cached size and the written bytes disagree.
        if (v != null) {
            output.S0(1, getParams());
        }
        int version = this.w;
        if (version != 0) {
            output.r1(2, version);
        }
    }

    @Override
    public y_2 getParams() {
        y_2 params = v;
        // Falls back to y_2.n2() instead of null, so callers need no null check; b() tells the two
        // cases apart.
        return params == null ? y_2.n2() : params;
    }

    @Override
    protected final Object l1(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // done stays false until the stream loop ends, so in VISIT the expression otherVersion !=
        // 0 ? true : done reduces to otherVersion != 0.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new v_2();
            case IS_INITIALIZED:
                return v_2.z;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new v_2.b_2();
            case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    v_2 other = (v_2) arg1;
                    // The message field is decided by visitor.c from both sides; w goes through
                    // visitor.l with a presence flag per side, where zero counts as absent.
                    v = visitor.c(v, other.v);
                    int version = this.w;
                    boolean hasVersion = version != 0;
                    int otherVersion = other.w;
                    this.w = visitor.l(hasVersion, version, otherVersion != 0 ? true : done, otherVersion);
                    // left over from the generated visitor code; not used further
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                    return this;
                }
            case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Reads tag after tag until a zero tag or one that g0 declines; each
                    // recognised field is applied to this instance.
                    while (!done) {
                        try {
                            try {
                                int tag = input.X();
                                if (tag != 0) {
                                    // field 1, length-delimited message
                                    if (tag == 10) {
                                        GeneratedMessageLite current = v;
                                        GeneratedMessageLite.Builder builder;
                                        // The builder is taken from the earlier v before v is
                                        // overwritten, so a repeated field 1 is fed into it
                                        // through J1 and the q1() result replaces v; a first
                                        // occurrence is kept exactly as parsed.
                                        if (current != null) {
                                            builder = (y_2.b_2) current.O();
                                        } else {
                                            builder = null;
                                        }
                                        y_2 parsed = v = input.F(y_2.A2(), extensionRegistry);
                                        if (builder != null) {
                                            builder.J1(parsed);
                                            v = (y_2) builder.q1();
                                        }
                                        continue;
                                    }
                                    // field 2, varint
                                    if (tag == 16) {
                                        this.w = input.Y();
                                        continue;
                                    }
                                    // Any other tag goes to g0: the loop goes on while it returns
                                    // true and ends when it returns false.
                                    if (input.g0(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Both failure kinds leave l1 as a RuntimeException: the protocol
                                // exception after j(this), and a plain IOException first rewrapped
                                // with its message.
                                throw new RuntimeException(e.j(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).j(this));
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // break falls through to the final return of z, as GET_DEFAULT_INSTANCE does.
                    break;
                }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized check skips the lock once A is set; the second check inside
                // stops two threads that both saw null from building two parsers.
                if (A == null) {
                    synchronized (v_2.class) {
                        if (A == null) {
                            A = new GeneratedMessageLite.DefaultInstanceBasedParser<>(v_2.z);
                        }
                    }
                }
                return A;
            default:
                throw new UnsupportedOperationException();
        }
        return v_2.z;
    }

    public static final class b_2 extends GeneratedMessageLite.Builder<v_2, v_2.b_2> implements w_2 {
        /**
         * Every mutator calls F1() and then a private setter on t, returning this for chaining: K1
         * zeroes w, L1 nulls v, M1 combines, N1 sets w, O1 and P1 set v.
         */
        public v_2.b_2 K1() {
            F1();
            ((v_2) t).q2();
            return this;
        }

        public v_2.b_2 L1() {
            F1();
            ((v_2) t).r2();
            return this;
        }

        public v_2.b_2 M1(y_2 value) {
            F1();
            ((v_2) t).t2(value);
            return this;
        }

        public v_2.b_2 N1(int value) {
            F1();
            ((v_2) t).H2(value);
            return this;
        }

        public v_2.b_2 O1(y_2.b_2 builderForValue) {
            F1();
            ((v_2) t).I2(builderForValue);
            return this;
        }

        public v_2.b_2 P1(y_2 value) {
            F1();
            ((v_2) t).J2(value);
            return this;
        }

        @Override
        public boolean b() {
            return t.b();
        }

        @Override
        public int d() {
            return t.d();
        }

        @Override
        public y_2 getParams() {
            return t.getParams();
        }

        private b_2() {
            // The private constructor keeps direct creation inside this file and hands z to the
            // base builder.
            super(v_2.z);
        }
    }
}
