/*
 * Getter contract for a message or builder: two booleans, an o_2 and an f2_2.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface e_2 extends MessageLiteOrBuilder {

  boolean M();

  o_2 Y();

  f2_2 p0();

  boolean x();
}
