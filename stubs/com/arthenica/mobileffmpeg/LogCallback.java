// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.LogCallback (library not on Maven Central).
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
