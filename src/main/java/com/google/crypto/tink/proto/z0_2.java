/*
 * Read accessors b() and getParams(), implemented by both y0_2 and its builder b_2.
 */
package com.google.crypto.tink.proto;

public interface z0_2 extends
    com.google.protobuf.a0_2 {

  boolean b();

  a1_2 getParams();
}
