/*
 * Abstract base that adds no members, so concrete decorators must implement both drawDecorator
 * overloads themselves.
 */
package com.dallevex.nimo.impl.decotator;

public abstract class ChatViewDecorator implements IChatViewDecorator{
}
