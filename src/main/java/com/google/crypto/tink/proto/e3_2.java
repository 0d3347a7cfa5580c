/*
 * Getters a(), b() and getParams() returning c3_2, for a message or builder.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface e3_2 extends MessageLiteOrBuilder {

  int a();

  boolean b();

  c3_2 getParams();
}
