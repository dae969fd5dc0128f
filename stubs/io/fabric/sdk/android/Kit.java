/*
 * Stand-in for Fabric's kit type (Fabric isn't served): a service that Fabric.with starts.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
