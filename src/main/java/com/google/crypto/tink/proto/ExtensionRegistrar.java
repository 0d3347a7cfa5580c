/*
 * Registers no extensions; the passed registry is left unchanged.
 */
package com.google.crypto.tink.proto;

public final class ExtensionRegistrar {
  private ExtensionRegistrar() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
