// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.StatisticsCallback (library not on Maven Central).
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
