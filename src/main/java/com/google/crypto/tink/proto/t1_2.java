/*
 * Declares read accessors for a g_2 value, two ints, c2_2 and z1_2.
 */
package com.google.crypto.tink.proto;

public interface t1_2 extends com.google.protobuf.a0_2 {
    com.google.protobuf.g_2 L0();

    int P();

    int g();

    c2_2 i();

    z1_2 k0();
}
