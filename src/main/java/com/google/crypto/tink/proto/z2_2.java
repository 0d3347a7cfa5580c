/*
 * Declares the read accessors a(), b() and getParams(), the last returning an x2_2.
 */
package com.google.crypto.tink.proto;

public interface z2_2 extends
    com.google.protobuf.a0_2 {

  int a();

  boolean b();

  x2_2 getParams();
}
