/*
 * Read accessors P0 and K0, implemented by both x2_2 and its builder b_2.
 */
package com.google.crypto.tink.proto;

public interface y2_2 extends
    com.google.protobuf.a0_2 {

  com.google.protobuf.g_2
      K0();

  String P0();
}
