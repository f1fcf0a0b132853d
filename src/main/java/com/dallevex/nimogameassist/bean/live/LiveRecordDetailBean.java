/*
 * Declares an empty bean class with no fields or methods of its own.
 */
package com.dallevex.nimogameassist.bean.live;

public class LiveRecordDetailBean {
}
