package com.google.crypto.tink.proto;

/**
 * Read-only view shared by VersionOnly and its builder.
 */
public interface VersionOnlyView extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint32 version = 2;</code>
   * @return The version.
   */
  int getVersion();
}
