/*
 * Network helpers: they turn the Wi-Fi connection's int IP into dotted text and test whether a TCP
 * port accepts a connection.
 */
package app.network2;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import app.log2.Logger2;

public class WifiUtils {
  /**
   * 获取wifi网络下的IP
   */
  public static String getWifiIpAddress(Context context) {
    String WFiAddress = "0.0.0.0";
    try {
      WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      if (wifiManager != null) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
          WFiAddress = intToIpString(wifiInfo.getIpAddress());
        } else {
          WFiAddress = "0.0.0.0";
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return WFiAddress;
  }

  public static String intToIpString(int ipAddress) {
    return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF)
        + "." + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
  }

  /**
   * Blocks the calling thread for up to five seconds while connecting.
   */
  public static boolean pingSocket(String ip, int port) {
    boolean ping = false;
    Socket socket = null;
    try {
      Logger2.info("WifiUtils", "pingSocket ip:" + ip + ",port:" + port);
      socket = new Socket();
      SocketAddress remoteAddress = new InetSocketAddress(ip, port);
      // Refused, unreachable and timed-out connections throw, and the catch below logs them,
      // leaving ping false.
      socket.connect(remoteAddress, 5 * 1000);
      ping = socket.isConnected();
      Logger2.info("WifiUtils", "pingSocket connect:" + ping);
    } catch (Exception e) {
      Logger2.info("WifiUtils", "pingSocket e:" + e.getMessage());
    } finally {
      // The socket is closed in every case, whether or not the connect succeeded.
      if (socket != null) {
        try {
          socket.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    Logger2.info("WifiUtils", "pingSocket ping:" + ping);
    return ping;
  }
}
