/*
 * Defines a protobuf-style message holding an unsigned int and a list of entries, where each entry
 * carries a string, two enum-backed ints and an unsigned int. Both the message and its builder
 * expose reads through t2_2, and both the entry and its builder expose reads through d_2. Outside
 * parsing and merging, writes go through the builders, whose setters call F1 and then a private
 * mutator on the wrapped instance t. E0 computes and caches the encoded size and d0 writes fields
 * in field-number order; decoding and merging run through the l1 dispatch switch. One static
 * default instance per class is the starting point for builders, parsers and the parse helpers.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

// Message with a uint32 field 1 and a repeated message field 2 holding c_2 entries.
public final class s2_2 extends com.google.protobuf.p_2<s2_2, s2_2.b_2> implements t2_2 {
    /**
     * Parser cache, created lazily under a lock in the GET_PARSER case; volatile so the
     * double-checked null test sees a fully published instance.
     */
    private static volatile com.google.protobuf.e0_2<s2_2> B;
    /**
     * Field numbers of the uint32 field and the entry list, matching the wire tags 8 and 18 read
     * in MERGE_FROM_STREAM.
     */
    public static final int y = 1;
    public static final int z = 2;
    /**
     * Shared default instance; builders, parsers and every static parse helper start from it.
     */
    private static final s2_2 A = new s2_2();
    /**
     * Private and changed only in VISIT, where it takes the other message's bits by OR when the
     * visitor is k_2.a.
     */
    private int v;
    /**
     * Value of field 1; zero means unset, so E0 does not count it and d0 does not write it.
     */
    private int w;
    /**
     * Entry list for field 2, starting as the list from p_2.t1().
     */
    private com.google.protobuf.r_2.j_2<s2_2.c_2> x = com.google.protobuf.p_2.t1();

    static {
        // Runs B1 on the default instance once, at class load, before any builder or parser can
        // reach it.
        A.B1();
    }

    private s2_2() {}

    private void A2() {
        // Clears field 2 by replacing the list reference instead of clearing in place, so a list
        // already returned by q0 or F2 keeps its entries.
        x = com.google.protobuf.p_2.t1();
    }

    private void B2() {
        // Zero is the unset value for field 1, so after this E0 and d0 skip it.
        w = 0;
    }

    // Replaces the list with a mutable copy before it is changed.
    private void C2() {
        // Copies only when i2() returns false; later edits then reuse the copy instead of copying
        // again.
        if (!x.i2()) {
            x = com.google.protobuf.p_2.L1(x);
        }
    }

    /**
     * Returns the shared instance A itself, so every call yields the same object.
     */
    public static s2_2 D2() {
        return A;
    }

    /**
     * New builder from the default instance's O(); the b_2 constructor starts from A.
     */
    public static s2_2.b_2 G2() {
        return A.O();
    }

    /**
     * Builder seeded with the given prototype by calling J1 on a fresh builder.
     */
    public static s2_2.b_2 H2(s2_2 prototype) {
        return ((s2_2.b_2) A.O()).J1(prototype);
    }

    /**
     * Parse helpers I2 through R2 all pass A as the prototype to a p_2 static, covering
     * InputStream, g_2, h_2 and byte[] inputs, each with and without an extension registry.
     */
    public static s2_2 I2(InputStream input) throws IOException {
        return com.google.protobuf.p_2.P1(A, input);
    }

    public static s2_2 J2(InputStream input, com.google.protobuf.m_2 extensionRegistry) throws IOException {
        return com.google.protobuf.p_2.Q1(A, input, extensionRegistry);
    }

    public static s2_2 K2(com.google.protobuf.g_2 data) throws InvalidProtocolBufferException {
        return com.google.protobuf.p_2.S1(A, data);
    }

    public static s2_2 L2(com.google.protobuf.g_2 data, com.google.protobuf.m_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.p_2.T1(A, data, extensionRegistry);
    }

    public static s2_2 M2(com.google.protobuf.h_2 input) throws IOException {
        return com.google.protobuf.p_2.U1(A, input);
    }

    public static s2_2 N2(com.google.protobuf.h_2 input, com.google.protobuf.m_2 extensionRegistry) throws IOException {
        return com.google.protobuf.p_2.V1(A, input, extensionRegistry);
    }

    /**
     * O2 and P2 call p_2.W1 and X1, while I2 and J2 call P1 and Q1, though all four take an
     * InputStream.
     */
    public static s2_2 O2(InputStream input) throws IOException {
        return com.google.protobuf.p_2.W1(A, input);
    }

    public static s2_2 P2(InputStream input, com.google.protobuf.m_2 extensionRegistry) throws IOException {
        return com.google.protobuf.p_2.X1(A, input, extensionRegistry);
    }

    public static s2_2 Q2(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.p_2.Y1(A, data);
    }

    public static s2_2 R2(byte[] data, com.google.protobuf.m_2 extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.p_2.Z1(A, data, extensionRegistry);
    }

    /**
     * Parser from the default instance's d1(); the GET_PARSER case in l1 builds one and caches it
     * in B.
     */
    public static com.google.protobuf.e0_2<s2_2> S2() {
        return A.d1();
    }

    /**
     * Removes the entry at index after making the list mutable; entries after it shift down by
     * one.
     */
    private void T2(int index) {
        C2();
        x.remove(index);
    }

    /**
     * Stores builderForValue.build() at index, replacing the old entry; the list size is
     * unchanged.
     */
    private void U2(int index, s2_2.c_2.a_2 builderForValue) {
        C2();
        x.set(index, builderForValue.build());
    }

    private void V2(int index, s2_2.c_2 value) {
        // getClass() throws NullPointerException for a null value before C2 runs, so a null never
        // reaches the list and causes no copy.
        value.getClass();
        C2();
        x.set(index, value);
    }

    private void W2(int value) {
        w = value;
    }

    /**
     * Appends every element of values through a_2.z, after making the list mutable.
     */
    private void v2(Iterable<? extends s2_2.c_2> values) {
        C2();
        com.google.protobuf.a_2.z(values, x);
    }

    private void w2(int index, s2_2.c_2.a_2 builderForValue) {
        C2();
        x.add(index, builderForValue.build());
    }

    /**
     * Inserts at index and shifts later entries up; an index equal to the size appends.
     */
    private void x2(int index, s2_2.c_2 value) {
        value.getClass();
        C2();
        x.add(index, value);
    }

    private void y2(s2_2.c_2.a_2 builderForValue) {
        C2();
        x.add(builderForValue.build());
    }

    private void z2(s2_2.c_2 value) {
        value.getClass();
        C2();
        x.add(value);
    }

    @Override
    public int E0() {
        // u holds the cached size; -1 means not yet computed, and any other value is returned
        // without recounting.
        int memoizedSize = this.u;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int value = this.w;
        int size = 0;
        if (value != 0) {
            // A zero field 1 adds nothing; otherwise c0 gives its encoded size under field number
            // 1.
            size = CodedOutputStream.c0(1, value);
        }
        // Each entry adds the size L reports for it under field number 2, so the total grows with
        // the list.
        for (int i = 0; i < x.size(); i++) {
            size += CodedOutputStream.L(2, x.get(i));
        }
        // Caches the result so later calls return it at once.
        this.u = size;
        return size;
    }

    /**
     * E2 and F2 return entries typed as the read-only d_2 view; F2 hands back the field itself,
     * not a copy.
     */
    public s2_2.d_2 E2(int index) {
        return x.get(index);
    }

    public List<? extends s2_2.d_2> F2() {
        return x;
    }

    @Override
    public s2_2.c_2 U(int index) {
        return x.get(index);
    }

    @Override
    public void d0(CodedOutputStream output) throws IOException {
        // Writes in field-number order and skips a zero field 1, matching what E0 counts, so the
        // two must change together.
        int value = this.w;
        if (value != 0) {
            output.r1(1, value);
        }
        for (int i = 0; i < x.size(); i++) {
            // One S0 call per entry, each under field number 2, in list order.
            output.S0(2, x.get(i));
        }
    }

    @Override
    public int e1() {
        return x.size();
    }

    @Override
    protected final Object l1(com.google.protobuf.p_2.l_2 method, Object arg0, Object arg1) {
        // Dispatch for the p_2 base class: each case answers the operation named by method, and
        // any kind not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new s2_2();
            case IS_INITIALIZED:
                return A;
            case MAKE_IMMUTABLE:
                // Calls F on the entry list; field 1 needs no step since it is a primitive.
                x.F();
                return null;
            case NEW_BUILDER:
                return new s2_2.b_2();
            case VISIT:
                {
                    com.google.protobuf.p_2.n_2 visitor = (com.google.protobuf.p_2.n_2) arg0;
                    s2_2 other = (s2_2) arg1;
                    // Field 1 goes through visitor.l with a nonzero test as each side's presence
                    // flag, so a zero on either side counts as absent.
                    this.w = visitor.l(this.w != 0, this.w, other.w != 0, other.w);
                    // The two entry lists are combined by visitor.t, and the result replaces x.
                    x = visitor.t(x, other.x);
                    // v takes the other message's bits only for the k_2.a visitor; other visitors
                    // leave it as is.
                    if (visitor == com.google.protobuf.p_2.k_2.a) {
                        v |= other.v;
                    }
                    return this;
                }
            case MERGE_FROM_STREAM:
                {
                    com.google.protobuf.h_2 input = (com.google.protobuf.h_2) arg0;
                    com.google.protobuf.m_2 extensionRegistry = (com.google.protobuf.m_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.X();
                            if (tag != 0) {
                                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), read with Y into
                                // w; a later occurrence overwrites the earlier one.
                                if (tag == 8) {
                                    this.w = input.Y();
                                    continue;
                                }
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); each occurrence
                                // appends one entry read with the c_2 parser from M2().
                                if (tag == 18) {
                                    // Same copy-before-write step as C2, inlined here.
                                    if (!x.i2()) {
                                        x = com.google.protobuf.p_2.L1(x);
                                    }
                                    x.add(input.F(s2_2.c_2.M2(), extensionRegistry));
                                    continue;
                                }
                                // Any other tag is handed to g0; reading continues while it
                                // returns true, and false ends the loop just as tag 0 does.
                                if (input.g0(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave l1 wrapped in RuntimeException after j(this) is
                            // applied; a plain IOException is first turned into
                            // InvalidProtocolBufferException carrying the same message.
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).j(this));
                        }
                    }
                    // After the loop, control falls through to return A, as in
                    // GET_DEFAULT_INSTANCE.
                    break;
                }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test skips the lock once B is set, and the
                // second test inside the lock keeps two threads from each building a parser.
                if (B == null) {
                    synchronized (s2_2.class) {
                        if (B == null) {
                            B = new com.google.protobuf.p_2.c_2<>(A);
                        }
                    }
                }
                return B;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return A;
    }

    @Override
    public List<s2_2.c_2> q0() {
        // Returns the field itself; unlike the builder's q0, this one is not wrapped as
        // unmodifiable.
        return x;
    }

    @Override
    public int r() {
        return w;
    }

    /**
     * Each mutator calls F1 and then the matching private method on the wrapped message t,
     * returning this for chaining; read methods pass straight through to t.
     */
    public static final class b_2 extends com.google.protobuf.p_2.b_2<s2_2, s2_2.b_2> implements t2_2 {
        /**
         * K1 appends all values, L1 and M1 insert at index, N1 and O1 append one entry.
         */
        public s2_2.b_2 K1(Iterable<? extends s2_2.c_2> values) {
            F1();
            ((s2_2) t).v2(values);
            return this;
        }

        public s2_2.b_2 L1(int index, s2_2.c_2.a_2 builderForValue) {
            F1();
            ((s2_2) t).w2(index, builderForValue);
            return this;
        }

        public s2_2.b_2 M1(int index, s2_2.c_2 value) {
            F1();
            ((s2_2) t).x2(index, value);
            return this;
        }

        public s2_2.b_2 N1(s2_2.c_2.a_2 builderForValue) {
            F1();
            ((s2_2) t).y2(builderForValue);
            return this;
        }

        public s2_2.b_2 O1(s2_2.c_2 value) {
            F1();
            ((s2_2) t).z2(value);
            return this;
        }

        /**
         * P1 clears the entry list and Q1 clears field 1.
         */
        public s2_2.b_2 P1() {
            F1();
            ((s2_2) t).A2();
            return this;
        }

        public s2_2.b_2 Q1() {
            F1();
            ((s2_2) t).B2();
            return this;
        }

        public s2_2.b_2 S1(int index) {
            F1();
            ((s2_2) t).T2(index);
            return this;
        }

        public s2_2.b_2 T1(int index, s2_2.c_2.a_2 builderForValue) {
            F1();
            ((s2_2) t).U2(index, builderForValue);
            return this;
        }

        @Override
        public s2_2.c_2 U(int index) {
            return t.U(index);
        }

        public s2_2.b_2 U1(int index, s2_2.c_2 value) {
            F1();
            ((s2_2) t).V2(index, value);
            return this;
        }

        /**
         * Sets field 1; passing 0 is the same as clearing it.
         */
        public s2_2.b_2 V1(int value) {
            F1();
            ((s2_2) t).W2(value);
            return this;
        }

        @Override
        public int e1() {
            return t.e1();
        }

        @Override
        public List<s2_2.c_2> q0() {
            // Unmodifiable view over the message's list, so edits must go through the builder
            // methods.
            return Collections.unmodifiableList(((s2_2) t).q0());
        }

        @Override
        public int r() {
            return t.r();
        }

        private b_2() {
            // Starts from the default instance A.
            super(s2_2.A);
        }
    }

    // Entry with a string field 1, enum fields 2 and 4 and a uint32 field 3.
    public static final class c_2 extends com.google.protobuf.p_2<s2_2.c_2, s2_2.c_2.a_2> implements s2_2.d_2 {
        /**
         * Field numbers: z is 1 (string), A is 2, B is 3, C is 4.
         */
        public static final int A = 2;
        public static final int B = 3;
        public static final int C = 4;
        /**
         * Parser cache, built lazily under the c_2 class lock in GET_PARSER.
         */
        private static volatile com.google.protobuf.e0_2<s2_2.c_2> E;
        public static final int z = 1;
        /**
         * Default entry used by the a_2 constructor, the parse helpers and z2.
         */
        private static final s2_2.c_2 D = new s2_2.c_2();
        /**
         * Field 2 stored as its raw number, so numbers without an m2_2 constant are kept.
         */
        private int w;
        /**
         * Field 3, a uint32; zero counts as unset.
         */
        private int x;
        /**
         * Field 4 stored as its raw f3_2 number.
         */
        private int y;
        /**
         * Field 1; an empty value is not serialized.
         */
        private String v = "";

        static {
            // Runs B1 on D at class load, as the outer class does with A.
            D.B1();
        }

        private c_2() {}

        public static s2_2.c_2.a_2 A2() {
            return D.O();
        }

        /**
         * Builder seeded from prototype through J1.
         */
        public static s2_2.c_2.a_2 B2(s2_2.c_2 prototype) {
            return ((s2_2.c_2.a_2) D.O()).J1(prototype);
        }

        /**
         * Parse helpers C2 through L2 pass D as the prototype to the same p_2 statics the outer
         * helpers use.
         */
        public static s2_2.c_2 C2(InputStream input) throws IOException {
            return com.google.protobuf.p_2.P1(D, input);
        }

        public static s2_2.c_2 D2(InputStream input, com.google.protobuf.m_2 extensionRegistry) throws IOException {
            return com.google.protobuf.p_2.Q1(D, input, extensionRegistry);
        }

        public static s2_2.c_2 E2(com.google.protobuf.g_2 data) throws InvalidProtocolBufferException {
            return com.google.protobuf.p_2.S1(D, data);
        }

        public static s2_2.c_2 F2(com.google.protobuf.g_2 data, com.google.protobuf.m_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.p_2.T1(D, data, extensionRegistry);
        }

        public static s2_2.c_2 G2(com.google.protobuf.h_2 input) throws IOException {
            return com.google.protobuf.p_2.U1(D, input);
        }

        public static s2_2.c_2 H2(com.google.protobuf.h_2 input, com.google.protobuf.m_2 extensionRegistry)
                throws IOException {
            return com.google.protobuf.p_2.V1(D, input, extensionRegistry);
        }

        public static s2_2.c_2 I2(InputStream input) throws IOException {
            return com.google.protobuf.p_2.W1(D, input);
        }

        public static s2_2.c_2 J2(InputStream input, com.google.protobuf.m_2 extensionRegistry) throws IOException {
            return com.google.protobuf.p_2.X1(D, input, extensionRegistry);
        }

        public static s2_2.c_2 K2(byte[] data) throws InvalidProtocolBufferException {
            return com.google.protobuf.p_2.Y1(D, data);
        }

        public static s2_2.c_2 L2(byte[] data, com.google.protobuf.m_2 extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.p_2.Z1(D, data, extensionRegistry);
        }

        /**
         * Parser obtained from D; the outer message reads each field-2 entry with it.
         */
        public static com.google.protobuf.e0_2<s2_2.c_2> M2() {
            return D.d1();
        }

        private void N2(int value) {
            x = value;
        }

        /**
         * Stores the constant's number from d(); a null value throws NullPointerException through
         * getClass() before anything changes.
         */
        private void O2(f3_2 value) {
            value.getClass();
            y = value.d();
        }

        /**
         * Raw form: any int is accepted, and n() maps a number with no f3_2 constant to
         * UNRECOGNIZED while l() still returns that number.
         */
        private void P2(int value) {
            y = value;
        }

        private void Q2(m2_2 value) {
            value.getClass();
            w = value.d();
        }

        /**
         * Raw form for field 2: storing 99 when m2_2.n(99) returns null makes k() answer
         * UNRECOGNIZED and s() answer 99.
         */
        private void R2(int value) {
            w = value;
        }

        private void S2(String value) {
            value.getClass();
            v = value;
        }

        /**
         * Runs a_2.D on the bytes, then keeps the String from t0_2() as field 1.
         */
        private void T2(com.google.protobuf.g_2 value) {
            value.getClass();
            com.google.protobuf.a_2.D(value);
            v = value.t0();
        }

        private void v2() {
            x = 0;
        }

        private void w2() {
            y = 0;
        }

        private void x2() {
            w = 0;
        }

        /**
         * Resets field 1 to the default entry's string rather than a literal.
         */
        private void y2() {
            v = z2().f();
        }

        public static s2_2.c_2 z2() {
            return D;
        }

        @Override
        public int E0() {
            // Same cached-size scheme as the outer E0, with -1 meaning not yet computed.
            int memoizedSize = this.u;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            // Each field counts only when it differs from its unset value: an empty string, the
            // UNKNOWN_STATUS or UNKNOWN_PREFIX number, or zero for field 3.
            if (!v.isEmpty()) {
                size = CodedOutputStream.Z(1, f());
            }
            if (w != m2_2.UNKNOWN_STATUS.d()) {
                size += CodedOutputStream.s(2, w);
            }
            int value = this.x;
            if (value != 0) {
                size += CodedOutputStream.c0(3, value);
            }
            if (y != f3_2.UNKNOWN_PREFIX.d()) {
                size += CodedOutputStream.s(4, y);
            }
            this.u = size;
            return size;
        }

        @Override
        public void d0(CodedOutputStream output) throws IOException {
            // Same skip rules and field order as E0; change them together or the written length
            // disagrees with E0.
            if (!v.isEmpty()) {
                output.o1(1, f());
            }
            if (w != m2_2.UNKNOWN_STATUS.d()) {
                output.E0(2, w);
            }
            int value = this.x;
            if (value != 0) {
                output.r1(3, value);
            }
            if (y != f3_2.UNKNOWN_PREFIX.d()) {
                output.E0(4, y);
            }
        }

        @Override
        public com.google.protobuf.g_2 e() {
            // Converts v with g_2.D on every call; nothing is cached.
            return com.google.protobuf.g_2.D(v);
        }

        @Override
        public String f() {
            return v;
        }

        @Override
        public m2_2 k() {
            // n returns null for a number with no constant; that case is reported as UNRECOGNIZED,
            // never as null.
            m2_2 status = m2_2.n(w);
            return status == null ? m2_2.UNRECOGNIZED : status;
        }

        @Override
        public int l() {
            return y;
        }

        @Override
        protected final Object l1(com.google.protobuf.p_2.l_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new s2_2.c_2();
                case IS_INITIALIZED:
                    return D;
                // No step for this kind: each field is a primitive or a String.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new s2_2.c_2.a_2();
                case VISIT:
                    {
                        com.google.protobuf.p_2.n_2 visitor = (com.google.protobuf.p_2.n_2) arg0;
                        s2_2.c_2 other = (s2_2.c_2) arg1;
                        // String presence is a nonempty value; the three int fields use nonzero as
                        // presence.
                        v = visitor.p(!v.isEmpty(), v, !other.v.isEmpty(), other.v);
                        this.w = visitor.l(this.w != 0, this.w, other.w != 0, other.w);
                        this.x = visitor.l(this.x != 0, this.x, other.x != 0, other.x);
                        this.y = visitor.l(this.y != 0, this.y, other.y != 0, other.y);
                        com.google.protobuf.p_2.k_2 mergeVisitor = com.google.protobuf.p_2.k_2.a;
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.google.protobuf.h_2 input = (com.google.protobuf.h_2) arg0;
                        com.google.protobuf.m_2 extensionRegistry = (com.google.protobuf.m_2) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // Tags: 10 is field 1 length-delimited (1 << 3 | 2); 16, 24 and 32
                                // are fields 2, 3 and 4 as varints (n << 3 | 0).
                                int tag = input.X();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        // W reads the string; a repeated tag replaces the earlier
                                        // value.
                                        v = input.W();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        // x() is used for the enum fields 2 and 4 and Y() for
                                        // field 3, so raw numbers land in w and y unchanged.
                                        this.w = input.x();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        this.x = input.Y();
                                        continue;
                                    }
                                    if (tag == 32) {
                                        this.y = input.x();
                                        continue;
                                    }
                                    // Unknown tags go to g0, and false from it stops parsing like
                                    // tag 0.
                                    if (input.g0(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Errors are wrapped the same way as in the outer parser.
                                throw new RuntimeException(e.j(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                        .j(this));
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation of E, as in the outer class.
                    if (E == null) {
                        synchronized (s2_2.c_2.class) {
                            if (E == null) {
                                E = new com.google.protobuf.p_2.c_2<>(D);
                            }
                        }
                    }
                    return E;
                default:
                    throw new UnsupportedOperationException();
            }
            return D;
        }

        @Override
        public f3_2 n() {
            // Same UNRECOGNIZED fallback as k(), applied to field 4.
            f3_2 prefixType = f3_2.n(y);
            return prefixType == null ? f3_2.UNRECOGNIZED : prefixType;
        }

        @Override
        public int q() {
            return x;
        }

        @Override
        public int s() {
            return w;
        }

        /**
         * Entry builder: setters call F1 and then the private mutator on t; getters read t
         * directly.
         */
        public static final class a_2 extends com.google.protobuf.p_2.b_2<s2_2.c_2, s2_2.c_2.a_2> implements s2_2.d_2 {
            /**
             * K1, L1 and M1 zero fields 3, 4 and 2; N1 resets field 1.
             */
            public s2_2.c_2.a_2 K1() {
                F1();
                ((s2_2.c_2) t).v2();
                return this;
            }

            public s2_2.c_2.a_2 L1() {
                F1();
                ((s2_2.c_2) t).w2();
                return this;
            }

            public s2_2.c_2.a_2 M1() {
                F1();
                ((s2_2.c_2) t).x2();
                return this;
            }

            public s2_2.c_2.a_2 N1() {
                F1();
                ((s2_2.c_2) t).y2();
                return this;
            }

            /**
             * O1 sets field 3; P1 and S1 take enum constants, while Q1 and T1 take raw numbers,
             * for fields 4 and 2.
             */
            public s2_2.c_2.a_2 O1(int value) {
                F1();
                ((s2_2.c_2) t).N2(value);
                return this;
            }

            public s2_2.c_2.a_2 P1(f3_2 value) {
                F1();
                ((s2_2.c_2) t).O2(value);
                return this;
            }

            public s2_2.c_2.a_2 Q1(int value) {
                F1();
                ((s2_2.c_2) t).P2(value);
                return this;
            }

            public s2_2.c_2.a_2 S1(m2_2 value) {
                F1();
                ((s2_2.c_2) t).Q2(value);
                return this;
            }

            public s2_2.c_2.a_2 T1(int value) {
                F1();
                ((s2_2.c_2) t).R2(value);
                return this;
            }

            /**
             * U1 takes a String; V1 takes g_2 bytes, handled as in T2.
             */
            public s2_2.c_2.a_2 U1(String value) {
                F1();
                ((s2_2.c_2) t).S2(value);
                return this;
            }

            public s2_2.c_2.a_2 V1(com.google.protobuf.g_2 value) {
                F1();
                ((s2_2.c_2) t).T2(value);
                return this;
            }

            @Override
            public com.google.protobuf.g_2 e() {
                return t.e();
            }

            @Override
            public String f() {
                return t.f();
            }

            @Override
            public m2_2 k() {
                return t.k();
            }

            @Override
            public int l() {
                return t.l();
            }

            @Override
            public f3_2 n() {
                return t.n();
            }

            @Override
            public int q() {
                return t.q();
            }

            @Override
            public int s() {
                return t.s();
            }

            private a_2() {
                // Starts from the default entry D.
                super(s2_2.c_2.D);
            }
        }
    }

    /**
     * Read accessors shared by c_2 and a_2: e and f give field 1 as g_2 or String, k and n give
     * fields 2 and 4 as constants, s and l give them as raw ints, and q gives field 3.
     */
    public interface d_2 extends com.google.protobuf.a0_2 {
        com.google.protobuf.g_2 e();

        String f();

        m2_2 k();

        int l();

        f3_2 n();

        int q();

        int s();
    }
}
