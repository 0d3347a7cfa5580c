/*
 * Getters for a message or builder: an int, a boolean, a ByteString and a g0_2.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface f0_2 extends MessageLiteOrBuilder {

  int a();

  boolean b();

  ByteString c();

  g0_2 getParams();
}
