package com.google.crypto.tink.proto;

/**
 * Holder for extension registration for this proto file.
 */
public final class v0_2 {

  private v0_2() {}

  /** There are no extensions to register. */
  public static void a(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
