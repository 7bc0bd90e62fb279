// Stand-in for the crash collection server, which can't be had here.
// java stubs/CrashServer.java PORT: listens on 127.0.0.1:PORT, prints each posted report,
// answers 200 when it carries a sign, else 400.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class CrashServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            boolean signed = false;
            System.out.println("report:");
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                signed |= kv[0].equals("sign") && !value.isEmpty();
                System.out.println("  " + kv[0] + " = " + value);
            }
            exchange.sendResponseHeaders(signed ? 200 : 400, -1);
            exchange.close();
        });
        server.start();
    }
}
