/*
 * Protocol-buffer lite message with an int at field 1 (v) and an optional x2_2 message at field 2
 * (w), plus its builder b_2; the field order is the reverse of v_2's. Static parse and builder
 * entry points all pass the shared default instance z to GeneratedMessageLite. l1 answers the
 * MethodToInvoke requests, including the tag loop that reads both fields from a CodedInputStream.
 * E0 and d0 skip a zero v and a null w alike, which keeps the size memoized in u equal to the
 * bytes written. Builder mutators reach the private setters on the message held in t; a(), b() and
 * getParams() come from z2_2.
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

public final class w2_2 extends GeneratedMessageLite<w2_2, w2_2.b_2> implements z2_2 {
    /**
     * Parser built once on first GET_PARSER request; volatile for the double-checked lock in l1.
     */
    private static volatile Parser<w2_2> A;
    /**
     * x and y match the field numbers 1 and 2 that E0 and d0 use for v and w.
     */
    public static final int x = 1;
    public static final int y = 2;
    /**
     * Shared default instance returned by s2, used for GET_DEFAULT_INSTANCE and handed to the base
     * class by each static entry point.
     */
    private static final w2_2 z = new w2_2();
    /**
     * Field 1; zero counts as unset and is neither sized nor written.
     */
    private int v;
    /**
     * Field 2; null means unset, which b() reports and which E0 and d0 skip.
     */
    private x2_2 w;

    static {
        // Applied once at class load, before any static method passes z on.
        z.B1();
    }

    private w2_2() {
    }

    /**
     * Parse methods pair up with and without an ExtensionRegistryLite over CodedInputStream,
     * InputStream, byte[] and ByteString, each passing z with the input.
     */
    public static w2_2 A2(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.U1(z, input);
    }

    public static w2_2 B2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.V1(z, input, extensionRegistry);
    }

    public static w2_2 C2(InputStream input) throws IOException {
        return GeneratedMessageLite.W1(z, input);
    }

    public static w2_2 D2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.X1(z, input, extensionRegistry);
    }

    public static w2_2 E2(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Y1(z, data);
    }

    public static w2_2 F2(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Z1(z, data, extensionRegistry);
    }

    public static Parser<w2_2> G2() {
        return z.d1();
    }

    private void H2(x2_2.b_2 builderForValue) {
        w = builderForValue.build();
    }

    private void I2(x2_2 value) {
        // A null argument throws NullPointerException from getClass() before w changes, so
        // unsetting needs q2.
        value.getClass();
        w = value;
    }

    private void J2(int value) {
        v = value;
    }

    /**
     * In this class q2 clears the message and r2 the int, the opposite of v_2's pairing.
     */
    private void q2() {
        w = null;
    }

    private void r2() {
        v = 0;
    }

    public static w2_2 s2() {
        return z;
    }

    /**
     * A null w, or one identical to x2_2.o2(), is replaced by value; otherwise x2_2.q2(w) takes
     * value through J1 and the q1() result becomes w, so a non-default w is combined rather than
     * discarded.
     */
    private void t2(x2_2 value) {
        x2_2 current = this.w;
        if (current != null && current != x2_2.o2()) {
            this.w = x2_2.q2(this.w).J1(value).q1();
        } else {
            this.w = value;
        }
    }

    public static w2_2.b_2 u2() {
        return z.O();
    }

    public static w2_2.b_2 v2(w2_2 prototype) {
        return ((w2_2.b_2) z.O()).J1(prototype);
    }

    public static w2_2 w2(InputStream input) throws IOException {
        return GeneratedMessageLite.P1(z, input);
    }

    public static w2_2 x2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Q1(z, input, extensionRegistry);
    }

    public static w2_2 y2(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.S1(z, data);
    }

    public static w2_2 z2(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.T1(z, data, extensionRegistry);
    }

    @Override
    public int E0() {
        // -1 in u means the size has not been computed; any other value is trusted and returned at
        // once.
        int memoizedSize = this.u;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        int version = this.v;
        if (version != 0) {
            // Example: v of 0 and w null give size 0, and d0 then writes nothing.
            size = 0 + CodedOutputStream.c0(1, version);
        }
        if (w != null) {
            // w is non-null here, so getParams() yields w itself.
            size += CodedOutputStream.L(2, getParams());
        }
        this.u = size;
        return size;
    }

    @Override
    public int a() {
        return v;
    }

    @Override
    public boolean b() {
        // Only presence of field 2; getParams() still answers when this is false.
        return w != null;
    }

    @Override
    public void d0(CodedOutputStream output) throws IOException {
        // Field 1 is written before field 2; the conditions must stay the same as E0's so the
        // memoized size fits the output.
        int version = this.v;
        if (version != 0) {
            output.r1(1, version);
        }
        if (w != null) {
            output.S0(2, getParams());
        }
    }

    @Override
    public x2_2 getParams() {
        x2_2 params = this.w;
        // x2_2.o2() stands in for a null w so callers never receive null from this getter.
        return params == null ? x2_2.o2() : params;
    }

    @Override
    protected final Object l1(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // done is still false inside VISIT, so otherVersion != 0 ? true : done is just
        // otherVersion != 0.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new w2_2();
            case IS_INITIALIZED:
                return w2_2.z;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new w2_2.b_2();
            case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    w2_2 other = (w2_2) arg1;
                    int version = this.v;
                    boolean hasVersion = version != 0;
                    int otherVersion = other.v;
                    this.v = visitor.l(hasVersion, version, otherVersion != 0 ? true : done, otherVersion);
                    // v is decided first by visitor.l with zero meaning absent, then w by
                    // visitor.c from both messages.
                    this.w = visitor.c(this.w, other.w);
                    // left over from the generated visitor code; not used further
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                    return this;
                }
            case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Loops over tags until a zero tag or a tag g0 rejects, applying each
                    // recognised field to this instance.
                    while (!done) {
                        try {
                            try {
                                int tag = input.X();
                                if (tag != 0) {
                                    // field 1, varint
                                    if (tag == 8) {
                                        this.v = input.Y();
                                        continue;
                                    }
                                    // field 2, length-delimited message
                                    if (tag == 18) {
                                        GeneratedMessageLite current = this.w;
                                        GeneratedMessageLite.Builder builder;
                                        // Taking the builder before w is reassigned lets a
                                        // repeated field 2 be passed to it through J1, with q1()
                                        // replacing w; a first occurrence stays as parsed.
                                        if (current != null) {
                                            builder = (x2_2.b_2) current.O();
                                        } else {
                                            builder = null;
                                        }
                                        x2_2 parsed = this.w = input.F(x2_2.B2(), extensionRegistry);
                                        if (builder != null) {
                                            builder.J1(parsed);
                                            this.w = (x2_2) builder.q1();
                                        }
                                        continue;
                                    }
                                    // Unrecognised tags go to g0; true keeps the loop going, false
                                    // ends it.
                                    if (input.g0(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Failures surface as RuntimeException: protocol errors after
                                // j(this), other IOExceptions wrapped first into an
                                // InvalidProtocolBufferException with the same message.
                                throw new RuntimeException(e.j(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).j(this));
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Falls through to the closing return of z, like GET_DEFAULT_INSTANCE.
                    break;
                }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked: the outer test avoids locking once A exists, the inner one stops
                // a second parser being built when two threads race.
                if (A == null) {
                    synchronized (w2_2.class) {
                        if (A == null) {
                            A = new GeneratedMessageLite.DefaultInstanceBasedParser<>(w2_2.z);
                        }
                    }
                }
                return A;
            default:
                throw new UnsupportedOperationException();
        }
        return w2_2.z;
    }

    public static final class b_2 extends GeneratedMessageLite.Builder<w2_2, w2_2.b_2> implements z2_2 {
        /**
         * Each mutator runs F1() before calling a private setter on t and returns this: K1 nulls
         * w, L1 zeroes v, M1 combines, N1 and O1 set w, P1 sets v.
         */
        public w2_2.b_2 K1() {
            F1();
            ((w2_2) t).q2();
            return this;
        }

        public w2_2.b_2 L1() {
            F1();
            ((w2_2) t).r2();
            return this;
        }

        public w2_2.b_2 M1(x2_2 value) {
            F1();
            ((w2_2) t).t2(value);
            return this;
        }

        public w2_2.b_2 N1(x2_2.b_2 builderForValue) {
            F1();
            ((w2_2) t).H2(builderForValue);
            return this;
        }

        public w2_2.b_2 O1(x2_2 value) {
            F1();
            ((w2_2) t).I2(value);
            return this;
        }

        public w2_2.b_2 P1(int value) {
            F1();
            ((w2_2) t).J2(value);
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
        public x2_2 getParams() {
            return t.getParams();
        }

        private b_2() {
            // Private constructor, so builders are only made inside this file; it passes z to the
            // base builder.
            super(w2_2.z);
        }
    }
}
