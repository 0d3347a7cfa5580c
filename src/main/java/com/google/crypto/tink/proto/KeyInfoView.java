/*
 * Read-only view exposing two int values and a HashType format.
 */
package com.google.crypto.tink.proto;

public interface KeyInfoView extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getMajorVersion();

  int getMinorVersion();

  com.google.crypto.tink.proto.HashType getFormat();
}
