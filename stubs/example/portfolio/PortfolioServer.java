/*
 * SliderLoadHandlerTest points portfolio.root at a temporary folder and clears it afterwards;
 * because the path is resolved on each request, that switch needs no restart.
 */
package example.portfolio;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the portfolio server (http://portfolio.example/): a static file server on
 * 127.0.0.1 port 80 over the folder that the setting portfolio.root names, read on each request
 * (by default stubs/portfolio). A missing file answers 404.
 */
public class PortfolioServer {

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            File file = new File(System.getProperty("portfolio.root", "stubs/portfolio"), exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
