package com.qualator.bizmerchant.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * STAND-IN (test code, not part of the app) for the merchant server the app talks to, which can't be
 * had: an HTTP server on 127.0.0.1 (okhttp's MockWebServer) that routes {@code METHOD /path} to the
 * endpoints of every {@code *Endpoints} class in this package, keeps their state in memory (seeded
 * from {@code stubs/server/data/*.json}, read anew by {@link #reset()}), and answers in the app's
 * {@code BaseResponse} envelope {@code {"code":200,"message":"success","data":...}}.
 * <p>
 * Sessions: {@code GET /authorization} hands out a token ({@link #newToken()}), the app sends it as
 * {@code Authorization}, login binds a merchant to it ({@link #bind}); endpoints act for that
 * merchant ({@code request.merchantId()}).
 * <p>
 * Images: the app's image hosts (http://static.example/... and the like) are reached through the
 * JVM's HTTP proxy setting, which points here; a proxied GET is answered from {@link #images} by the
 * URL's path (the object key, e.g. {@code temp/1.png}), else 404.
 */
public final class MerchantServer extends Dispatcher {

    /** Model JSON: the app's Gson field names; nulls left out, as Retrofit's Gson reads them. */
    public static final Gson GSON = new GsonBuilder().create();

    /** token -> id of the merchant signed in on it ("" while none is). */
    public final Map<String, String> sessions = new HashMap<>();
    /** Stored pictures by object key (a URL's path without its first "/"). */
    public final Map<String, byte[]> images = new HashMap<>();
    /** "METHOD /path" of every request answered, in order (proxied image GETs: the whole URL). */
    public final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Endpoints.Handler> routes = new HashMap<>();
    private final Map<Class<?>, Endpoints<?>> areas = new LinkedHashMap<>();
    private int inFlight;

    public MerchantServer() throws Exception {
        // Every *Endpoints class beside this one is an area.
        File dir = new File(MerchantServer.class.getResource("MerchantServer.class").toURI()).getParentFile();
        String[] names = dir.list();
        Arrays.sort(names);
        for (String name : names) {
            if (name.endsWith("Endpoints.class") && !name.equals("Endpoints.class")) {
                Class<?> type = Class.forName(MerchantServer.class.getPackage().getName() + "."
                        + name.substring(0, name.length() - ".class".length()));
                Endpoints<?> area = (Endpoints<?>) type.getDeclaredConstructor().newInstance();
                area.server = this;
                area.routes();
                areas.put(type, area);
            }
        }
        reset();
        web.setDispatcher(this);
    }

    public void start() throws IOException {
        web.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** The stand-in's base URL, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    public int port() {
        return web.getPort();
    }

    /** Back to the seed: no sessions, no images, every area's data file read anew, then each area {@code seeded()}. */
    public synchronized void reset() throws Exception {
        sessions.clear();
        images.clear();
        log.clear();
        for (Endpoints<?> area : areas.values()) {
            area.reset();
        }
        for (Endpoints<?> area : areas.values()) {
            area.seeded();
        }
    }

    /** One area's endpoints, e.g. {@code server.area(AuthEndpoints.class).data}. */
    public <A extends Endpoints<?>> A area(Class<A> type) {
        return type.cast(areas.get(type));
    }

    /** A new session token, signed in to nobody. */
    public synchronized String newToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, "");
        return token;
    }

    /** Signs the merchant in on the token. */
    public synchronized void bind(String token, String merchantId) {
        sessions.put(token, merchantId);
    }

    /** The merchant signed in on the token, or null. */
    public synchronized String merchantOf(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null || id.isEmpty() ? null : id;
    }

    /** True while a request is being answered. */
    public synchronized boolean busy() {
        return inFlight > 0;
    }

    void route(String method, String path, Endpoints.Handler handler) {
        if (routes.putIfAbsent(method + " " + path, handler) != null) {
            throw new IllegalStateException("two endpoints for " + method + " " + path);
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        synchronized (this) {
            inFlight++;
        }
        try {
            return answer(recorded);
        } finally {
            synchronized (this) {
                inFlight--;
            }
        }
    }

    private synchronized MockResponse answer(RecordedRequest recorded) {
        String target = recorded.getRequestLine().split(" ")[1];
        HttpUrl absolute = HttpUrl.parse(target);
        if (absolute != null && absolute.port() != web.getPort()) {
            // A proxied GET to an image host.
            log.add(recorded.getMethod() + " " + target);
            byte[] image = images.get(absolute.encodedPath().substring(1));
            return image == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/" + (target.endsWith(".png") ? "png" : "jpeg"))
                            .setBody(new Buffer().write(image));
        }
        String key = recorded.getMethod() + " " + recorded.getRequestUrl().encodedPath();
        log.add(key);
        Endpoints.Handler handler = routes.get(key);
        if (handler == null && "PUT".equals(recorded.getMethod())) {
            handler = routes.get("PUT /");
        }
        if (handler == null) {
            System.err.println("merchant-server stand-in: no endpoint for " + key);
            return envelope(404, 404, "no endpoint " + key, null);
        }
        try {
            Object data = handler.handle(new Endpoints.Request(this, recorded));
            return data instanceof MockResponse ? (MockResponse) data : envelope(200, 200, "success", data);
        } catch (Endpoints.Refused refused) {
            return envelope(200, refused.code, refused.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(500, 500, String.valueOf(e), null);
        }
    }

    static MockResponse envelope(int status, int code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }
}
