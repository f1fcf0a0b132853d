/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.duowan.ark.util.pack;

public interface Marshallable
{
}
