/*
 * Non-instantiable holder whose single method adds nothing to the given extension registry.
 */
package com.google.crypto.tink.proto;

public final class a3_2 {
  private a3_2() {}
  public static void a(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
