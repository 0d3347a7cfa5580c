/*
 * Declares a single int accessor, o(), extending a0_2.
 */
package com.google.crypto.tink.proto;

public interface s_2 extends com.google.protobuf.a0_2 {
    int o();
}
