// Stands in for the operator's servers, which can't be had here: one HTTPS server on this
// machine's loopback address that answers the app's endpoints from the state in OperatorState.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The app forces https and puts AppPreferences.host in place of every request's host, so the
 * server listens on the loopback address, port 443, and routes by method and path alone. The
 * operator's base URLs are not known here, so a route names the path the app's Retrofit interface
 * gives, and matches any request path that ends with it (the longest such route wins, and of two as long
 * the one with more fixed segments).
 *
 * <p>Start it with {@code main} (port as the optional argument) or, in a test,
 * {@code new StubServer().start()} and {@link #trustInThisJvm()}, then {@link #stop()}.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 443;

    /** The self-signed certificate of localhost and 127.0.0.1, made by the first run. */
    public static final File KEYSTORE = new File("target/stubserver.p12");

    static final String KEYSTORE_PASSWORD = "stubserver";

    /** One endpoint: returns the result of a SUCCESS envelope, or a {@link Call.Reply}. */
    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }
    }

    public final OperatorState state = new OperatorState();

    private final List<Route> routes = new ArrayList<>();

    private final HttpsServer server;

    public StubServer() throws IOException, GeneralSecurityException {
        this(DEFAULT_PORT);
    }

    public StubServer(int port) throws IOException, GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore(), KEYSTORE_PASSWORD.toCharArray());
        context.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", this::dispatch);
        // Each part of the app registers its endpoints here.
        AuthRoutes.register(this);
        ProfileRoutes.register(this);
        LaunchRoutes.register(this);
        WalletRoutes.register(this);
        PaymentRoutes.register(this);
        SaimaRoutes.register(this);
        SettingsRoutes.register(this);
        FinesRoutes.register(this);
        ServicesRoutes.register(this);
        CardsRoutes.register(this);
        ChatRoutes.register(this);
        BonusRoutes.register(this);
        CreditsRoutes.register(this);
        RegistrarRoutes.register(this);
    }

    /** Registers a handler for the method and the path that the app's Retrofit interface names. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Makes this JVM trust the server's certificate: the javax.net.ssl.trustStore properties (read
     * by the OkHttp clients that the app builds) and the default context of HttpsURLConnection
     * (used by the app's TokenManager). Returns the context that trusts it.
     */
    public static SSLContext trustInThisJvm() throws IOException, GeneralSecurityException {
        KeyStore keyStore = keyStore();
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        return context;
    }

    /** Loads the keystore, first making it with the JDK's keytool when it is missing. */
    static synchronized KeyStore keyStore() throws IOException, GeneralSecurityException {
        if (!KEYSTORE.exists()) {
            File made = new File(KEYSTORE.getAbsoluteFile().getParentFile(),
                    "stubserver-" + ProcessHandle.current().pid() + ".p12");
            made.getParentFile().mkdirs();
            Process keytool = new ProcessBuilder(
                    new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", made.getPath(),
                    "-storepass", KEYSTORE_PASSWORD, "-keypass", KEYSTORE_PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            Files.move(made.toPath(), KEYSTORE.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        return keyStore;
    }

    private Route find(String method, List<String> path) {
        Route found = null;
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length > path.size()) continue;
            int offset = path.size() - route.segments.length;
            boolean matches = true;
            for (int i = 0; i < route.segments.length && matches; i++) {
                String segment = route.segments[i];
                matches = segment.startsWith("{") || segment.equals(path.get(offset + i));
            }
            if (matches && (found == null || route.segments.length > found.segments.length
                    || route.segments.length == found.segments.length && literals(route) > literals(found))) found = route;
        }
        return found;
    }

    /** Of two routes as long, the one with more fixed segments wins over one with path parameters. */
    private static int literals(Route route) {
        int count = 0;
        for (String segment : route.segments) if (!segment.startsWith("{")) count++;
        return count;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange, state);
            try {
                Route route = find(call.method, call.segments);
                if (route == null) {
                    System.out.println("stub server: no endpoint for " + call.method + " " + call.path);
                    throw new Call.Failure(404, "No endpoint: " + call.method + " " + call.path, null);
                }
                Object result;
                // Requests are answered one at a time, so a handler sees the state unchanged.
                synchronized (state) {
                    call.bind(route.segments);
                    result = route.handler.handle(call);
                }
                if (result instanceof Call.Reply) call.send((Call.Reply) result);
                else call.send(new Call.Reply(200, Call.envelope("SUCCESS", null, result)));
            } catch (Call.Failure failure) {
                call.send(new Call.Reply(failure.code, Call.envelope("FAIL", failure.getMessage(), failure.result)));
            } catch (RuntimeException e) {
                e.printStackTrace();
                call.send(new Call.Reply(500, Call.envelope("EXCEPTION", String.valueOf(e), null)));
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = new StubServer(port).start();
        System.out.println("Stand-in operator server on https://127.0.0.1:" + server.port()
                + "/ (set the app's host to 127.0.0.1; any path prefix is accepted)");
        System.out.println("Certificate and trust store: " + KEYSTORE.getAbsolutePath()
                + " (PKCS12, password " + KEYSTORE_PASSWORD + ")");
        System.out.println("Sign in with " + OperatorState.TRY_MSISDN + " and password " + OperatorState.TRY_PASSWORD
                + ", or by SMS code with " + OperatorState.TRY_MSISDN_WITHOUT_PASSWORD
                + "; the codes are printed here.");
    }
}
