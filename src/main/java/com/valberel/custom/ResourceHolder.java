/*
 * Empty final class with no members, state or behaviour of its own.
 */
package com.valberel.custom;

public final class ResourceHolder {

}
