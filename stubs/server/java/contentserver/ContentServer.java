/*
 * Stand-in for the app's content server (not available): a small JDK HttpServer that answers the
 * app's API from the tables in stubs/server/data and serves the media they name. Every answer is
 * computed from its request; media URLs are built from the request's Host, so any port works.
 * Run alone from the repository root: java stubs/server/java/contentserver/ContentServer.java
 * (port from CONTENT_SERVER, default 8089).
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ContentServer {
    /** Hot videos per page. */
    public static final int PAGE_SIZE = 6;

    private final File data;

    private ContentServer(File data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(port(), new File(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println("Content server on port " + server.getAddress().getPort());
    }

    /** The port of the setting CONTENT_SERVER (default 8089), where native-lib points the app. */
    public static int port() {
        String setting = System.getenv("CONTENT_SERVER");
        int port = setting == null || setting.isEmpty() ? 8089 : URI.create(setting).getPort();
        return port < 0 ? 80 : port;
    }

    /** Starts the server on port (0: any free port) with the tables in data. */
    public static HttpServer start(int port, File data) throws IOException {
        ContentServer content = new ContentServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            try {
                content.answer(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (path.equals("/api/get-templates")) {
            json(exchange, "{\"status\":true,\"message\":\"ok\",\"data\":{\"categories\":" + categories(base)
                    + ",\"templates\":" + templates(base, query.get("sort_by"), null) + "}}");
        } else if (path.equals("/api/get-cat-templates")) {
            json(exchange, "{\"status\":true,\"message\":\"ok\",\"data\":{\"templates\":"
                    + templates(base, query.get("sort_by"), query.get("cat_id")) + "}}");
        } else if (path.equals("/api/games")) {
            json(exchange, games(base));
        } else if (path.equals("/api/hot-videos")) {
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            json(exchange, hotVideos(base, offset));
        } else if (path.equals("/api/funny-videos")) {
            json(exchange, funnyVideos(base));
        } else if (path.equals("/api/more-apps")) {
            json(exchange, moreApps(base));
        } else if (path.startsWith("/media/") && path.endsWith(".mp4")) {
            // Any .mp4 under /media/, whatever its name, gets the one file media/video.mp4, so
            // every template, hot and funny video URL plays the same clip.
            send(exchange, 200, "video/mp4", Files.readAllBytes(new File(data, "media/video.mp4").toPath()));
        } else if (path.startsWith("/media/templates/") && path.endsWith(".zip")) {
            send(exchange, 200, "application/zip", templateZip(path.substring(path.lastIndexOf('/') + 1, path.length() - 4)));
        } else if (path.startsWith("/media/") && new File(data, "media/" + new File(path).getName()).isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(data, "media/" + new File(path).getName()).toPath()));
        } else if (path.startsWith("/games/") && path.endsWith(".html")) {
            String code = new File(path).getName().replace(".html", "");
            for (Map<String, String> game : table("games.tsv")) {
                if (game.get("code").equals(code)) {
                    send(exchange, 200, "text/html", ("<html><body><h1>" + game.get("name") + "</h1><p>"
                            + game.get("description") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private String categories(String base) throws IOException {
        StringJoiner out = new StringJoiner(",", "[", "]");
        for (Map<String, String> row : table("categories.tsv")) {
            out.add("{\"id\":" + row.get("id") + ",\"name\":" + quote(row.get("name"))
                    + ",\"image_url\":" + quote(base + "media/category.png") + "}");
        }
        return out.toString();
    }

    /** Templates in the order sort_by asks for (newest when absent), only category catId when given. */
    private String templates(String base, String sortBy, String catId) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : table("templates.tsv")) {
            if (catId == null || row.get("cat_id").equals(catId)) {
                rows.add(row);
            }
        }
        if ("random".equals(sortBy)) {
            Collections.shuffle(rows);
        } else if ("popular".equals(sortBy)) {
            rows.sort(Comparator.comparingLong((Map<String, String> row) -> Long.parseLong(row.get("views"))).reversed());
        } else if ("oldest".equals(sortBy)) {
            rows.sort(Comparator.comparingLong(row -> Long.parseLong(row.get("created"))));
        } else {
            rows.sort(Comparator.comparingLong((Map<String, String> row) -> Long.parseLong(row.get("created"))).reversed());
        }
        StringJoiner out = new StringJoiner(",", "[", "]");
        for (Map<String, String> row : rows) {
            String zip = "template_" + row.get("id") + ".zip";
            out.add("{\"id\":" + row.get("id") + ",\"title\":" + quote(row.get("title"))
                    + ",\"thumb_url\":" + quote(base + "media/thumb.png")
                    + ",\"video_url\":" + quote(base + "media/templates/template_" + row.get("id") + ".mp4")
                    + ",\"zip_url\":" + quote(base + "media/templates/" + zip) + ",\"zip\":" + quote(zip)
                    + ",\"width\":" + row.get("width") + ",\"height\":" + row.get("height")
                    + ",\"created\":" + row.get("created") + ",\"is_hot\":" + row.get("is_hot")
                    + ",\"is_new\":" + row.get("is_new") + "}");
        }
        return out.toString();
    }

    private String games(String base) throws IOException {
        StringJoiner out = new StringJoiner(",", "{\"publisherName\":\"Games\",\"games\":[", "]}");
        for (Map<String, String> row : table("games.tsv")) {
            String image = quote(base + "media/game.png");
            out.add("{\"code\":" + quote(row.get("code")) + ",\"url\":" + quote(base + "games/" + row.get("code") + ".html")
                    + ",\"name\":{\"en\":" + quote(row.get("name")) + "},\"isPortrait\":" + row.get("portrait")
                    + ",\"description\":{\"en\":" + quote(row.get("description")) + "}"
                    + ",\"assets\":{\"cover\":" + image + ",\"thumb\":" + image + ",\"wall\":" + image + "}"
                    + ",\"gamePlays\":" + row.get("plays") + "}");
        }
        return out.toString();
    }

    /** The page of hot videos that starts at offset; an empty list past the end of the feed. */
    private String hotVideos(String base, int offset) throws IOException {
        List<Map<String, String>> rows = table("hot-videos.tsv");
        StringJoiner out = new StringJoiner(",", "[", "]");
        for (int i = offset; i < Math.min(offset + PAGE_SIZE, rows.size()); i++) {
            out.add("{\"firstText\":" + quote(base + "media/hot/" + (i + 1) + ".mp4")
                    + ",\"secondText\":" + quote(base + "media/avatar.png")
                    + ",\"thirdText\":" + quote(base + "media/thumb.png")
                    + ",\"fourthText\":" + quote(rows.get(i).get("username")) + "}");
        }
        return out.toString();
    }

    private String funnyVideos(String base) throws IOException {
        List<Map<String, String>> rows = table("funny-videos.tsv");
        StringJoiner out = new StringJoiner(",", "[", "]");
        for (int i = 0; i < rows.size(); i++) {
            out.add("{\"firstText\":" + quote(base + "media/funny/" + (i + 1) + ".mp4")
                    + ",\"thirdText\":" + quote(base + "media/thumb.png")
                    + ",\"fourthText\":" + quote(rows.get(i).get("title")) + "}");
        }
        return out.toString();
    }

    /** The maker's other apps, each with its logo and its banner. */
    private String moreApps(String base) throws IOException {
        StringJoiner out = new StringJoiner(",", "[", "]");
        for (Map<String, String> row : table("more-apps.tsv")) {
            out.add("{\"id\":" + row.get("id") + ",\"name\":" + quote(row.get("name")) + ",\"url\":" + quote(row.get("url"))
                    + ",\"logo\":" + quote(base + "media/app.png") + ",\"banner\":" + quote(base + "media/banner.png") + "}");
        }
        return out.toString();
    }

    /**
     * A template's archive: one folder named after it, holding the rendered output.mp4 and the
     * pictures of its two photo slots.
     */
    private byte[] templateZip(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String entry : new String[]{"output.mp4", "photo1.png", "photo2.png"}) {
                zip.putNextEntry(new ZipEntry(name + "/" + entry));
                // Each archive gets the same three files, whatever the template name, so every
                // template unpacks to identical output.mp4, photo1.png and photo2.png.
                zip.write(Files.readAllBytes(new File(data, "media/" + (entry.endsWith(".mp4") ? "video.mp4" : entry)).toPath()));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Rows of a tab-separated table whose first line names the columns. */
    private List<Map<String, String>> table(String name) throws IOException {
        List<String> lines = Files.readAllLines(new File(data, name).toPath(), StandardCharsets.UTF_8);
        String[] columns = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t");
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                row.put(columns[i], cells[i]);
            }
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
