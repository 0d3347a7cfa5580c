/*
 * Declares the read accessors a(), b(), c() and getParams(), the last returning a y_2.
 */
package com.google.crypto.tink.proto;

public interface x_2 extends
    com.google.protobuf.a0_2 {

  int a();

  boolean b();

  com.google.protobuf.g_2 c();

  y_2 getParams();
}
