/*
 * Non-instantiable class whose a method leaves the registry untouched.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class x0_2 {
    private x0_2() {
    }

    public static void a(ExtensionRegistryLite registry) {
    }
}
