// Stand-in for the currency rates server RemoteCurrencyRepository downloads from (GET /daily/usd.json);
// serves its own data file on this machine, so no run reaches the internet.
package rates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stands in for the currency rates server that RemoteCurrencyRepository downloads from
 * (GET /daily/usd.json: a JSON object with one member per currency, rates per 1 USD). It serves
 * its own data file, stubs/rates/usd.json, on this machine only, so no run reaches the internet.
 * RemoteCurrencyRepository asks the server named by the system property "currency.rates.server"
 * (host:port, default localhost:18351, the default port here).
 * Start it with RatesServer.start(port, file) from a test or runner, or on its own with
 * java -cp target/classes rates.RatesServer [port [file]].
 */
public class RatesServer {
    public static final int DEFAULT_PORT = 18351;
    public static final String PATH = "/daily/usd.json";
    public static final File DEFAULT_FILE = new File("stubs/rates/usd.json");

    /**
     * Serves the file at PATH on the loopback address; other paths answer 404. Stop it with
     * stop(0).
     */
    public static HttpServer start(int port, final File file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body;
                int status;
                if ("GET".equals(exchange.getRequestMethod()) && PATH.equals(exchange.getRequestURI().getPath())) {
                    body = Files.readAllBytes(file.toPath());
                    status = 200;
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                } else {
                    body = new byte[0];
                    status = 404;
                }
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                OutputStream os = exchange.getResponseBody();
                os.write(body);
                os.close();
            }
        });
        server.start();
        return server;
    }

    public static HttpServer start() throws IOException {
        return start(DEFAULT_PORT, DEFAULT_FILE);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File file = args.length > 1 ? new File(args[1]) : DEFAULT_FILE;
        start(port, file);
        System.out.println("rates server on http://localhost:" + port + PATH + " serving " + file);
    }
}
