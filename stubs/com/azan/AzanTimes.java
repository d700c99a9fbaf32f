// Stand-in for the azan library's AzanTimes (not on the registry): one day's times, each "HH:mm"
// at the place's offset, or "--:--" where adhan finds none (polar day or night).
package com.azan;

public class AzanTimes {

    private final String fajr, shuruq, thuhr, assr, maghrib, ishaa;

    AzanTimes(String fajr, String shuruq, String thuhr, String assr, String maghrib, String ishaa) {
        this.fajr = fajr;
        this.shuruq = shuruq;
        this.thuhr = thuhr;
        this.assr = assr;
        this.maghrib = maghrib;
        this.ishaa = ishaa;
    }

    public String fajr() {
        return fajr;
    }

    public String shuruq() {
        return shuruq;
    }

    public String thuhr() {
        return thuhr;
    }

    public String assr() {
        return assr;
    }

    public String maghrib() {
        return maghrib;
    }

    public String ishaa() {
        return ishaa;
    }
}
