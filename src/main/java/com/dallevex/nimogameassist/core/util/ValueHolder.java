package com.dallevex.nimogameassist.core.util;

/**
 * Holds a value and its default; the setters report whether they stored anything.
 */
public class ValueHolder<T>  {

	private T defaultValue;

	private T value;

	protected String tag;

	public ValueHolder(T defaultValue, String tag) {
		this.tag = tag;
		this.defaultValue = defaultValue;
		setValue(defaultValue);
	}

	/**
	 * Caution!!, this Method has a keyword Synchronized.
	 * only use it in suitable Object.
	 *
	 */
	private synchronized void setValue(T value) {
		this.value = value;
	}


	/**
	 * Caution!!, this Method has a keyword Synchronized.
	 * only use it in suitable Object.
	 *
	 */
	public synchronized T getValue() {
		return value;
	}

	/**
	 * Null equals only null; otherwise left.equals(right) decides.
	 */
	protected boolean valueEquals(T left, T right) {
		return (left == null && right == null)
				|| (left != null && left.equals(right));
	}

	// 恢复为默认值
	public void reset() {
		setValueIfChanged(defaultValue);
	}

	/**
	 * Returns false without storing when the new value equals the current one.
	 */
	public synchronized boolean setValueIfChanged(T newValue) {
		if (valueEquals(value, newValue)) {
			return false;
		} else {
			setValue(newValue);
			return true;
		}
	}

	/**
	 * Always stores and returns true, even when the value is unchanged.
	 */
	public boolean forceSetValue(T newValue) {
		setValue(newValue);
		return true;
	}

	public T get() {
		return getValue();
	}

	public boolean set(T newValue) {
		return setValueIfChanged(newValue);
	}
}
