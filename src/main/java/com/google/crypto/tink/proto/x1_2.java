/*
 * Protocol-buffer lite message holding an int at field 1 (v) and bytes at field 2 (w), with
 * builder b_2 editing the message held in t through private setters. The int is skipped when zero
 * and the bytes when isEmpty() is true, in both E0's count and d0's output, so the size memoized
 * in u agrees with the written bytes. l1 answers the MethodToInvoke requests, among them the tag
 * loop that reads both fields from a CodedInputStream. Static parse methods accept the same inputs
 * as in v_2 and w2_2 but under different letters.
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

public final class x1_2 extends GeneratedMessageLite<x1_2, x1_2.b_2> implements y1_2 {
    /**
     * Built lazily under the double-checked lock in l1; volatile so other threads see it fully
     * constructed.
     */
    private static volatile Parser<x1_2> A;
    /**
     * x and y are the field numbers 1 and 2 used for v and w in E0 and d0.
     */
    public static final int x = 1;
    public static final int y = 2;
    /**
     * Default instance returned by q2 and by GET_DEFAULT_INSTANCE, and the one o2 copies its bytes
     * from.
     */
    private static final x1_2 z = new x1_2();
    /**
     * Field 1; zero is neither sized nor written.
     */
    private int v;
    /**
     * Field 2; starts as ByteString.w, and is left out of the output whenever isEmpty() is true.
     */
    private ByteString w = ByteString.w;

    static {
        z.B1();
    }

    private x1_2() {
    }

    /**
     * Entry points here are lettered differently from the sibling messages: A2 takes an
     * InputStream with a registry, x2 and y2 a CodedInputStream, z2 a bare InputStream.
     */
    public static x1_2 A2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.X1(z, input, extensionRegistry);
    }

    public static x1_2 B2(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Y1(z, data);
    }

    public static x1_2 C2(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Z1(z, data, extensionRegistry);
    }

    public static Parser<x1_2> D2() {
        return z.d1();
    }

    private void E2(ByteString value) {
        // getClass() makes a null argument throw NullPointerException before w is replaced, so o2
        // is the way to reset it.
        value.getClass();
        w = value;
    }

    private void F2(int value) {
        v = value;
    }

    private void o2() {
        // Resets w to whatever the default instance z holds in its own w.
        w = q2().c();
    }

    private void p2() {
        v = 0;
    }

    public static x1_2 q2() {
        return z;
    }

    public static x1_2.b_2 r2() {
        return z.O();
    }

    public static x1_2.b_2 s2(x1_2 prototype) {
        return ((x1_2.b_2) z.O()).J1(prototype);
    }

    public static x1_2 t2(InputStream input) throws IOException {
        return GeneratedMessageLite.P1(z, input);
    }

    public static x1_2 u2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Q1(z, input, extensionRegistry);
    }

    public static x1_2 v2(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.S1(z, data);
    }

    public static x1_2 w2(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.T1(z, data, extensionRegistry);
    }

    public static x1_2 x2(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.U1(z, input);
    }

    public static x1_2 y2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.V1(z, input, extensionRegistry);
    }

    public static x1_2 z2(InputStream input) throws IOException {
        return GeneratedMessageLite.W1(z, input);
    }

    @Override
    public int E0() {
        int memoizedSize = this.u;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // u is -1 until the first computation; afterwards the cached value is returned without
        // reading v or w.
        int type = this.v;
        if (type != 0) {
            size = 0 + CodedOutputStream.c0(1, type);
        }
        if (!w.isEmpty()) {
            // Example: v of 0 and w empty give size 0 and nothing written by d0.
            size += CodedOutputStream.o(2, w);
        }
        this.u = size;
        return size;
    }

    @Override
    public int a() {
        return v;
    }

    @Override
    public ByteString c() {
        return w;
    }

    @Override
    public void d0(CodedOutputStream output) throws IOException {
        int type = this.v;
        if (type != 0) {
            output.r1(1, type);
        }
        // Must keep the same empty-bytes test as E0 so the memoized size matches.
        if (!w.isEmpty()) {
            output.A0(2, w);
        }
    }

    @Override
    protected final Object l1(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // done is false within VISIT, so otherValue != empty ? true : done is just otherValue !=
        // empty.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new x1_2();
            case IS_INITIALIZED:
                return x1_2.z;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new x1_2.b_2();
            case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    x1_2 other = (x1_2) arg1;
                    int type = this.v;
                    boolean hasType = type != 0;
                    int otherType = other.v;
                    this.v = visitor.l(hasType, type, otherType != 0, otherType);
                    ByteString value = this.w;
                    ByteString empty = ByteString.w;
                    // Presence of w is judged by identity with ByteString.w, not by comparing
                    // contents; v counts as present when non-zero.
                    boolean hasValue = value != empty;
                    ByteString otherValue = other.w;
                    this.w = visitor.v(hasValue, value, otherValue != empty ? true : done, otherValue);
                    // left over from the generated visitor code; not used further
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                    return this;
                }
            case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Reads tags until a zero tag or one g0 declines; recognised fields overwrite
                    // the current values.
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
                                    // field 2, length-delimited bytes
                                    if (tag == 18) {
                                        // Unlike the message fields of the sibling classes, a
                                        // repeated field 2 replaces the earlier bytes outright.
                                        this.w = input.v();
                                        continue;
                                    }
                                    // Other tags go to g0; true continues the loop, false ends it.
                                    if (input.g0(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Errors leave as RuntimeException, protocol errors after j(this)
                                // and other IOExceptions first wrapped with their message.
                                throw new RuntimeException(e.j(this));
                            } catch (IOException e) {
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
                // Outer check skips the lock once A exists; inner check keeps racing threads from
                // building two parsers.
                if (A == null) {
                    synchronized (x1_2.class) {
                        if (A == null) {
                            A = new GeneratedMessageLite.DefaultInstanceBasedParser<>(x1_2.z);
                        }
                    }
                }
                return A;
            default:
                throw new UnsupportedOperationException();
        }
        return x1_2.z;
    }

    public static final class b_2 extends GeneratedMessageLite.Builder<x1_2, x1_2.b_2> implements y1_2 {
        /**
         * Mutators call F1() and then a private setter on t, returning this: K1 resets w to z's
         * bytes, L1 zeroes v, M1 sets w, N1 sets v.
         */
        public x1_2.b_2 K1() {
            F1();
            ((x1_2) t).o2();
            return this;
        }

        public x1_2.b_2 L1() {
            F1();
            ((x1_2) t).p2();
            return this;
        }

        public x1_2.b_2 M1(ByteString value) {
            F1();
            ((x1_2) t).E2(value);
            return this;
        }

        public x1_2.b_2 N1(int value) {
            F1();
            ((x1_2) t).F2(value);
            return this;
        }

        @Override
        public int a() {
            return t.a();
        }

        @Override
        public ByteString c() {
            return t.c();
        }

        private b_2() {
            // Private constructor keeps builder creation inside this file and hands z to the base
            // builder.
            super(x1_2.z);
        }
    }
}
