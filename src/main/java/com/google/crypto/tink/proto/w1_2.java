/*
 * Accessors for an int, a ByteString, an x1_2 value and a boolean.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface w1_2 extends MessageLiteOrBuilder {
    int a();

    ByteString c();

    x1_2 h();

    boolean j();
}
