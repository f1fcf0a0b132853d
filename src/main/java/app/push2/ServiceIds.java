/*
 * Holds two mutable static ids: a service id and a sub-command id.
 */
package app.push2;

public class ServiceIds {

    public static long serviceId = 10006;

    public static long subCommandId = (long)1000801;
}
