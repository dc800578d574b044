// Stand-in for the app's content hosts (the Remote Config api_* URLs), its location and
// prayer-time API (api.prayertimes.example, api.prayer-times.example) and the places service's
// nearby search (maps.googleapis.com): a local HTTPS server on 127.0.0.1:443 that serves the sample
// files in stubs/contentserver-files and computes the API answers from the request. JDK only (plus
// the adhan library for the times), so it also runs from a plain JVM main.
package com.renviren.contentserver;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.Qibla;
import com.batoulapps.adhan.data.DateComponents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * System properties: content.server.keystore (PKCS12 key store, password "changeit"; required),
 * content.server.files (default stubs/contentserver-files), content.server.port (default 443).
 * Served paths: /files/..., /koordinat/{key}/{lat}/{lng}, /sehirler, /vakitler/{key}/{id},
 * /api/countries, /api/country/{id}, /api/city/{id}, /api/town/{id},
 * /maps/api/place/nearbysearch/json?location={lat},{lng}&radius={m}&type=mosque (the sample mosques
 * of camiler.tsv within the radius). JSON answers are ASCII only
 * (other characters as \\uXXXX) and name no charset, so Volley's ISO-8859-1 round trip and any
 * default reader charset read them alike.
 */
public final class ContentServer {

    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final ZoneId ZONE = ZoneId.of("Europe/Istanbul");
    private static final Locale TR = new Locale("tr", "TR");
    private static final int DAYS = 30;
    private static final double MAX_KM = 50;
    private static final String[] HIJRI_MONTHS = {"Muharrem", "Safer", "Rebiulevvel", "Rebiulahir",
            "Cemaziyelevvel", "Cemaziyelahir", "Recep", "Saban", "Ramazan", "Sevval", "Zilkade", "Zilhicce"};

    // Country, city, district, district id, city id, latitude, longitude.
    private static final Object[][] PLACES = {
            {"Türkiye", "İstanbul", "Fatih", 1001, "34", 41.0082, 28.9784},
            {"Türkiye", "İstanbul", "Üsküdar", 1002, "34", 41.0260, 29.0160},
            {"Türkiye", "Ankara", "Çankaya", 1003, "6", 39.9179, 32.8627},
            {"Türkiye", "İzmir", "Konak", 1004, "35", 38.4189, 27.1287},
            {"Türkiye", "Konya", "Selçuklu", 1005, "42", 37.9380, 32.4920},
            {"Türkiye", "Bursa", "Osmangazi", 1006, "16", 40.1956, 29.0601},
    };
    private static final String COUNTRY_ID = "2";

    // Folders whose missing files of the given kind are answered with the placeholder of that kind.
    private static final Map<String, String> PLACEHOLDERS = new LinkedHashMap<>();

    static {
        for (String folder : new String[]{"kuran", "zikir", "dinirehber", "multimedia", "radio", "sesler"}) {
            PLACEHOLDERS.put(folder, "mp3");
        }
        for (String folder : new String[]{"tebrik", "multimedia2", "hikmetname"}) {
            PLACEHOLDERS.put(folder, "jpg");
        }
        PLACEHOLDERS.put("tesbihat", "png");
    }

    private static ContentServer running;

    private final HttpsServer server;
    private final Path files;

    private ContentServer(HttpsServer server, Path files) {
        this.server = server;
        this.files = files;
    }

