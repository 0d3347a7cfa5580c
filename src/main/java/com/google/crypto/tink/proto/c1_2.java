/*
 * Defines a protocol-buffer lite message with three fields: an int as field 1, a nested e1_2
 * message as field 2 and a ByteString as field 3, plus its builder b_2. The static parse methods
 * build instances from bytes, streams or ByteStrings, using the shared default instance B as the
 * prototype. E0 and d0 size and write the fields with matching skip rules. l1 answers every
 * GeneratedMessageLite request, including merging, stream parsing and parser creation.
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

public final class c1_2 extends GeneratedMessageLite<c1_2, c1_2.b_2> implements d1_2 {
    /**
     * Field-number constants that agree with the tags in l1 (tag = field number * 8 + wire type):
     * field 2 length-delimited gives 2*8+2 = 18.
     */
    public static final int A = 3;
    /**
     * Parser created on demand under the class lock in l1; volatile so that unlocked reads see a
     * completed object.
     */
    private static volatile Parser<c1_2> C;
    public static final int y = 1;
    public static final int z = 2;
    /**
     * Default instance that v2 returns and that the parse helpers and builders start from.
     */
    private static final c1_2 B = new c1_2();
    /**
     * Field 1; the value 0 means unset and is neither sized nor written.
     */
    private int v;
    /**
     * Field 2; null means absent, which j() reports and h() masks by returning e1_2.y2().
     */
    private e1_2 w;
    /**
     * Field 3; VISIT treats it as unset when it is the same reference as ByteString.w, while E0
     * and d0 test isEmpty.
     */
    private ByteString x = ByteString.w;

    static {
        // Runs once at class load, on B, before any caller can obtain it.
        B.B1();
    }

    private c1_2() {
    }

    /**
     * Each static parse overload hands its input to a GeneratedMessageLite helper with B as the
     * prototype; the overloads differ in input type and in whether an extension registry is
     * passed.
     */
    public static c1_2 A2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Q1(B, input, extensionRegistry);
    }

    public static c1_2 B2(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.S1(B, data);
    }

    public static c1_2 C2(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.T1(B, data, extensionRegistry);
    }

    public static c1_2 D2(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.U1(B, input);
    }

    public static c1_2 E2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.V1(B, input, extensionRegistry);
    }

    public static c1_2 F2(InputStream input) throws IOException {
        return GeneratedMessageLite.W1(B, input);
    }

    public static c1_2 G2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.X1(B, input, extensionRegistry);
    }

    public static c1_2 H2(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Y1(B, data);
    }

    public static c1_2 I2(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Z1(B, data, extensionRegistry);
    }

    public static Parser<c1_2> J2() {
        return B.d1();
    }

    /**
     * Throws NullPointerException on null, so field 3 always holds an object that E0 and d0 can
     * call isEmpty on.
     */
    private void K2(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        x = value;
    }

    private void L2(e1_2.b_2 builderForValue) {
        w = builderForValue.build();
    }

    /**
     * Replaces field 2 outright, whereas w2 combines the new value with the existing message.
     */
    private void M2(e1_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        w = value;
    }

    private void N2(int value) {
        v = value;
    }

    /**
     * Resets field 3 by copying the value held by the default instance.
     */
    private void s2() {
        x = v2().c();
    }

    /**
     * After this, j() returns false and h() returns e1_2.y2().
     */
    private void t2() {
        w = null;
    }

    private void u2() {
        v = 0;
    }

    public static c1_2 v2() {
        return B;
    }

    /**
     * When field 2 holds a message other than the fallback e1_2.y2(), the result comes from
     * e1_2.B2(current) chained through J1(value) and q1(). When the field is null or holds that
     * fallback, value is stored directly.
     */
    private void w2(e1_2 value) {
        e1_2 current = this.w;
        if (current != null && current != e1_2.y2()) {
            this.w = e1_2.B2(this.w).J1(value).q1();
        } else {
            this.w = value;
        }
    }

    public static c1_2.b_2 x2() {
        return B.O();
    }

    public static c1_2.b_2 y2(c1_2 prototype) {
        return ((c1_2.b_2) B.O()).J1(prototype);
    }

    public static c1_2 z2(InputStream input) throws IOException {
        return GeneratedMessageLite.P1(B, input);
    }

    /**
     * Returns the cached size in the inherited u when it is not -1; otherwise it sums one term per
     * present field and stores the total. The presence checks must mirror d0: if d0 wrote a field
     * that is not counted here, the size would be too small for the bytes written.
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
        // Sizes h() instead of w; because w is non-null on this branch, both refer to the same
        // message.
        if (w != null) {
            size += CodedOutputStream.L(2, h());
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
    public ByteString c() {
        return x;
    }

    /**
     * Writes field 1, then field 2, then field 3, skipping a 0 int, a null message and an empty
     * byte string. For example, v = 5 with w and x at their defaults writes only the field-1
     * entry.
     */
    @Override
    public void d0(CodedOutputStream output) throws IOException {
        int current = this.v;
        if (current != 0) {
            output.r1(1, current);
        }
        if (w != null) {
            output.S0(2, h());
        }
        if (!x.isEmpty()) {
            output.A0(3, x);
        }
    }

    /**
     * Never returns null; an unset field 2 reads as e1_2.y2(), so j() is the only way to detect
     * absence.
     */
    @Override
    public e1_2 h() {
        e1_2 current = this.w;
        return current == null ? e1_2.y2() : current;
    }

    @Override
    public boolean j() {
        return w != null;
    }

    /**
     * Dispatches on MethodToInvoke. GET_DEFAULT_INSTANCE and a completed MERGE_FROM_STREAM break
     * out of the switch and return B, and requests not listed throw UnsupportedOperationException.
     */
    @Override
    protected final Object l1(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ends the parse loop when set; VISIT reads it while it is still false, as the else
        // operand of the ternary.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new c1_2();
            case IS_INITIALIZED:
                return B;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new c1_2.b_2();
            // Merges other into this through the visitor: the int is treated as present when
            // nonzero, the bytes when not the same reference as ByteString.w, and both message
            // references are passed to visitor.c unchanged.
            case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    c1_2 other = (c1_2) arg1;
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
                    // Loops over tags until tag 0 or a tag that input.g0 rejects: 8 sets field 1
                    // from a varint, 18 reads field 2 and 26 reads field 3.
                    while (!done) {
                        try {
                            try {
                                int tag = input.X();
                                if (tag != 0) {
                                    if (tag == 8) {
                                        this.v = input.Y();
                                        continue;
                                    }
                                    // When a field-2 message already exists, a builder from it is
                                    // obtained before the new one is parsed, so repeated field-2
                                    // entries are joined through J1 rather than the last one
                                    // winning. With w null, the parsed message is stored as it is.
                                    if (tag == 18) {
                                        GeneratedMessageLite currentMessage = this.w;
                                        GeneratedMessageLite.Builder subBuilder;
                                        if (currentMessage != null) {
                                            subBuilder = (e1_2.b_2) currentMessage.O();
                                        } else {
                                            subBuilder = null;
                                        }
                                        e1_2 parsed = this.w = input.F(e1_2.M2(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.J1(parsed);
                                            this.w = (e1_2) subBuilder.q1();
                                        }
                                        continue;
                                    }
                                    // A later field-3 entry replaces any earlier bytes.
                                    if (tag == 26) {
                                        this.x = input.v();
                                        continue;
                                    }
                                    // Other tags go to input.g0: true continues the loop and false
                                    // stops it as tag 0 would.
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
            // Lazily creates the parser once: callers check C without the lock, then again while
            // holding the class lock before creating it.
            case GET_PARSER:
                if (C == null) {
                    synchronized (c1_2.class) {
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
     * Every mutator calls F1() first and then one private mutator on the wrapped message t,
     * returning this; the accessors read t without calling F1.
     */
    public static final class b_2 extends GeneratedMessageLite.Builder<c1_2, c1_2.b_2> implements d1_2 {
        public c1_2.b_2 K1() {
            F1();
            ((c1_2) t).s2();
            return this;
        }

        public c1_2.b_2 L1() {
            F1();
            ((c1_2) t).t2();
            return this;
        }

        public c1_2.b_2 M1() {
            F1();
            ((c1_2) t).u2();
            return this;
        }

        /**
         * N1 combines the value through w2, Q1 replaces it through M2, and P1 stores a builder's
         * output through L2.
         */
        public c1_2.b_2 N1(e1_2 value) {
            F1();
            ((c1_2) t).w2(value);
            return this;
        }

        public c1_2.b_2 O1(ByteString value) {
            F1();
            ((c1_2) t).K2(value);
            return this;
        }

        public c1_2.b_2 P1(e1_2.b_2 builderForValue) {
            F1();
            ((c1_2) t).L2(builderForValue);
            return this;
        }

        public c1_2.b_2 Q1(e1_2 value) {
            F1();
            ((c1_2) t).M2(value);
            return this;
        }

        public c1_2.b_2 S1(int value) {
            F1();
            ((c1_2) t).N2(value);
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

        @Override
        public e1_2 h() {
            return t.h();
        }

        @Override
        public boolean j() {
            return t.j();
        }

        /**
         * Private, so builders are created only inside c1_2, for example by l1's NEW_BUILDER case,
         * and each starts from B.
         */
        private b_2() {
            super(c1_2.B);
        }
    }
}
