// Stand-in for the com.cjcp3 library, which no registry serves.
// Samples the download rate between startSampling and stopSampling; this app never reads the rate.
package com.cjcp3.Util.connectionclass;

public class DeviceBandwidthSampler {
    private static DeviceBandwidthSampler instance;

    public static synchronized DeviceBandwidthSampler getInstance() {
        if (instance == null) {
            instance = new DeviceBandwidthSampler();
        }
        return instance;
    }

    public void startSampling() {
    }

    public void stopSampling() {
    }
}
