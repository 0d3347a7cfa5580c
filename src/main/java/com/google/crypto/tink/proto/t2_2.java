/*
 * Declares the read accessors that s2_2 and its builder both implement.
 */
package com.google.crypto.tink.proto;

import java.util.List;

public interface t2_2 extends com.google.protobuf.a0_2 {
    s2_2.c_2 U(int index);

    int e1();

    List<s2_2.c_2> q0();

    int r();
}
