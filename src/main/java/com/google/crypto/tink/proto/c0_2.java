/*
 * Defines a protocol-buffer lite message with three fields: an int as field 1, a nested g0_2
 * message as field 2 and a ByteString as field 3, plus its builder b_2. The static parse methods
 * turn bytes, streams or ByteStrings into new instances, using the shared default instance B as
 * the prototype. E0 sizes the fields and d0 writes them, in the same order and with the same skip
 * rules. l1 is the single dispatch point through which GeneratedMessageLite asks for instances,
 * builders, field merging, stream parsing and the parser.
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

public final class c0_2 extends GeneratedMessageLite<c0_2, c0_2.b_2> implements f0_2 {
    /**
     * Field-number constants that match the tags read in l1, where a tag is the field number
     * shifted left three bits plus the wire type, so field 1 as a varint is 1*8+0 = 8 and field 3
     * length-delimited is 3*8+2 = 26.
     */
    public static final int A = 3;
    /**
     * Parser created on the first GET_PARSER request; it is volatile so the double-checked lock in
     * l1 can read it without locking.
     */
    private static volatile Parser<c0_2> C;
    public static final int y = 1;
    public static final int z = 2;
    /**
     * Default instance that v2 returns; the parse helpers, the builders and the reset of field 3
     * all start from it.
     */
    private static final c0_2 B = new c0_2();
    /**
     * Field 1; the value 0 counts as unset, so E0 does not size it and d0 does not write it.
     */
    private int v;
    /**
     * Field 2; null means absent, which b() reports and getParams hides by returning g0_2.u2().
     */
    private g0_2 w;
    /**
     * Field 3; merging treats it as unset when it is the same reference as ByteString.w, while
     * sizing and writing test isEmpty instead.
     */
    private ByteString x = ByteString.w;

    static {
        // Runs once at class load, on B, before any caller can reach the default instance.
        B.B1();
    }

    private c0_2() {
    }

    /**
     * Each static parse overload delegates to a GeneratedMessageLite helper with B as the
     * prototype; they differ only in input type and in whether an extension registry is passed.
     */
    public static c0_2 A2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Q1(B, input, extensionRegistry);
    }

    public static c0_2 B2(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.S1(B, data);
    }

    public static c0_2 C2(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.T1(B, data, extensionRegistry);
    }

    public static c0_2 D2(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.U1(B, input);
    }

    public static c0_2 E2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.V1(B, input, extensionRegistry);
    }

    public static c0_2 F2(InputStream input) throws IOException {
        return GeneratedMessageLite.W1(B, input);
    }

    public static c0_2 G2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.X1(B, input, extensionRegistry);
    }

    public static c0_2 H2(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Y1(B, data);
    }

    public static c0_2 I2(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Z1(B, data, extensionRegistry);
    }

    public static Parser<c0_2> J2() {
        return B.d1();
    }

    /**
     * Null is rejected here rather than stored, because E0 and d0 call isEmpty on this field.
     */
    private void K2(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        x = value;
    }

    private void L2(g0_2.b_2 builderForValue) {
        w = builderForValue.build();
    }

    /**
     * Replaces field 2 outright, whereas w2 combines the new value with the message already held.
     */
    private void M2(g0_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        w = value;
    }

    private void N2(int value) {
        v = value;
    }

    /**
     * Resets field 3 by copying the default instance's value rather than naming a constant.
     */
    private void s2() {
        x = v2().c();
    }

    /**
     * After this, b() returns false and getParams falls back to g0_2.u2().
     */
    private void t2() {
        w = null;
    }

    private void u2() {
        v = 0;
    }

    public static c0_2 v2() {
        return B;
    }

    /**
     * When field 2 holds a message other than the fallback g0_2.u2(), the result comes from
     * g0_2.w2(current) chained through J1(value) and q1(). When the field is null or holds that
     * fallback, value is stored directly.
     */
    private void w2(g0_2 value) {
        g0_2 current = this.w;
        if (current != null && current != g0_2.u2()) {
            this.w = g0_2.w2(this.w).J1(value).q1();
        } else {
            this.w = value;
        }
    }

    public static c0_2.b_2 x2() {
        return B.O();
    }

    public static c0_2.b_2 y2(c0_2 prototype) {
        return ((c0_2.b_2) B.O()).J1(prototype);
    }

    public static c0_2 z2(InputStream input) throws IOException {
        return GeneratedMessageLite.P1(B, input);
    }

    /**
     * Computes the encoded size once and caches it in the inherited u, where -1 means not yet
     * computed, so any later change to the fields is not reflected. Each field adds its term only
     * under the same condition d0 uses to write it; changing one method without the other makes
     * the reported size disagree with the bytes written.
     */
    @Override
    public int E0() {
        int memoized = this.u;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        int current = this.v;
        if (current != 0) {
            size = 0 + CodedOutputStream.c0(1, current);
        }
        // Sizes getParams() instead of w; because w is non-null on this branch, both are the same
        // object.
        if (w != null) {
            size += CodedOutputStream.L(2, getParams());
        }
        if (!x.isEmpty()) {
            size += CodedOutputStream.o(3, x);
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
        return w != null;
    }

    @Override
    public ByteString c() {
        return x;
    }

    /**
     * Writes the fields in ascending number order, 1 then 2 then 3, and omits each one at its
     * default: a 0 int, a null message or an empty byte string. For example, v = 0, w = null and a
     * non-empty x writes only the field-3 entry.
     */
    @Override
    public void d0(CodedOutputStream output) throws IOException {
        int current = this.v;
        if (current != 0) {
            output.r1(1, current);
        }
        if (w != null) {
            output.S0(2, getParams());
        }
        if (!x.isEmpty()) {
            output.A0(3, x);
        }
    }

    /**
     * Never returns null: an absent field 2 reads as g0_2.u2(), so callers use b() to tell absence
     * apart from a present message.
     */
    @Override
    public g0_2 getParams() {
        g0_2 current = this.w;
        return current == null ? g0_2.u2() : current;
    }

    /**
     * Answers each GeneratedMessageLite request by its MethodToInvoke. Requests that break out of
     * the switch, which are GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM, return B at the
     * end, and any unlisted request throws UnsupportedOperationException.
     */
    @Override
    protected final Object l1(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // done controls the parse loop below; in VISIT it is still false, so there it serves as
        // the false operand of the ternary.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new c0_2();
            case IS_INITIALIZED:
                return B;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new c0_2.b_2();
            // Merges other into this through the visitor, with one call per field. Field 1 counts
            // as present when nonzero and field 3 when it is not the same reference as
            // ByteString.w; both message references go to visitor.c unchanged.
            case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    c0_2 other = (c0_2) arg1;
                    int current = this.v;
                    boolean hasCurrent = current != 0;
                    int otherValue = other.v;
                    this.v = visitor.l(hasCurrent, current, otherValue != 0, otherValue);
                    this.w = visitor.c(this.w, other.w);
                    ByteString currentBytes = this.x;
                    ByteString empty = ByteString.w;
                    boolean hasCurrentBytes = currentBytes != empty;
                    ByteString otherBytes = other.x;
                    this.x = visitor.v(hasCurrentBytes, currentBytes, otherBytes != empty ? true : done, otherBytes);
                    // Reads the visitor singleton; the value is not used.
                    GeneratedMessageLite.k_2 visitorInstance = GeneratedMessageLite.k_2.a;
                    return this;
                }
            case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Reads tags until it reaches tag 0 or a tag that input.g0 declines. Tag 8 is
                    // field 1 as a varint, and tags 18 and 26 are fields 2 and 3, both
                    // length-delimited.
                    while (!done) {
                        try {
                            try {
                                int tag = input.X();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        this.v = input.Y();
                                        continue;
                                    }
                                    // If field 2 already holds a message, a builder is taken from
                                    // it first, so a second field-2 entry in the input is joined
                                    // to the first through J1 instead of replacing it. When w is
                                    // null, the parsed message is kept as it is.
                                    if (tag == 18) {
                                        GeneratedMessageLite currentMessage = this.w;
                                        GeneratedMessageLite.Builder subBuilder;
                                        if (currentMessage != null) {
                                            subBuilder = (g0_2.b_2) currentMessage.O();
                                        } else {
                                            subBuilder = null;
                                        }
                                        g0_2 parsed = this.w = input.F(g0_2.H2(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.J1(parsed);
                                            this.w = (g0_2) subBuilder.q1();
                                        }
                                        continue;
                                    }
                                    // A repeated field-3 entry overwrites the earlier bytes.
                                    if (tag == 26) {
                                        this.x = input.v();
                                        continue;
                                    }
                                    // Any other tag goes to input.g0; a true result keeps reading,
                                    // while false ends the loop just as tag 0 does.
                                    if (input.g0(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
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
            // The first caller creates C while holding the class lock; later callers see the
            // non-null volatile value and skip the lock.
            case GET_PARSER:
                if (C == null) {
                    synchronized (c0_2.class) {
                        if (C == null) {
                            C = new GeneratedMessageLite.DefaultInstanceBasedParser<>(B);
                        }
                    }
                }
                return C;
            default:
                throw new UnsupportedOperationException();
        }
        return B;
    }

    /**
     * Each mutator calls F1() first, then calls one private mutator on the wrapped message t, and
     * returns this for chaining. The accessors delegate to t without calling F1.
     */
    public static final class b_2 extends GeneratedMessageLite.Builder<c0_2, c0_2.b_2> implements f0_2 {
        public c0_2.b_2 K1() {
            F1();
            ((c0_2) t).s2();
            return this;
        }

        public c0_2.b_2 L1() {
            F1();
            ((c0_2) t).t2();
            return this;
        }

        public c0_2.b_2 M1() {
            F1();
            ((c0_2) t).u2();
            return this;
        }

        /**
         * N1 combines the value through w2, whereas Q1 replaces the field through M2 and P1 stores
         * a builder's output through L2.
         */
        public c0_2.b_2 N1(g0_2 value) {
            F1();
            ((c0_2) t).w2(value);
            return this;
        }

        public c0_2.b_2 O1(ByteString value) {
            F1();
            ((c0_2) t).K2(value);
            return this;
        }

        public c0_2.b_2 P1(g0_2.b_2 builderForValue) {
            F1();
            ((c0_2) t).L2(builderForValue);
            return this;
        }

        public c0_2.b_2 Q1(g0_2 value) {
            F1();
            ((c0_2) t).M2(value);
            return this;
        }

        public c0_2.b_2 S1(int value) {
            F1();
            ((c0_2) t).N2(value);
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
        public ByteString c() {
            return t.c();
        }

        @Override
        public g0_2 getParams() {
            return t.getParams();
        }

        /**
         * Private, so only code in c0_2, such as l1's NEW_BUILDER case, can create builders; each
         * one is seeded with the default instance B.
         */
        private b_2() {
            super(c0_2.B);
        }
    }
}
