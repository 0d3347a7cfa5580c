/*
 * Read access to a params message, with a presence check, and a version.
 */
package com.google.crypto.tink.proto;

public interface g2_2 extends
    com.google.protobuf.MessageLiteOrBuilder {

   boolean hasParams();
   i2_2 getParams();

   int getVersion();
}
