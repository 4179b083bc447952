// Stand-in for the info API host: serves a JSON file of the InfoResponse shape as the info protocol's
// body {"code":0,"data":base64 AES/CBC/PKCS5 payload,"iv":fresh 16 characters}, on 127.0.0.1.
// Run: java -cp target/classes infoserver.InfoServer PORT FILE BASE64_KEY
package infoserver;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class InfoServer {
    private static final String IV_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public static HttpServer start(int port, String file, String base64Key) throws Exception {
        byte[] key = Base64.getDecoder().decode(base64Key);
        SecureRandom random = new SecureRandom();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/info", exchange -> {
            System.out.println("info server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] response;
            try {
                StringBuilder iv = new StringBuilder();
                for (int i = 0; i < 16; i++) {
                    iv.append(IV_CHARS.charAt(random.nextInt(IV_CHARS.length())));
                }
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                        new IvParameterSpec(iv.toString().getBytes(StandardCharsets.UTF_8)));
                String data = Base64.getEncoder().encodeToString(cipher.doFinal(Files.readAllBytes(Paths.get(file))));
                response = ("{\"code\":0,\"data\":\"" + data + "\",\"iv\":\"" + iv + "\"}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, response.length);
            } catch (Exception e) {
                response = e.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(500, response.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("info server on http://127.0.0.1:" + args[0] + "/api/info serving " + args[1]);
    }
}
