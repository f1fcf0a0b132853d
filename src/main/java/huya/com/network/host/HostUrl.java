package huya.com.network.host;

/**
 * 使用TestEnvironment 就可以切换域名
 */
public abstract class  HostUrl {
}
