package com.google.crypto.tink.proto;

/**
 * Holder for extension registration for this proto file.
 */
public final class v2_2 {

  private v2_2() {}

  /** There are no extensions to register. */
  public static void a(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
