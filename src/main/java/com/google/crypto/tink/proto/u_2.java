/*
 * Holds a protobuf-lite message with three fields: int field 1 in v, a y_2 message as field 2 in
 * w, and bytes field 3 in x. The x_2 getters a(), getParams() and c() read these fields, and b()
 * reports whether field 2 is set. Only the nested builder b_2 changes them: its setters forward to
 * the private mutators on the message held in t. E0 and writeTo apply the same rules to decide
 * which fields to emit. dynamicMethod answers GeneratedMessageLite's requests for new instances,
 * builders, visiting, stream merging and the parser, and the shared default instance B is where
 * parsing and building start.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class u_2 extends
        com.google.protobuf.GeneratedMessageLite<
                u_2, u_2.b_2> implements
        x_2
{
    /**
     * Sets x to ByteString.w so x is never null; c(), E0 and writeTo call x.isEmpty() without a
     * null check, and K2 keeps this by rejecting null.
     */
    private u_2()
    {
        x = com.google.protobuf.ByteString.w;
    }

    /**
     * Field number of v; a tag is the field number shifted left three bits plus the wire type, so
     * (1 << 3) | 0 = 8 is the tag MERGE_FROM_STREAM matches for it.
     */
    public static final int y = 1;
    private int v;

    @java.lang.Override
    public int a()
    {
        return this.v;
    }

    /**
     * Accepts any int, but 0 is the value E0 and writeTo skip, so setting 0 leaves field 1 out of
     * the encoded bytes exactly as u2 does.
     */
    private void N2(int value)
    {

        this.v = value;
    }

    private void u2()
    {

        this.v = 0;
    }

    /**
     * Field number of x; bytes use wire type 2, giving tag (3 << 3) | 2 = 26.
     */
    public static final int A = 3;
    private com.google.protobuf.ByteString x;

    @java.lang.Override
    public com.google.protobuf.ByteString c()
    {
        return x;
    }

    private void K2(com.google.protobuf.ByteString value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException();
        }
        x = value;
    }

    /**
     * Resets x to whatever the default instance B holds, which is the ByteString.w the constructor
     * assigned, not null.
     */
    private void s2()
    {

        x = v2().c();
    }

    /**
     * Field number of w; a nested message also uses wire type 2, giving tag (2 << 3) | 2 = 18.
     */
    public static final int z = 2;
    /**
     * Null means field 2 is unset; getParams never returns null, so b() is the only way to tell an
     * unset field from one holding the object y_2.n2() returns.
     */
    private y_2 w;

    @java.lang.Override
    public y_2 getParams()
    {
        return w == null ? y_2.n2() : w;
    }

    /**
     * value.getClass() throws NullPointerException on null before the assignment, so a null
     * argument leaves w unchanged.
     */
    private void M2(y_2 value)
    {
        value.getClass();
        w = value;
    }

    private void L2(y_2.b_2 builderForValue)
    {
        w = builderForValue.build();
    }

    /**
     * If w is null or is the very object y_2.n2() returns (compared by reference), value replaces
     * w outright; only otherwise are the present w and value combined through
     * y_2.p2(w).J1(value).q1().
     */
    @SuppressWarnings("ReferenceEquality")
    private void w2(y_2 value)
    {
        if (w != null &&
            w != y_2.n2())
        {
            w =
                    y_2.p2(w).J1(value).q1();
        }
        else
        {
            w = value;
        }
    }

    private void t2()
    {
        w = null;
    }

    @java.lang.Override
    public boolean b()
    {
        return w != null;
    }

    // Serialized size, cached after the first computation.
    @java.lang.Override
    public int E0()
    {
        // A value other than -1 in u is returned as is; otherwise the sum is built and stored
        // there. Fields at their default (v of 0, w null, x empty) add nothing, so a message with
        // all three unset has size 0.
        int size = u;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        if (v != 0)
        {
            size += CodedOutputStream.c0(1, v);
        }
        if (w != null)
        {
            // getParams() returns w itself here because w was just checked as non-null.
            size += CodedOutputStream.L(2, getParams());
        }
        if (!x.isEmpty())
        {
            size += CodedOutputStream.o(3, x);
        }
        u = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        // Emits fields in ascending number order 1, 2, 3 even though x is declared before w, and
        // uses the same skip rules as E0 so the byte count matches what E0 reports.
        if (v != 0)
        {
            output.r1(1, v);
        }
        if (w != null)
        {
            output.S0(2, getParams());
        }
        if (!x.isEmpty())
        {
            output.A0(3, x);
        }
    }

    /**
     * Each static parse method pairs one input form (ByteString, byte[], InputStream or
     * CodedInputStream, optionally with an ExtensionRegistryLite) with a GeneratedMessageLite
     * helper, passing B as the instance to start from.
     */
    public static u_2 B2(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return com.google.protobuf.GeneratedMessageLite.S1(
                B, data);
    }

    public static u_2 C2(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return com.google.protobuf.GeneratedMessageLite.T1(
                B, data, extensionRegistry);
    }

    public static u_2 H2(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return com.google.protobuf.GeneratedMessageLite.Y1(
                B, data);
    }

    public static u_2 I2(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return com.google.protobuf.GeneratedMessageLite.Z1(
                B, data, extensionRegistry);
    }

    public static u_2 F2(java.io.InputStream input)
            throws java.io.IOException
    {
        return com.google.protobuf.GeneratedMessageLite.W1(
                B, input);
    }

    public static u_2 G2(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        return com.google.protobuf.GeneratedMessageLite.X1(
                B, input, extensionRegistry);
    }

    public static u_2 z2(java.io.InputStream input)
            throws java.io.IOException
    {
        return com.google.protobuf.GeneratedMessageLite.P1(
                B, input);
    }

    public static u_2 A2(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        return com.google.protobuf.GeneratedMessageLite.Q1(
                B, input, extensionRegistry);
    }

    public static u_2 D2(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException
    {
        return com.google.protobuf.GeneratedMessageLite.U1(
                B, input);
    }

    public static u_2 E2(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        return com.google.protobuf.GeneratedMessageLite.V1(
                B, input, extensionRegistry);
    }

    /**
     * Builders come from B.O(); y2 also applies prototype to the new builder through J1 before
     * returning it.
     */
    public static b_2 x2()
    {
        return B.O();
    }

    public static b_2 y2(u_2 prototype)
    {
        return ((b_2) B.O()).J1(prototype);
    }

    /**
     * Every setter calls F1(), then invokes the matching private mutator on the message in t, then
     * returns this so calls can be chained; getters read straight from t.
     */
    public static final class b_2 extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    u_2, b_2> implements
            x_2
    {
        private b_2()
        {
            super(B);
        }


        @Override
        public int a()
        {
            return ((u_2) t).a();
        }

        /**
         * Resets field 1 to 0 through u2.
         */
        public b_2 M1()
        {
            F1();
            ((u_2) t).u2();
            return this;
        }


        @Override
        public com.google.protobuf.ByteString c()
        {
            return ((u_2) t).c();
        }

        /**
         * Resets field 3 through s2 to the default instance's bytes.
         */
        public b_2 K1()
        {
            F1();
            ((u_2) t).s2();
            return this;
        }


        @Override
        public y_2 getParams()
        {
            return ((u_2) t).getParams();
        }

        /**
         * Clears field 2 through t2, after which b() reports false.
         */
        public b_2 L1()
        {
            F1();
            ((u_2) t).t2();
            return this;
        }


        @Override
        public boolean b()
        {
            return ((u_2) t).b();
        }

        public b_2 Q1(y_2 value)
        {
            F1();
            ((u_2) t).M2(value);
            return this;
        }

        public b_2 P1(
                y_2.b_2 builderForValue)
        {
            F1();
            ((u_2) t).L2(
                    builderForValue);
            return this;
        }

        /**
         * Goes through w2, so an already set field 2 is combined with value rather than replaced.
         */
        public b_2 N1(y_2 value)
        {
            F1();
            ((u_2) t)
                    .w2(value);
            return this;
        }

        public b_2 S1(int value)
        {
            F1();
            ((u_2) t).N2(value);
            return this;
        }

        public b_2 O1(com.google.protobuf.ByteString value)
        {
            F1();
            ((u_2) t).K2(value);
            return this;
        }
    }

    /**
     * Any MethodToInvoke not handled by a case below ends in UnsupportedOperationException.
     */
    @java.lang.Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return new u_2();
            }
            case NEW_BUILDER:
            {
                return new b_2();
            }
            case IS_INITIALIZED:
            {
                return B;
            }
            case MAKE_IMMUTABLE:
            {
                return null;
            }
            case VISIT:
            {
                com.google.protobuf.GeneratedMessageLite.Visitor
                        visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                u_2 other = (u_2) arg1;
                // Each field carries a presence flag: v counts as present when non-zero, x when it
                // is not the ByteString.w object by reference, and w is passed as is with null
                // meaning absent.
                v = visitor.visitInt(
                        v != 0, v,
                        other.v != 0, other.v);
                w = visitor.visitMessage(w, other.w);
                x = visitor.visitByteString(
(x != com.google.protobuf.ByteString.w), x,
        (other.x != com.google.protobuf.ByteString.w), other.x);
                com.google.protobuf.GeneratedMessageLite.k_2 mergeVisitor =
                        com.google.protobuf.GeneratedMessageLite.k_2.a;
                return this;
            }
            case MERGE_FROM_STREAM:
            {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try
                {
                    boolean done = false;
                    // Reads tags until tag 0 ends the input; tags other than 8, 18 and 26 go to
                    // input.g0, and a false result from it also ends the loop.
                    while (!done)
                    {
                        int tag = input.X();
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                break;
                            case 8:
                            {

                                // Tag 8 is field 1; a later occurrence overwrites the earlier
                                // value.
                                v = input.Y();
                                break;
                            }
                            case 18:
                            {
                                // Merge into an already present params message instead of replacing it.
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (w != null)
                                {
                                    subBuilder = (y_2.b_2) w.O();
                                }
                                w = input.readMessage(y_2.A2(),
                                                                extensionRegistry);
                                if (subBuilder != null)
                                {
                                    subBuilder.J1(w);
                                    w = (y_2) subBuilder.q1();
                                }

                                break;
                            }
                            case 26:
                            {

                                // Tag 26 is field 3; as with field 1, the last occurrence wins.
                                x = input.v();
                                break;
                            }
                            default:
                            {
                                if (!input.g0(tag))
                                {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException e)
                {
                    // Failures are rethrown unchecked with this attached as the partly read
                    // message; a plain IOException is first turned into an
                    // InvalidProtocolBufferException carrying the same text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                }
                catch (IOException e)
                {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so once its loop ends, control falls
            // through to this case and returns B.
            case GET_DEFAULT_INSTANCE:
            {
                return B;
            }
            case GET_PARSER:
            {
                // Double-checked locking on the volatile C creates the parser at most once under
                // the class lock; later calls read it without locking.
                if (C == null)
                {
                    synchronized (u_2.class)
                    {
                        if (C == null)
                        {
                            C = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(B);
                        }
                    }
                }
                return C;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final u_2 B;

    /**
     * B is built once at class load; v2(), the parse methods, x2 and y2 all start from it.
     */
    static
    {
        u_2 defaultInstance = new u_2();
        B = defaultInstance;
        B.B1();
    }

    public static u_2 v2()
    {
        return B;
    }

    private static volatile com.google.protobuf.Parser<u_2> C;

    public static com.google.protobuf.Parser<u_2> J2()
    {
        return B.d1();
    }

}
