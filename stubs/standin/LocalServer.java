package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sv.event.utils.XorUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the maker's game server, which can't be reached from here: an HTTP server on
 * loopback for the paths the app and its SDKs call. Request bodies are read the way the clients
 * write them (JSON XOR-ed with the client's secret key: the app's network client and ad SDK use
 * one, the event SDK another, and both are read); the answers come from the data files in
 * {@code stubs/data} or from what was posted.
 *
 * <ul>
 *   <li>{@code app/e}: keeps the posted events ({@link #events}), answers {@code {"code":0}}, or a
 *       non-zero code when the body can't be read with a known key;</li>
 *   <li>{@code app/config}: answers the sections of {@code config.json} named by the request's
 *       {@code data.keys};</li>
 *   <li>{@code app/pet}, {@code app/petSuit}, {@code app/petAct}: the catalogue of components with
 *       their skins, of suits and of pet activities, from {@code pet.json}, {@code petSuit.json}
 *       and {@code petAct.json};</li>
 *   <li>{@code promo/<file>}: the promo popup's image, a blank placeholder from {@code promo/};</li>
 *   <li>{@code api/open_screen.php}: the promo popup check, answered from {@code promo.json};</li>
 *   <li>{@code res/<name>.zip}: a skin's resources, the files of {@code res/<name>/} zipped; 404 when
 *       there is no such folder.</li>
 * </ul>
 *
 * The app reaches it through the system property {@value #BASE_URL_PROPERTY}.
 */
public final class LocalServer {
  public static final String BASE_URL_PROPERTY = "dress.base.url";

  /** Events posted to app/e, in arrival order. */
  public final List<JSONObject> events = new CopyOnWriteArrayList<>();

  /** The files asked for from the data folder, each with its answer code, in arrival order. */
  public final List<String> filesServed = new CopyOnWriteArrayList<>();

  /** The clients' secret keys: the app's network client and ad SDK, and the event SDK. */
  private static final List<String> CLIENT_KEYS = Arrays.asList("superpet", "YOUR_SECRET_KEY");

  private final HttpServer server;
  private final File dataDir;

  public LocalServer(URI baseUrl, File dataDir) throws IOException {
    this.dataDir = dataDir;
    server = HttpServer.create(new InetSocketAddress(baseUrl.getHost(), baseUrl.getPort()), 0);
    server.createContext("/app/e", guarded(this::handleEvents));
    server.createContext("/app/config", guarded(this::handleConfig));
    server.createContext("/api/open_screen.php", guarded(exchange -> answer(exchange, readData("promo.json"))));
    server.createContext("/res/", this::handleSkinZip);
    server.createContext("/promo/", this::handleFile);
    for (String path : new String[] {"pet", "petSuit", "petAct"}) {
      server.createContext("/app/" + path, guarded(exchange -> handleCatalogue(exchange, path + ".json")));
    }
  }

  private interface JsonHandler {
    void handle(HttpExchange exchange) throws IOException, JSONException;
  }

  /** A request that can't be read as the path expects is answered with a non-zero code. */
  private static HttpHandler guarded(JsonHandler handler) {
    return exchange -> {
      try {
        handler.handle(exchange);
      } catch (JSONException | NullPointerException e) {
        answer(exchange, "{\"code\":1,\"msg\":\"unreadable request\"}");
      }
    };
  }

  /** The server at the address the {@value #BASE_URL_PROPERTY} property names. */
  public static LocalServer fromProperty(File dataDir) throws IOException {
    return new LocalServer(URI.create(System.getProperty(BASE_URL_PROPERTY)), dataDir);
  }

  public LocalServer start() {
    server.start();
    return this;
  }

  public void stop() {
    server.stop(0);
  }

  /** The request body as JSON, read with the first known key that gives JSON; null if none does. */
  private JSONObject readBody(HttpExchange exchange) throws IOException {
    byte[] body = exchange.getRequestBody().readAllBytes();
    for (String key : CLIENT_KEYS) {
      try {
        return new JSONObject(new String(XorUtils.xor(key, body.clone()), StandardCharsets.UTF_8));
      } catch (JSONException ignored) {
        // not this client's key
      }
    }
    return null;
  }

  private void handleEvents(HttpExchange exchange) throws IOException, JSONException {
    JSONArray data = readBody(exchange).getJSONArray("data");
    for (int i = 0; i < data.length(); i++) {
      events.add(data.getJSONObject(i));
    }
    answer(exchange, "{\"code\":0}");
  }

  private void handleConfig(HttpExchange exchange) throws IOException, JSONException {
    JSONArray keys = readBody(exchange).getJSONObject("data").getJSONArray("keys");
    JSONObject config = new JSONObject(readData("config.json"));
    JSONObject data = new JSONObject();
    for (int i = 0; i < keys.length(); i++) {
      String key = keys.getString(i);
      if (config.has(key)) {
        data.put(key, config.get(key));
      }
    }
    answer(exchange, new JSONObject().put("code", 0).put("data", data).toString());
  }

  private void handleCatalogue(HttpExchange exchange, String file) throws IOException, JSONException {
    if (readBody(exchange) == null) {
      throw new JSONException("unreadable request");
    }
    String data = readData(file).trim();
    answer(exchange, new JSONObject().put("code", 0)
        .put("data", data.startsWith("[") ? new JSONArray(data) : new JSONObject(data)).toString());
  }

  private void handleSkinZip(HttpExchange exchange) throws IOException {
    String name = exchange.getRequestURI().getPath().substring("/res/".length());
    File[] files = new File(dataDir, "res/" + name.replaceAll("\\.zip$", "")).listFiles();
    if (files == null) {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      for (File file : files) {
        zip.putNextEntry(new ZipEntry(file.getName()));
        zip.write(Files.readAllBytes(file.toPath()));
        zip.closeEntry();
      }
    }
    exchange.getResponseHeaders().set("Content-Type", "application/zip");
    exchange.sendResponseHeaders(200, bytes.size());
    try (OutputStream out = exchange.getResponseBody()) {
      bytes.writeTo(out);
    }
  }

  private void handleFile(HttpExchange exchange) throws IOException {
    File file = new File(dataDir, exchange.getRequestURI().getPath().substring(1));
    if (!file.isFile()) {
      filesServed.add(exchange.getRequestURI().getPath() + " 404");
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    filesServed.add(exchange.getRequestURI().getPath() + " 200");
    exchange.sendResponseHeaders(200, file.length());
    try (OutputStream out = exchange.getResponseBody()) {
      Files.copy(file.toPath(), out);
    }
  }

  private String readData(String name) throws IOException {
    return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
  }

  private static void answer(HttpExchange exchange, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
