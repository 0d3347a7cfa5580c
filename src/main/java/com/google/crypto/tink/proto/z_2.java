/*
 * Single int accessor o(), implemented by both y_2 and its builder b_2.
 */
package com.google.crypto.tink.proto;

public interface z_2 extends
    com.google.protobuf.a0_2 {

  int o();
}
