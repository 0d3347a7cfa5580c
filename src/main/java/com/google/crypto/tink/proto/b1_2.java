/*
 * Accessor contract extending MessageLiteOrBuilder, with three int getters and three message-typed
 * getters.
 */
package com.google.crypto.tink.proto;

public interface b1_2 extends
    com.google.protobuf.MessageLiteOrBuilder {

  int J0();

  int L();

  z1_2 T();

  int X();

  g1_2 Z0();

  c2_2 e0();
}
