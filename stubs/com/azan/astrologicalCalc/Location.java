// Stand-in for the azan library's Location (not on the registry): a place and its offset from GMT
// in hours, plus daylight-saving hours.
package com.azan.astrologicalCalc;

public class Location {

    public final double degreeLat;
    public final double degreeLong;
    public final double gmtDiff;
    public final int dst;

    public Location(double degreeLat, double degreeLong, double gmtDiff, int dst) {
        this.degreeLat = degreeLat;
        this.degreeLong = degreeLong;
        this.gmtDiff = gmtDiff;
        this.dst = dst;
    }
}
