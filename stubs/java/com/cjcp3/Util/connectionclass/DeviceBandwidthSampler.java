// Stand-in for the com.cjcp3 library, which no registry serves.
// Measures the download rate between startSampling and stopSampling from the device's byte count.
package com.cjcp3.Util.connectionclass;

import android.net.TrafficStats;
import android.os.SystemClock;

public class DeviceBandwidthSampler {
    private static DeviceBandwidthSampler instance;
    private long startBytes;
    private long startTime;
    private double kilobitsPerSecond = -1;

    public static synchronized DeviceBandwidthSampler getInstance() {
        if (instance == null) {
            instance = new DeviceBandwidthSampler();
        }
        return instance;
    }

    public void startSampling() {
        startBytes = TrafficStats.getTotalRxBytes();
        startTime = SystemClock.elapsedRealtime();
    }

    /** The rate stays unknown (-1) where the device does not count bytes. */
    public void stopSampling() {
        long bytes = TrafficStats.getTotalRxBytes();
        long millis = SystemClock.elapsedRealtime() - startTime;
        if (bytes == TrafficStats.UNSUPPORTED || startBytes == TrafficStats.UNSUPPORTED || millis <= 0) {
            kilobitsPerSecond = -1;
        } else {
            kilobitsPerSecond = (bytes - startBytes) * 8.0 / millis;
        }
    }
}
