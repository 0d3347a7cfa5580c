/*
 * Read access to key type and output prefix, each with a presence check, plus a version.
 */
package com.google.crypto.tink.proto;

public interface f_2 extends
    com.google.protobuf.MessageLiteOrBuilder {

   boolean hasKeyType();
   e2_2 getKeyType();

   boolean hasOutputPrefix();
   n_2 getOutputPrefix();

   int getVersion();
}
