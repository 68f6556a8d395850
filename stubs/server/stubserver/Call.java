// Stands in for the operator's servers: one request to the stand-in server and its answer, in the
// forms that the app's interceptors send and its converters read.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests carry form fields (the moy_o interceptors add requestModel, payload or locale to them),
 * query parameters or a JSON body, and the token in the Authorization header. Answers are the
 * envelope that the app's ResponseConverterFactory and ResponseCheckerInterceptor read:
 * {@code {"status": "SUCCESS"|"FAIL"|"EXCEPTION", "message", "result"}}. An error the app handles
 * is a FAIL envelope with the message its converter maps; token errors come with 401 or 403.
 */
public final class Call {

    static final Gson GSON = new Gson();

    /** An answer written as it is, instead of a SUCCESS envelope around the handler's result. */
    public static final class Reply {
        final int code;
        final String body;
        final byte[] bytes;
        final String type;

        public Reply(int code, String body) {
            this.code = code;
            this.body = body;
            this.bytes = null;
            this.type = "application/json; charset=utf-8";
        }

        /** A file: its bytes and their content type. */
        public Reply(byte[] bytes, String type) {
            this.code = 200;
            this.body = null;
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** An error answer: a FAIL envelope with the message, and the result when one goes with it. */
    public static final class Failure extends RuntimeException {
        final int code;
        final Object result;

        Failure(int code, String message, Object result) {
            super(message);
            this.code = code;
            this.result = result;
        }
    }

    public final String method;
    public final String path;
    public final String body;
    /** The body's bytes as sent (an uploaded file's content). */
    public final byte[] bodyBytes;
    public final OperatorState state;
    final List<String> segments;

    private final HttpExchange exchange;
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, String> pathParams = new HashMap<>();

    Call(HttpExchange exchange, OperatorState state) throws IOException {
        this.exchange = exchange;
        this.state = state;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        segments = new ArrayList<>();
        for (String segment : path.split("/")) if (!segment.isEmpty()) segments.add(decode(segment));
        bodyBytes = exchange.getRequestBody().readAllBytes();
        body = new String(bodyBytes, StandardCharsets.UTF_8);
        readForm(exchange.getRequestURI().getRawQuery());
        // A multipart body (an uploaded file) is no form.
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = type != null && type.startsWith("multipart/");
        if (!multipart && !body.trim().startsWith("{") && !body.trim().startsWith("[")) readForm(body);
    }

    private void readForm(String form) {
        if (form == null) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            if (equals < 0) fields.put(decode(pair), "");
            else fields.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    void bind(String[] routeSegments) {
        int offset = segments.size() - routeSegments.length;
        for (int i = 0; i < routeSegments.length; i++) {
            String segment = routeSegments[i];
            if (segment.startsWith("{")) pathParams.put(segment.substring(1, segment.length() - 1), segments.get(offset + i));
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A form field or query parameter, or null. */
    public String field(String name) {
        return fields.get(name);
    }

    /** A form field or query parameter that must be there. */
    public String require(String name) {
        String value = fields.get(name);
        if (value == null || value.isEmpty()) throw fail("Missing required parameters");
        return value;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public JsonObject json() {
        JsonElement element = body.isEmpty() ? null : JsonParser.parseString(body);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /**
     * The session of the Authorization header. Answers 401 with the error names that the app's
     * BaseResponseCheckerInterceptor reads: TOKEN_EXPIRED makes it refresh the token and retry,
     * the others end the session.
     */
    public OperatorState.Session session() {
        String token = header("Authorization");
        if (token == null || token.isEmpty()) throw new Failure(401, "UNAUTHORIZED_USER", null);
        OperatorState.Session session = state.sessionOf(token);
        if (session == null) throw new Failure(401, "INVALID_TOKEN", null);
        if (!session.isValid(token)) throw new Failure(401, "TOKEN_EXPIRED", null);
        return session;
    }

    /** The signed-in subscriber; a blocked one gets the app's black-list answer. */
    public Subscriber subscriber() {
        Subscriber subscriber = session().subscriber;
        if (subscriber.blocked) throw new Failure(403, "USER_IS_BLOCKED", null);
        return subscriber;
    }

    public static Failure fail(String message) {
        return new Failure(200, message, null);
    }

    public static Failure fail(String message, Object result) {
        return new Failure(200, message, result);
    }

    /** A JSON object of the given names and values, leaving out null values. */
    public static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) object.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return object;
    }

    static String envelope(String status, String message, Object result) {
        return GSON.toJson(obj("status", status, "message", message, "result", result));
    }

    /**
     * Adds a response header under exactly this name. The JDK server writes names capitalised,
     * but the app's TokenManager reads "authorization" and "refreshToken" from HttpURLConnection,
     * whose header map is case-sensitive; so the name goes into the header map as it is.
     */
    @SuppressWarnings("unchecked")
    public void responseHeader(String name, String value) {
        Headers headers = exchange.getResponseHeaders();
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            long offset = (long) unsafeClass.getMethod("objectFieldOffset", Field.class)
                    .invoke(unsafe, Headers.class.getDeclaredField("map"));
            Map<String, List<String>> map = (Map<String, List<String>>) unsafeClass
                    .getMethod("getObject", Object.class, long.class).invoke(unsafe, headers, offset);
            map.put(name, new ArrayList<>(Arrays.asList(value)));
        } catch (ReflectiveOperationException | RuntimeException e) {
            headers.add(name, value);
        }
    }

    void send(Reply reply) throws IOException {
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
