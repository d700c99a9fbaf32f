// Local replacement of the prayer-time web API's monthly calendar endpoint, which cannot be reached
// here. GET /v1/calendar/{year}/{month}?latitude=..&longitude=..&method=2 answers status "OK" and one
// entry a day of that month: {"timings":{"Fajr":"HH:mm (zone)",...,"Imsak":..},"date":{"readable":
// "dd-MM-yyyy"}}, computed with adhan (com.batoulapps.adhan; method 2 is North America (ISNA), Imsak
// is Fajr less 10 minutes) in the JVM's default time zone. A bad query answers HTTP 400 with status
// "Bad Request". It listens on 127.0.0.1 on a free port; the system property
// androidnetworking.rewrite points the app's requests at it (README).
package prayerapi;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PrayerApiServer {

    private final HttpServer server;

    public PrayerApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/calendar/", this::calendar);
    }

    public PrayerApiServer start() {
        server.start();
        return this;
    }

    /** The base to write in place of the API's, e.g. http://127.0.0.1:PORT. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void calendar(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            JsonArray days = month(exchange.getRequestURI());
            answer = new JsonObject();
            answer.addProperty("code", code);
            answer.addProperty("status", "OK");
            answer.add("data", days);
        } catch (IllegalArgumentException e) {
            code = 400;
            answer = new JsonObject();
            answer.addProperty("code", code);
            answer.addProperty("status", "Bad Request");
            answer.addProperty("data", e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonArray month(URI uri) {
        String[] path = uri.getPath().split("/");
        if (path.length != 5) {
            throw new IllegalArgumentException("Use /v1/calendar/{year}/{month}");
        }
        int year = Integer.parseInt(path[3]);
        int month = Integer.parseInt(path[4]);
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException("Month must be 1 to 12");
        }
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(uri.getRawQuery()).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        Coordinates place = new Coordinates(degrees(query, "latitude", 90), degrees(query, "longitude", 180));
        // Only method 2 is accepted here, while the public API also serves its other method
        // numbers.
        if (!"2".equals(query.getOrDefault("method", "2"))) {
            throw new IllegalArgumentException("Only method 2 is served here");
        }
        CalculationParameters params = CalculationMethod.NORTH_AMERICA.getParameters();
        SimpleDateFormat readable = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        JsonArray days = new JsonArray();
        for (int day = 1; day <= YearMonth.of(year, month).lengthOfMonth(); day++) {
            PrayerTimes t = new PrayerTimes(place, new DateComponents(year, month, day), params);
            JsonObject timings = new JsonObject();
            timings.addProperty("Fajr", time(t.fajr));
            timings.addProperty("Sunrise", time(t.sunrise));
            timings.addProperty("Dhuhr", time(t.dhuhr));
            timings.addProperty("Asr", time(t.asr));
            timings.addProperty("Maghrib", time(t.maghrib));
            timings.addProperty("Isha", time(t.isha));
            timings.addProperty("Imsak", time(t.fajr == null ? null : new Date(t.fajr.getTime() - 10 * 60_000L)));
            JsonObject date = new JsonObject();
            date.addProperty("readable", readable.format(new GregorianCalendar(year, month - 1, day).getTime()));
            JsonObject entry = new JsonObject();
            entry.add("timings", timings);
            entry.add("date", date);
            days.add(entry);
        }
        return days;
    }

    private static double degrees(Map<String, String> query, String name, double limit) {
        double value = Double.parseDouble(String.valueOf(query.get(name)));
        if (!(Math.abs(value) <= limit)) {
            throw new IllegalArgumentException(name + " must lie within -" + limit + " and " + limit);
        }
        return value;
    }

    private static String time(Date time) {
        if (time == null) {
            throw new IllegalArgumentException("No prayer times for this place in this month");
        }
        // Times are shown in the JVM's default zone, while the public API gives them in the
        // place's own zone.
        return new SimpleDateFormat("HH:mm (z)", Locale.ENGLISH).format(time);
    }
}
