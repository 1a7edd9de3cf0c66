// Stand-in for the app's API server, which can't be had: a small HTTP server on loopback, at the address
// that the app's setting (mariah_carey_music.API_URL) names. It answers RequestInterface's five GETs from the
// catalogue of each list, the file <list id>.json beside this one; an unknown list has no songs.
package labs.apps.mariah_carey_music;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import labs.apps.mariah_carey_music.V2.Models.Albums.Cat;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

public final class ApiServer {
    private static final Gson gson = new Gson();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            URI address = URI.create(mariah_carey_music.API_URL);
            server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
            server.createContext("/", ApiServer::answer);
            server.start();
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String service = path.substring(0, Math.max(path.indexOf('-'), 0));
        List<Item> songs = catalogue(path.substring(path.indexOf('-') + 1));
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String search = query.getOrDefault("query", "");
        Object body;
        switch (service) {
            case "getList":
                int offset = Math.min(Integer.parseInt(query.getOrDefault("offset", "0")), songs.size());
                int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(songs.size())));
                body = items(songs.subList(offset, Math.min(songs.size(), offset + limit)));
                break;
            case "getTops":
                List<Item> tops = new ArrayList<>(songs);
                tops.sort(Comparator.comparing(Item::getVideoViews).reversed());
                body = items(tops);
                break;
            case "getSearch":
                String lower = search.toLowerCase(Locale.ROOT);
                body = items(songs.stream().filter(song -> Arrays.asList(song.getSongName(), song.getSongArtists(), song.getSongAlbum(), song.getVideoTitle())
                        .stream().anyMatch(text -> text != null && text.toLowerCase(Locale.ROOT).contains(lower))).collect(Collectors.toList()));
                break;
            case "getSongsAlbums":
                body = items(songs.stream().filter(song -> search.equals(song.getSongAlbum())).collect(Collectors.toList()));
                break;
            case "getAlbums":
                Map<String, Cat> albums = new LinkedHashMap<>();
                for (Item song : songs) {
                    Cat album = albums.computeIfAbsent(song.getSongAlbum(), name -> new Cat(song.getSongImg(), 0, 0, name));
                    album.setCount(album.getCount() + 1);
                    album.setTotalViews(album.getTotalViews() + song.getVideoViews());
                }
                body = Collections.singletonMap("cats", new ArrayList<>(albums.values()));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, List<Item>> items(List<Item> songs) {
        return Collections.singletonMap("items", songs);
    }

    private static List<Item> catalogue(String listId) throws IOException {
        InputStream file = ApiServer.class.getResourceAsStream("/" + listId + ".json");
        if (file == null) {
            return Collections.emptyList();
        }
        try (InputStreamReader reader = new InputStreamReader(file, StandardCharsets.UTF_8)) {
            return Arrays.asList(gson.fromJson(reader, Item[].class));
        }
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return values;
    }
}
