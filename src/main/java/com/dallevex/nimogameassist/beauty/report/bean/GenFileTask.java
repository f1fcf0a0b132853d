/*
 * Class with no fields or methods, so instances carry no state.
 */
package com.dallevex.nimogameassist.beauty.report.bean;

public class GenFileTask {
}
