package com.qualator.bizmerchant.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * STAND-IN (test code, not part of the app): the base of one area's endpoints in the merchant-server
 * stand-in ({@link MerchantServer}).
 * <p>
 * An area adds one class {@code <Area>Endpoints extends Endpoints<State>} in this package (the server
 * finds it by itself) and one data file {@code stubs/server/data/<area>.json} (the class name less
 * "Endpoints", lower case) holding the seed of {@code State} as JSON. Before every test the file is
 * read anew into {@link #data}; {@link #routes()} registers the paths once, with {@link #get} and
 * {@link #post}. A handler returns the reply's {@code data} (wrapped in the app's
 * {@code {"code":200,"message":...,"data":...}}), or a {@code MockResponse} to send as it is, or
 * throws {@link #refuse(int, String)} to answer {@code {"code":code,"message":message}}.
 */
public abstract class Endpoints<D> {

    /** Times as the app reads them. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Rows a page of a list, unless an area says otherwise. */
    static final int PAGE_SIZE = 10;

    private static final AtomicLong IDS = new AtomicLong(1000);

    /** The area's state: seeded from its data file, changed by its endpoints, read by tests. */
    public D data;

    protected MerchantServer server;

    /** Registers the area's paths, e.g. {@code post("/login", this::login)}. */
    protected abstract void routes();

    protected final void get(String path, Handler handler) {
        server.route("GET", path, handler);
    }

    protected final void post(String path, Handler handler) {
        server.route("POST", path, handler);
    }

    /** A PUT route; {@code put("/", ...)} takes every PUT no other route serves (an object store's keys). */
    protected final void put(String path, Handler handler) {
        server.route("PUT", path, handler);
    }

    /** A refusal to throw from a handler: the app sees {@code code} and shows {@code message}. */
    protected static Refused refuse(int code, String message) {
        return new Refused(code, message);
    }

    /** A JSON object from name/value pairs, in that order. */
    protected static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    /** One page (pageNo from 1) of a list, {@code size} rows a page, in the app's page shape {totalPage, totalCount, list}. */
    protected static Map<String, Object> page(List<?> all, int pageNo, int size) {
        int from = Math.min(Math.max(pageNo - 1, 0) * size, all.size());
        return map("totalPage", (all.size() + size - 1) / size, "totalCount", all.size(),
                "list", all.subList(from, Math.min(from + size, all.size())));
    }

    /** A success reply without data whose message the app shows. */
    protected static MockResponse done(String message) {
        return MerchantServer.envelope(200, 200, message, null);
    }

    /** The values of a comma-separated parameter ("id,id," as the app sends them); none when it was not sent. */
    protected static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : text == null ? new String[0] : text.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** A new id: the prefix and a number above the seeds' (1001, 1002, ...). */
    protected static String newId(String prefix) {
        return prefix + IDS.incrementAndGet();
    }

    /** The time now as yyyy-MM-dd HH:mm:ss. */
    protected static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Runs after every area's data file has been read anew: an area may hand parts of its seed to others. */
    protected void seeded() {
    }

    /** Reads the data file into {@link #data} anew. */
    final void reset() throws Exception {
        String area = getClass().getSimpleName().replace("Endpoints", "").toLowerCase(Locale.ROOT);
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try (InputStream in = Endpoints.class.getResourceAsStream("/data/" + area + ".json")) {
            if (in == null) {
                throw new IllegalStateException("no data file stubs/server/data/" + area + ".json");
            }
            data = MerchantServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        }
    }

    /** One endpoint: the reply's data for a request. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A refusal: answered as {@code {"code":code,"message":message}} with HTTP 200, as the app expects. */
    public static final class Refused extends RuntimeException {
        public final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request as Retrofit sends it: query parameters, form fields, the Authorization header. */
    public static final class Request {
        public final RecordedRequest raw;
        private final MerchantServer server;
        private final Map<String, String> form = new HashMap<>();

        Request(MerchantServer server, RecordedRequest raw) throws Exception {
            this.server = server;
            this.raw = raw;
            String type = raw.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : raw.getBody().clone().readUtf8().split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
        }

        /** A query parameter or form field; null when it was not sent (Retrofit leaves nulls out). */
        public String param(String name) {
            String value = raw.getRequestUrl().queryParameter(name);
            return value != null ? value : form.get(name);
        }

        /** A parameter that must hold more than blanks; refused with {@code message} otherwise. */
        public String required(String name, String message) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw refuse(400, message);
            }
            return value;
        }

        /** A number parameter; {@code otherwise} when it was not sent; refused when it is no number. */
        public int intParam(String name, int otherwise) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                return otherwise;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw refuse(400, "参数错误：" + name);
            }
        }

        /** The Authorization header: the token GET /authorization handed out. */
        public String token() {
            return raw.getHeader("Authorization");
        }

        /** The id of the merchant signed in on this request's token; refused (401) when none is. */
        public String merchantId() {
            String id = server.merchantOf(token());
            if (id == null) {
                throw refuse(401, "请先登录");
            }
            return id;
        }

        /** The merchant signed in on this request's token; refused (401) when none is. */
        public AuthEndpoints.Merchant merchant() {
            return server.area(AuthEndpoints.class).merchant(merchantId());
        }
    }
}
