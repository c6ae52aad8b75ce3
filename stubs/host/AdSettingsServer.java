// Stand-in for the ad-settings server at MyUrl.actionSub, which can't be had here. It answers
// GET /sub-store?package=<app> with the settings that the given properties file keeps for that
// app (read anew for each request), and 404 for an app it keeps none for. Runs reach it through
// the JVM's proxy setting: http.proxyHost=127.0.0.1, http.proxyPort=its port.
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AdSettingsServer {

    public static HttpServer start(final File settings) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sub-store", exchange -> {
            Properties kept = new Properties();
            try (Reader reader = new InputStreamReader(new FileInputStream(settings), StandardCharsets.UTF_8)) {
                kept.load(reader);
            }
            String app = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("package=")) app = URLDecoder.decode(pair.substring(8), "UTF-8");
            }
            String body = app == null ? null : kept.getProperty(app);
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Points the JVM's HTTP at the server. */
    public static void useAsProxy(HttpServer server) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }
}
