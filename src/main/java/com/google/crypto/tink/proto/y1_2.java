/*
 * Declares two read accessors: a() returning an int and c() returning a g_2.
 */
package com.google.crypto.tink.proto;

public interface y1_2 extends
    com.google.protobuf.a0_2 {

  int a();

  com.google.protobuf.g_2 c();
}
