/*
 * Marker interface for model types; it declares no members.
 */
package com.dallevex.nimogameassist.udb.udbsystem.model.base;

public interface IUdbModel {
}
