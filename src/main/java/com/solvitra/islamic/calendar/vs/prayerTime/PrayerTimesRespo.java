package com.solvitra.islamic.calendar.vs.prayerTime;

import java.util.List;

/**
 * Gson model of the prayer-time API's monthly calendar answer: a status and one entry a day, each
 * with its timings ("HH:mm (zone)") and its date.
 */
public class PrayerTimesRespo {

    private String status;
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private Timings timings;
        private Date date;

        public Timings getTimings() {
            return timings;
        }

        public Date getDate() {
            return date;
        }
    }

    public static class Timings {
        private String Fajr;
        private String Sunrise;
        private String Dhuhr;
        private String Asr;
        private String Maghrib;
        private String Isha;
        private String Imsak;

        public String getFajr() {
            return Fajr;
        }

        public String getSunrise() {
            return Sunrise;
        }

        public String getDhuhr() {
            return Dhuhr;
        }

        public String getAsr() {
            return Asr;
        }

        public String getMaghrib() {
            return Maghrib;
        }

        public String getIsha() {
            return Isha;
        }

        public String getImsak() {
            return Imsak;
        }
    }

    public static class Date {
        /** The day as "dd-MM-yyyy", which the screens match against today. */
        private String readable;

        public String getReadable() {
            return readable;
        }
    }
}
