/*
 * Declares indexed and list access to r2_2.c_2 entries, plus two ints.
 */
package com.google.crypto.tink.proto;

import java.util.List;

public interface u2_2 extends com.google.protobuf.a0_2 {
    r2_2.c_2 E(int index);

    List<r2_2.c_2> K();

    int n0();

    int r();
}
