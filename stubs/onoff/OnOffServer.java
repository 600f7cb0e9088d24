/*
 * Stand-in for the vendor's on/off server: a small HTTP server on this
 * machine's loopback address that answers each POST with the word it was
 * started with (Yes or No).
 * Start: java -cp target/classes onoff.OnOffServer <port> <word>
 */
package onoff;

import java.io.IOException;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class OnOffServer {

	public static HttpServer start(int port, final String word) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = word.getBytes("UTF-8");
				if (!"POST".equals(exchange.getRequestMethod())) {
					exchange.sendResponseHeaders(405, -1);
				} else {
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				}
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("on/off server answering " + args[1] + " on port " + args[0]);
	}
}
