package com.google.crypto.tink.proto;

/**
 * Registers this file's proto extensions; there are none.
 */
public final class u1_2 {
    private u1_2() {}

    /**
     * Does nothing; there are no extensions to add to the registry.
     */
    public static void a(com.google.protobuf.m_2 registry) {}
}
