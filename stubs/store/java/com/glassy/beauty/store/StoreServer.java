package com.glassy.beauty.store;

// Stand-in for the store servers (api.store-service.example, api.store.example, api.camera.example):
// serves stubs/store/catalogue over TLS on 127.0.0.1:443.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StoreServer {
    static final File DIR = new File("stubs/store");
    static final File CATALOGUE = new File(DIR, "catalogue");
    private static boolean started;
    private static final Map<String, JsonObject> items = new HashMap<>();
    private static final Map<String, byte[]> zips = new HashMap<>();
    private static JsonArray all;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("store server on https://127.0.0.1:443");
        Thread.currentThread().join();
    }

    /** Starts the server once per JVM; its threads are daemons, so a host JVM still exits. */
    public static synchronized void start() throws Exception {
        if (started) return;
        all = new Gson().fromJson(new InputStreamReader(new FileInputStream(new File(CATALOGUE, "catalogue.json")),
                StandardCharsets.UTF_8), JsonArray.class);
        for (JsonElement e : all) {
            JsonObject item = e.getAsJsonObject();
            String id = item.get("id").getAsString();
            byte[] zip = zip(new File(CATALOGUE, id));
            zips.put(id, zip);
            item.addProperty("fileLength", zip.length);
            item.addProperty("fileMd5", md5(zip));
            items.put(id, item);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Initialises the TLS classes now, with the providers of this moment: a provider that a host
        // (Robolectric's Conscrypt) inserts later cannot break them then.
        ctx.createSSLEngine();
        HttpsServer s;
        try {
            s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            // Another JVM on this machine already serves the same catalogue.
            System.err.println("store server: port 443 taken, using the one running");
            started = true;
            return;
        }
        s.setHttpsConfigurator(new HttpsConfigurator(ctx));
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        s.createContext("/", StoreServer::handle);
        // The dispatcher thread inherits daemon status from the thread that starts the server.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        started = true;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().split("/");
        byte[] body = null;
        String type = "application/json";
        if (p.length == 3 && p[1].equals("api") && p[2].equals("stickerlist")) {
            body = json(list("sticker", null));
        } else if (p.length == 3 && p[1].equals("api") && p[2].equals("fontlist")) {
            body = json(list("font", null));
        } else if (p.length == 3 && p[1].equals("api") && p[2].equals("store")) {
            JsonObject home = new JsonObject();
            home.add("banners", list(null, "banner"));
            home.add("recommended", list(null, "recommended"));
            body = json(home);
        } else if (p.length == 4 && p[1].equals("api") && (p[2].equals("sticker") || p[2].equals("font"))) {
            JsonObject item = items.get(p[3]);
            if (item != null && item.get("type").getAsString().equals(p[2])) body = json(item);
        } else if (p.length == 4 && p[1].equals("resource") && items.containsKey(p[2])) {
            if (p[3].equals(p[2] + ".zip")) {
                body = zips.get(p[2]);
                type = "application/zip";
            } else {
                File f = new File(new File(CATALOGUE, p[2]), p[3]);
                if (!p[3].startsWith(".") && f.isFile()) body = Files.readAllBytes(f.toPath());
                type = "image/png";
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** The catalogue's items of the given type, or those whose flag is true. */
    private static JsonArray list(String type, String flag) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject item = e.getAsJsonObject();
            boolean in = type != null ? item.get("type").getAsString().equals(type)
                    : item.has(flag) && item.get(flag).getAsBoolean();
            if (in) out.add(item);
        }
        return out;
    }

    private static byte[] json(JsonElement e) {
        return e.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The item's folder as a zip whose root entry is the folder's name; fixed times keep the MD5 stable. */
    static byte[] zip(File dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            ZipEntry root = new ZipEntry(dir.getName() + "/");
            root.setTime(0);
            out.putNextEntry(root);
            String[] names = dir.list();
            Arrays.sort(names);
            for (String name : names) {
                ZipEntry entry = new ZipEntry(dir.getName() + "/" + name);
                entry.setTime(0);
                out.putNextEntry(entry);
                out.write(Files.readAllBytes(new File(dir, name).toPath()));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    public static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