    /**
     * Starts the server once per JVM. When the port is already taken (e.g. by a running instance
     * or a copy loaded by another class loader) it only logs that and returns an instance that
     * owns nothing.
     */
    public static synchronized ContentServer start() {
        if (running != null) {
            return running;
        }
        Path files = Paths.get(System.getProperty("content.server.files", "stubs/contentserver-files")).toAbsolutePath().normalize();
        int port = Integer.getInteger("content.server.port", 443);
        String keyStore = System.getProperty("content.server.keystore");
        if (keyStore == null) {
            throw new IllegalStateException("content.server.keystore is not set");
        }
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Paths.get(keyStore))) {
                ks.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, PASSWORD);
            // The JDK's own TLS, whatever provider a test host has put first.
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer server;
            try {
                server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException e) {
                System.err.println("ContentServer: port " + port + " not bound (" + e.getMessage() + "), using the server already there");
                return new ContentServer(null, files);
            }
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "content-server");
                t.setDaemon(true);
                return t;
            }));
            ContentServer contentServer = new ContentServer(server, files);
            server.createContext("/", contentServer::handle);
            // The dispatcher thread takes the daemon state of the thread that starts it, so a
            // test JVM can end without calling stop().
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.out.println("ContentServer: https://127.0.0.1:" + port + "/ files " + files);
            running = contentServer;
            return contentServer;
        } catch (Exception e) {
            throw new IllegalStateException("ContentServer: " + e, e);
        }
    }

    public void stop() {
        synchronized (ContentServer.class) {
            if (server != null) {
                server.stop(0);
                if (running == this) {
                    running = null;
                }
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        if (start().server != null) {
            Thread.currentThread().join();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String[] s = path.split("/", -1);
            if (path.startsWith("/files/")) {
                files(exchange, path.substring("/files/".length()));
            } else if (s.length == 5 && s[1].equals("koordinat")) {
                Object[] place = nearest(Double.parseDouble(s[3]), Double.parseDouble(s[4]));
                send(exchange, 200, place == null ? "404" : placeJson(place), "application/json");
            } else if (path.equals("/sehirler")) {
                send(exchange, 200, tree(), "application/json");
            } else if (s.length == 4 && s[1].equals("vakitler")) {
                Object[] place = byId(s[3]);
                send(exchange, place == null ? 404 : 200, place == null ? "404" : placeJson(place), "application/json");
            } else if (path.equals("/api/countries")) {
                send(exchange, 200, "[{\"UlkeAdi\":\"TURKIYE\",\"UlkeAdiEn\":\"TURKEY\",\"UlkeID\":\"" + COUNTRY_ID + "\"}]", "application/json");
            } else if (path.equals("/maps/api/place/nearbysearch/json")) {
                send(exchange, 200, nearbySearch(exchange.getRequestURI().getRawQuery()), "application/json");
            } else if (s.length == 4 && s[1].equals("api")) {
                String answer = oldApi(s[2], s[3]);
                send(exchange, answer == null ? 404 : 200, answer == null ? "404" : answer, "application/json");
            } else {
                send(exchange, 404, "404", "text/plain");
            }
        } catch (NumberFormatException e) {
            send(exchange, 400, "400", "text/plain");
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "500", "text/plain");
        } finally {
            exchange.close();
        }
    }

    private void files(HttpExchange exchange, String name) throws IOException {
        Path file = files.resolve(name).normalize();
        int slash = name.indexOf('/');
        String folder = slash < 0 ? "" : name.substring(0, slash);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        boolean known = folder.isEmpty() || PLACEHOLDERS.containsKey(folder) || folder.equals("meal") || folder.equals("tefsir");
        if (known && file.startsWith(files) && Files.isRegularFile(file)) {
            sendFile(exchange, file);
        } else if (ext.equals(PLACEHOLDERS.get(folder)) && file.startsWith(files)) {
            sendFile(exchange, files.resolve("placeholder/" + (ext.equals("mp3") ? "tone.wav" : "image." + ext)));
        } else if (folder.equals("tefsir") && name.matches("tefsir/\\d+\\.txt") && sureNo(name) != null) {
            // The app reads tefsir files as windows-1254.
            String text = "Sure " + sureNo(name) + " tefsiri\nBu metin yerel içerik sunucusunun örnek tefsiridir (yer tutucu).\n";
            send(exchange, 200, text.getBytes(Charset.forName("windows-1254")), "text/plain");
        } else {
            send(exchange, 404, "404", "text/plain");
        }
    }

    private static Integer sureNo(String name) {
        int sure = Integer.parseInt(name.substring(7, name.length() - 4));
        return sure >= 1 && sure <= 114 ? sure : null;
    }

    private static Object[] nearest(double lat, double lng) {
        Object[] best = null;
        double bestKm = MAX_KM;
        for (Object[] place : PLACES) {
            double km = km(lat, lng, (double) place[5], (double) place[6]);
            if (km <= bestKm) {
                bestKm = km;
                best = place;
            }
        }
        return best;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2)
                * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** The places nearby search's answer: the sample mosques within the radius (metres) of the location. */
    private String nearbySearch(String query) throws IOException {
        // The key parameter is never read, and type matches only "mosque". The Places nearby
        // search, by contrast, rejects requests without a valid key and filters by any supported
        // type. Results here carry only name, vicinity, place_id and geometry, with no paging
        // token.
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : (query == null ? "" : query).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String[] location = (params.getOrDefault("location", "") + ",").split(",");
        double lat = Double.parseDouble(location[0]), lng = Double.parseDouble(location[1]);
        // A missing or non-numeric radius throws here, and the handler answers with HTTP 400. The
        // Places service instead replies 200 with status INVALID_REQUEST in the body, and it caps
        // the radius at 50000 metres, which this stub does not.
        double radiusKm = Double.parseDouble(params.getOrDefault("radius", "")) / 1000;
        StringBuilder sb = new StringBuilder();
        // place_id, name, vicinity, latitude, longitude
        for (String line : Files.readAllLines(files.resolve("camiler.tsv"), StandardCharsets.UTF_8)) {
            String[] m = line.split("\t");
            // Every sample mosque in range is returned in file order with no cap, while the Places
            // service returns at most 20 results per page, ranked by prominence.
            if (!line.startsWith("#") && m.length == 5 && "mosque".equals(params.get("type"))
                    && km(lat, lng, Double.parseDouble(m[3]), Double.parseDouble(m[4])) <= radiusKm) {
                sb.append(sb.length() == 0 ? "" : ",").append("{\"name\":").append(q(m[1])).append(",\"vicinity\":").append(q(m[2]))
                        .append(",\"place_id\":").append(q(m[0])).append(",\"geometry\":{\"location\":{\"lat\":").append(m[3])
                        .append(",\"lng\":").append(m[4]).append("}}}");
            }
        }
        return "{\"results\":[" + sb + "],\"status\":" + q(sb.length() == 0 ? "ZERO_RESULTS" : "OK") + "}";
    }

    private static Object[] byId(String id) {
        for (Object[] place : PLACES) {
            if (String.valueOf(place[3]).equals(id)) {
                return place;
            }
        }
        return null;
    }

    /** The place with the next DAYS days of times; LocationActivity reads Ülke, İl and İlçe. */
    private static String placeJson(Object[] place) {
        StringBuilder sb = new StringBuilder("{" + q("Ülke") + ":" + q(place[0]) + "," + q("İl") + ":" + q(place[1]) + "," + q("İlçe") + ":" + q(place[2])
                + ",\"id\":" + place[3] + ",\"lat\":" + place[5] + ",\"lng\":" + place[6] + ",\"vakitler\":[");
        LocalDate today = LocalDate.now(ZONE);
        for (int i = 0; i < DAYS; i++) {
            String[] t = times(place, today.plusDays(i));
            sb.append(i == 0 ? "" : ",").append("{\"tarih\":").append(q(today.plusDays(i).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))))
                    .append(",\"imsak\":").append(q(t[0])).append(",\"gunes\":").append(q(t[1])).append(",\"ogle\":").append(q(t[2]))
                    .append(",\"ikindi\":").append(q(t[3])).append(",\"aksam\":").append(q(t[4])).append(",\"yatsi\":").append(q(t[5])).append('}');
        }
        return sb.append("]}").toString();
    }

    /** Country -> city -> district -> {id, lat, lng}, as ManuelLocationActivity reads it. */
    private static String tree() {
        Map<Object, Map<Object, StringBuilder>> countries = new LinkedHashMap<>();
        for (Object[] p : PLACES) {
            StringBuilder districts = countries.computeIfAbsent(p[0], k -> new LinkedHashMap<>()).computeIfAbsent(p[1], k -> new StringBuilder());
            districts.append(districts.length() == 0 ? "" : ",").append(q(p[2]))
                    .append(":{\"id\":").append(p[3]).append(",\"lat\":").append(p[5]).append(",\"lng\":").append(p[6]).append('}');
        }
        StringBuilder sb = new StringBuilder("{");
        countries.forEach((country, cities) -> {
            sb.append(sb.length() == 1 ? "" : ",").append(q(country)).append(":{");
            int start = sb.length();
            cities.forEach((city, districts) -> sb.append(sb.length() == start ? "" : ",").append(q(city)).append(":{").append(districts).append('}'));
            sb.append('}');
        });
        return sb.append('}').toString();
    }

    /** The town-code API: country/{id} -> cities, city/{id} -> towns, town/{id} -> vakit list. */
    private static String oldApi(String kind, String id) {
        StringBuilder sb = new StringBuilder("[");
        if (kind.equals("country") && id.equals(COUNTRY_ID)) {
            Map<Object, Object> cities = new LinkedHashMap<>();
            for (Object[] p : PLACES) {
                cities.putIfAbsent(p[4], p[1]);
            }
            cities.forEach((cityId, city) -> sb.append(sb.length() == 1 ? "" : ",").append("{\"SehirAdi\":")
                    .append(q(upper(city))).append(",\"SehirID\":").append(q(cityId)).append('}'));
        } else if (kind.equals("city")) {
            for (Object[] p : PLACES) {
                if (p[4].equals(id)) {
                    sb.append(sb.length() == 1 ? "" : ",").append("{\"IlceAdi\":").append(q(upper(p[2])))
                            .append(",\"IlceAdiEn\":").append(q(ascii(upper(p[2])))).append(",\"IlceID\":").append(q(p[3])).append('}');
                }
            }
        } else if (kind.equals("town") && byId(id) != null) {
            Object[] place = byId(id);
            double qibla = new Qibla(new Coordinates((double) place[5], (double) place[6])).direction;
            LocalDate today = LocalDate.now(ZONE);
            for (int i = 0; i < DAYS; i++) {
                LocalDate day = today.plusDays(i);
                HijrahDate hijri = HijrahDate.from(day);
                String[] t = times(place, day);
                sb.append(i == 0 ? "" : ",").append("{\"MiladiTarihKisa\":").append(q(day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))))
                        .append(",\"MiladiTarihUzun\":").append(q(day.format(DateTimeFormatter.ofPattern("d MMMM yyyy EEEE", TR))))
                        .append(",\"HicriTarihKisa\":").append(q(DateTimeFormatter.ofPattern("dd.MM.yyyy").format(hijri)))
                        .append(",\"HicriTarihUzun\":").append(q(hijri.get(ChronoField.DAY_OF_MONTH) + " "
                                + HIJRI_MONTHS[hijri.get(ChronoField.MONTH_OF_YEAR) - 1] + " " + hijri.get(ChronoField.YEAR)))
                        .append(",\"Imsak\":").append(q(t[0])).append(",\"Gunes\":").append(q(t[1])).append(",\"Ogle\":").append(q(t[2]))
                        .append(",\"Ikindi\":").append(q(t[3])).append(",\"Aksam\":").append(q(t[4])).append(",\"Yatsi\":").append(q(t[5]))
                        .append(",\"KibleAcisi\":").append(q(String.format(Locale.US, "%.1f", qibla)))
                        .append(",\"KibleSaati\":").append(q(qiblaTime(place, day, qibla))).append('}');
            }
        } else {
            return null;
        }
        return sb.length() == 1 ? null : sb.append(']').toString();
    }

    /** imsak, güneş, öğle, ikindi, akşam, yatsı as "HH:mm", with Turkey's Diyanet parameters. */
    private static String[] times(Object[] place, LocalDate day) {
        CalculationParameters params = new CalculationParameters(18.0, 17.0, CalculationMethod.OTHER)
                .withMethodAdjustments(new PrayerAdjustments(0, -7, 5, 4, 7, 0));
        PrayerTimes pt = new PrayerTimes(new Coordinates((double) place[5], (double) place[6]),
                new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), params);
        String[] out = new String[6];
        Date[] dates = {pt.fajr, pt.sunrise, pt.dhuhr, pt.asr, pt.maghrib, pt.isha};
        for (int i = 0; i < 6; i++) {
            out[i] = DateTimeFormatter.ofPattern("HH:mm").format(dates[i].toInstant().atZone(ZONE));
        }
        return out;
    }

    /** The first minute of the day at which the sun's azimuth reaches the qibla direction, or "". */
    private static String qiblaTime(Object[] place, LocalDate day, double qibla) {
        double lat = Math.toRadians((double) place[5]);
        double offsetHours = ZONE.getRules().getOffset(day.atStartOfDay()).getTotalSeconds() / 3600.0;
        double g = 2 * Math.PI / 365 * (day.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double previous = Double.NaN;
        for (int minute = 0; minute < 24 * 60; minute++) {
            double ha = Math.toRadians((minute + eqTime + 4 * (double) place[6] - 60 * offsetHours) / 4 - 180);
            double altitude = Math.asin(Math.sin(lat) * Math.sin(decl) + Math.cos(lat) * Math.cos(decl) * Math.cos(ha));
            double azimuth = (Math.toDegrees(Math.atan2(Math.sin(ha), Math.cos(ha) * Math.sin(lat) - Math.tan(decl) * Math.cos(lat))) + 180) % 360;
            if (altitude > 0 && previous < qibla && azimuth >= qibla) {
                return String.format(Locale.US, "%02d:%02d", minute / 60, minute % 60);
            }
            previous = altitude > 0 ? azimuth : Double.NaN;
        }
        return "";
    }

    private static String upper(Object name) {
        return name.toString().toUpperCase(TR);
    }

    private static String ascii(String text) {
        return java.text.Normalizer.normalize(text.replace('ı', 'i').replace('İ', 'I'), java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
    }

    /** A JSON string, ASCII only. */
    private static String q(Object value) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7e) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static void sendFile(HttpExchange exchange, Path file) throws IOException {
        String name = file.getFileName().toString();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = ext.equals("json") ? "application/json" : ext.equals("txt") ? "text/plain"
                : ext.equals("png") ? "image/png" : ext.equals("jpg") ? "image/jpeg" : ext.equals("wav") ? "audio/wav" : "application/octet-stream";
        send(exchange, 200, Files.readAllBytes(file), type);
    }

    private static void send(HttpExchange exchange, int status, String body, String type) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            exchange.getResponseBody().write(body);
        }
    }
}
