/*
 * Accessors that a2_2 and its builder implement: presence test Q0, bytes W, nested message y.
 */
package com.google.crypto.tink.proto;

public interface b2_2 extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean Q0();

  com.google.protobuf.ByteString W();

  s2_2 y();
}
