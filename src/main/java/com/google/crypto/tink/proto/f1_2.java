/*
 * Getters that e1_2 and its builder share, each returning the matching field of the message.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface f1_2 extends MessageLiteOrBuilder {

  int a();

  boolean b();

  a1_2 getParams();

  ByteString t();

  ByteString v();
}
