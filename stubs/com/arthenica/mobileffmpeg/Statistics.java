// Stands in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Statistics: the values of one
// "frame=… fps=… size=… time=… bitrate=… speed=…" progress line of Debian's ffmpeg.
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Statistics {
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\s*(\\S+)");

    private int videoFrameNumber;
    private float videoFps;
    private long size;
    private int time;
    private double bitrate;
    private double speed;

    public int getVideoFrameNumber() { return videoFrameNumber; }
    public float getVideoFps() { return videoFps; }
    /** Output size so far, in bytes. */
    public long getSize() { return size; }
    /** Position reached in the output, in milliseconds. */
    public int getTime() { return time; }
    /** kbit/s. */
    public double getBitrate() { return bitrate; }
    public double getSpeed() { return speed; }

    /** Parses a progress line; null when the line is not one. */
    static Statistics parse(String line) {
        // Unlike mobile-ffmpeg, whose native layer hands these values to the library as numbers,
        // this stub reads them back from ffmpeg's printed progress line, so a field the line lacks
        // or shows as N/A stays 0.
        if (!line.startsWith("frame=") && !line.startsWith("size=")) return null;
        if (!line.contains("time=")) return null;
        Statistics s = new Statistics();
        Matcher m = FIELD.matcher(line);
        while (m.find()) {
            String v = m.group(2);
            try {
                switch (m.group(1)) {
                    case "frame": s.videoFrameNumber = Integer.parseInt(v); break;
                    case "fps": s.videoFps = Float.parseFloat(v); break;
                    case "size":
                    case "Lsize": s.size = parseSize(v); break;
                    case "time": s.time = parseTime(v); break;
                    case "bitrate": s.bitrate = Double.parseDouble(v.replace("kbits/s", "")); break;
                    case "speed": s.speed = Double.parseDouble(v.replace("x", "")); break;
                    default: break;
                }
            } catch (NumberFormatException ignored) {
                // "N/A" values stay 0
            }
        }
        return s;
    }

    private static long parseSize(String v) {
        String digits = v.replaceAll("[^0-9]", "");
        long n = digits.isEmpty() ? 0 : Long.parseLong(digits);
        String unit = v.replaceAll("[0-9]", "").toLowerCase();
        if (unit.startsWith("kib") || unit.startsWith("kb")) return n * 1024;
        if (unit.startsWith("mib") || unit.startsWith("mb")) return n * 1024 * 1024;
        return n;
    }

    /** "HH:MM:SS.cc" (possibly negative) to milliseconds. */
    private static int parseTime(String v) {
        boolean negative = v.startsWith("-");
        String[] p = (negative ? v.substring(1) : v).split(":");
        if (p.length != 3) throw new NumberFormatException(v);
        double seconds = Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Double.parseDouble(p[2]);
        int ms = (int) Math.round(seconds * 1000);
        return negative ? -ms : ms;
    }
}
