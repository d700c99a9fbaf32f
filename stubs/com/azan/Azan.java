// Stand-in for the azan library's Azan (not on the registry): hands the arithmetic on to adhan
// (com.batoulapps.adhan) and shows the times at the Location's offset. Imsaak is Fajr less 10 minutes.
package com.azan;

import com.azan.astrologicalCalc.Location;
import com.azan.astrologicalCalc.SimpleDate;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class Azan {

    private final Location location;
    private final Method method;

    public Azan(Location location, Method method) {
        this.location = location;
        this.method = method;
    }

    public AzanTimes getPrayerTimes(SimpleDate date) {
        PrayerTimes t = compute(date);
        return new AzanTimes(format(t.fajr), format(t.sunrise), format(t.dhuhr), format(t.asr),
                format(t.maghrib), format(t.isha));
    }

    public String getImsaak(SimpleDate date) {
        Date fajr = compute(date).fajr;
        return format(fajr == null ? null : new Date(fajr.getTime() - 10 * 60_000L));
    }

    private PrayerTimes compute(SimpleDate date) {
        return new PrayerTimes(new Coordinates(location.degreeLat, location.degreeLong),
                new DateComponents(date.year, date.month, date.day), method.method.getParameters());
    }

    private String format(Date time) {
        if (time == null) {
            return "--:--";
        }
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        hhmm.setTimeZone(new SimpleTimeZone((int) Math.round((location.gmtDiff + location.dst) * 3_600_000), "GMT"));
        return hhmm.format(time);
    }
}
