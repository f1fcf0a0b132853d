/*
 * Supplies language, locale id, region, location and install-time values to the network layer.
 */
package huya.com.network.config;

public interface NetworkInfoConfig {
    String getLanguageId();
    String getLcid();

    String getRegionCode();

    String getLocationCode();

    long getInstallTime();
}
