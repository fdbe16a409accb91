// Stand-in for the project servlet: keeps each zip sent in memory under its query.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;

public class ProjectServer {

	public static void main(String[] args) throws Exception {
		Map<String, byte[]> projects = new HashMap<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
		server.createContext("/", e -> {
			String id = e.getRequestURI().getQuery();
			byte[] b = new byte[0];
			if (e.getRequestMethod().equals("POST")) {
				projects.put(id, e.getRequestBody().readAllBytes());
			} else {
				b = projects.get(id);
			}
			if (b == null) {
				e.sendResponseHeaders(404, -1);
			} else {
				e.sendResponseHeaders(200, b.length);
				e.getResponseBody().write(b);
			}
			e.close();
		});
		server.start();
		System.out.println("Listening on port 8080");
	}
}
