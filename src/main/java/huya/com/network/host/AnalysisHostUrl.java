/*
 * Empty class; it does not extend HostUrl and declares no members.
 */
package huya.com.network.host;

public class AnalysisHostUrl {
}
