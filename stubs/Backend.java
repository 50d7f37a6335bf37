// Stand-in for the app's backend at Constant.BASE, a PHP site that can't be had here.
// javaPostToEmail mails the reservation by printing it; javaLogin signs in any non-empty tel.
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import javax.net.ssl.SSLContext;

public class Backend {
    public static void main(String[] args) throws Exception {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/app0715zbbz/index.php", ex -> {
            var form = new HashMap<String, String>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
            }
            String s = ex.getRequestURI().getQuery(), json;
            if ("s=/java/javaPostToEmail".equals(s)) {
                System.out.println("Mail: " + form);
                json = tip(1, form.get("sname") + "的预约已提交");
            } else if ("s=/java/javaLogin".equals(s)) {
                String tel = form.getOrDefault("tel", "");
                json = tel.isEmpty() ? tip(0, "请输入手机号") : tip(1, tel + "登录成功");
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            byte[] body = json.getBytes(UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    static String tip(int status, String message) {
        return "{\"status\":" + status + ",\"message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }
}
