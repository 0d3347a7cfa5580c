/*
 * Getters b(), d() and getParams() shared by v_2 and its builder.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface w_2 extends MessageLiteOrBuilder {
    boolean b();

    int d();

    y_2 getParams();
}
