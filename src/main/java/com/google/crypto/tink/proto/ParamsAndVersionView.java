package com.google.crypto.tink.proto;

/**
 * Read-only view shared by ParamsAndVersion and its builder, so callers can read either one.
 */
public interface ParamsAndVersionView extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint32 version = 2;</code>
   * @return The version.
   */
  int getVersion();

  /**
   * True only when params was set explicitly, even if it was set to an empty message.
   */
  boolean hasParams();
  com.google.crypto.tink.proto.KeyParams2 getParams();
}
