// Stand-in for AndroidUtilCode NetworkUtils: the device IP address from the network interfaces.
package com.blankj.utilcode.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static String getIPAddress(boolean useIPv4) {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            if (nis == null) return "";
            for (NetworkInterface ni : Collections.list(nis)) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a.isLoopbackAddress()) continue;
                    String host = a.getHostAddress();
                    boolean v4 = host.indexOf(':') < 0;
                    if (useIPv4 && v4) return host;
                    if (!useIPv4 && !v4) {
                        int i = host.indexOf('%');
                        return (i < 0 ? host : host.substring(0, i)).toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
