/*
* Stand-in for the app's backend (the API host the app's ZKHomeApi talks to). It speaks the app's
* wire format and keeps its state in memory; the work itself is done in Backend.
*
* Wire format:
*  - JSON request bodies are {"key": first4 + hex(AES(json, iv)) + third4}; the IV's middle 8
*    characters come in the "encrypt" header, the IV being first4 + middle8 + third4.
*  - Every API answer is 16 random IV characters + hex(AES(envelope, iv)), the envelope being
*    {"code", "msg", "data", "requestId"}; code 200 is success.
*  - AES/CBC/PKCS5Padding with the UTF-8 bytes of the system property zk.aes.key (the same setting
*    the app reads); when it is unset, start() sets it from stand-in.properties.
*  - The session travels as the Cookie header "sid=<token>" (the login answers' data).
*  - Multipart uploads and the files under files/ (uploads) and media/ (generated) are plain.
*/
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class Server {
  static final Gson GSON = new GsonBuilder().serializeNulls().create();
  private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
  private static final SecureRandom RANDOM = new SecureRandom();

  private final HttpServer http;
  /** The state and the endpoints; tests may call its plain Java methods (grant, smsCode). */
  public final Backend backend;

  private Server(HttpServer http, Backend backend) {
    this.http = http;
    this.backend = backend;
  }

  /** Starts on 127.0.0.1:port (0 = any free port); see {@link #port()} and {@link #baseUrl()}. */
  public static Server start(int port) throws IOException {
    System.setProperty("java.awt.headless", "true");
    Properties settings = settings();
    if (System.getProperty("zk.aes.key", "").isEmpty()) System.setProperty("zk.aes.key", settings.getProperty("zk.aes.key"));
    Backend backend;
    try (InputStream in = Server.class.getResourceAsStream("content.json")) {
      backend = new Backend(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
    }
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    Server server = new Server(http, backend);
    http.createContext("/", server::handle);
    http.setExecutor(Executors.newFixedThreadPool(4, r -> {
      Thread t = new Thread(r, "stand-in-server");
      t.setDaemon(true);
      return t;
    }));
    http.start();
    log("listening on " + server.baseUrl());
    return server;
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  /** java stubs.server.Server [port]  (default: zk.port of stand-in.properties, 8765) */
  public static void main(String[] args) throws IOException {
    start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(settings().getProperty("zk.port", "8765")));
  }

  static void log(String line) {
    System.out.println("[stand-in] " + line);
  }

  private static Properties settings() throws IOException {
    Properties p = new Properties();
    try (InputStream in = Server.class.getResourceAsStream("stand-in.properties")) {
      p.load(in);
    }
    return p;
  }

  // ---- HTTP ----

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getRawPath().substring(1);
      String host = ex.getRequestHeaders().getFirst("Host");
      String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
      if (path.startsWith("files/") || path.startsWith("media/") || path.startsWith("web/") || path.equals("share/record")) {
        Object[] file = path.startsWith("media/") ? media(path.substring(6), query(ex.getRequestURI().getRawQuery()).get("word")) : path.startsWith("web/") ? backend.page(path.substring(4))
            : path.startsWith("files/") ? backend.file(path) : backend.share(query(ex.getRequestURI().getRawQuery()).get("recordId"), base);
        if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, (String) file[0], (byte[]) file[1]);
        return;
      }
      Map<String, String> query = query(ex.getRequestURI().getRawQuery());
      byte[] body = ex.getRequestBody().readAllBytes();
      String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      Backend.Req req = new Backend.Req(path, query, sid(ex.getRequestHeaders().getFirst("Cookie")));
      Map<String, Object> envelope = new LinkedHashMap<>();
      try {
        if (type.startsWith("multipart/form-data")) req.parts = multipart(body, type);
        else if (body.length > 0) req.body = decryptBody(body, ex.getRequestHeaders().getFirst("encrypt"));
        Object data = backend.call(req);
        Backend.Coded coded = data instanceof Backend.Coded ? (Backend.Coded) data : new Backend.Coded(200, "success", data);
        envelope.put("code", coded.code());
        envelope.put("msg", coded.msg());
        envelope.put("data", coded.data());
      } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
        envelope.putAll(Backend.m("code", 400, "msg", "参数错误: " + e.getMessage(), "data", null));
      } catch (Backend.Fail f) {
        if (f.code == 404 && f.getMessage() == null) {
          send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
          return;
        }
        envelope.put("code", f.code);
        envelope.put("msg", f.getMessage());
        envelope.put("data", null);
      }
      envelope.put("requestId", query.get("requestId"));
      String iv = random(16);
      String json = GSON.toJson(envelope).replace("\"~/", "\"" + base);
      String text = iv + hex(cipher(Cipher.ENCRYPT_MODE, iv).doFinal(json.getBytes(StandardCharsets.UTF_8)));
      send(ex, 200, "application/json;charset=UTF-8", ("\"" + text + "\"").getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      e.printStackTrace();
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> q = new HashMap<>();
    if (raw == null) return q;
    for (String pair : raw.split("&")) {
      int i = pair.indexOf('=');
      String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
      q.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
    }
    return q;
  }

  /** The token of a Cookie header "sid=<token>" (a bare token is taken as it is). */
  private static String sid(String cookie) {
    if (cookie == null) return null;
    for (String part : cookie.split(";")) {
      String p = part.trim();
      if (p.startsWith("sid=")) return p.substring(4);
      if (!p.isEmpty() && !p.contains("=")) return p;
    }
    return null;
  }

  // ---- crypto ----

  static Cipher cipher(int mode, String iv) throws Exception {
    Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
    c.init(mode, new SecretKeySpec(System.getProperty("zk.aes.key").getBytes(StandardCharsets.UTF_8), "AES"),
        new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
    return c;
  }

  private static JsonElement decryptBody(byte[] body, String middle) {
    String key;
    try {
      key = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().get("key").getAsString();
    } catch (RuntimeException e) {
      throw new Backend.Fail(400, "请求体格式错误");
    }
    if (middle == null || middle.length() != 8 || key.length() < 8 + 32) throw new Backend.Fail(400, "请求未加密或缺少encrypt头");
    String iv = key.substring(0, 4) + middle + key.substring(key.length() - 4);
    String hex = key.substring(4, key.length() - 4);
    try {
      byte[] bytes = new byte[hex.length() / 2];
      for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
      return JsonParser.parseString(new String(cipher(Cipher.DECRYPT_MODE, iv).doFinal(bytes), StandardCharsets.UTF_8));
    } catch (Exception e) {
      throw new Backend.Fail(400, "请求解密失败");
    }
  }

  static String hex(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
    return sb.toString();
  }

  static String sha256(String text) {
    try {
      return hex(java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  static String random(int n) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < n; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
    return sb.toString();
  }

  // ---- multipart ----

  /** One uploaded part: form name, file name, content type, bytes. */
  record Part(String name, String fileName, String type, byte[] bytes) {}

  private static List<Part> multipart(byte[] body, String type) {
    byte[] delimiter = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
    List<Part> parts = new ArrayList<>();
    int at = indexOf(body, delimiter, 0);
    while (at >= 0) {
      int start = at + delimiter.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
      int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      int next = indexOf(body, delimiter, headersEnd);
      if (headersEnd < 0 || next < 0) break;
      String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
      byte[] bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
      java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
      parts.add(new Part(header(headers, "name"), header(headers, "filename"), ct.find() ? ct.group(1).trim() : null, bytes));
      at = next;
    }
    return parts;
  }

  private static String header(String headers, String attribute) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
    return m.find() ? m.group(1) : null;
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
      return i;
    }
    return -1;
  }

  // ---- generated media: pictures, tones, the handwriting page ----

  private static Object[] media(String name, String word) throws IOException {
    int hash = name.hashCode() & 0x7fffffff;
    if (name.endsWith(".png")) {
      BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics2D g = img.createGraphics();
      g.setColor(Color.getHSBColor((hash % 360) / 360f, 0.45f, 0.95f));
      g.fillRect(0, 0, 96, 96);
      g.setColor(Color.WHITE);
      g.fillOval(24, 24, 48, 48);
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(img, "png", out);
      return new Object[] {"image/png", out.toByteArray()};
    }
    if (name.endsWith(".wav") || name.endsWith(".mp3")) {
      int rate = 16000, samples = rate * 2 / 5;
      double freq = 220 + hash % 660;
      ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
      b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
          .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
          .put("data".getBytes()).putInt(samples * 2);
      for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 6000 * (samples - i) / samples));
      return new Object[] {"audio/wav", b.array()};
    }
    if (name.startsWith("write.html")) {
      return new Object[] {"text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
          + "<div id=\"word\" style=\"font-size:160px\">" + word + "</div><canvas id=\"pad\" width=\"300\" height=\"300\"></canvas>"
          + "<button onclick=\"window.Android&&Android.finish()\">完成</button></body></html>").getBytes(StandardCharsets.UTF_8)};
    }
    return null;
  }
}
