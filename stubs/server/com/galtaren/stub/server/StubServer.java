// Stand-in for the app's backend (not served anywhere): part of the small HTTP server in stubs/server.
package com.galtaren.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The stand-in backend on 127.0.0.1: the HttpCent paths under /app_war/ (in the NetMessage envelope, always
 * HTTP 200), and the outside addresses the app calls under their own paths: the launch switch, the
 * kuaidi100 trace, images under /image/, the share QR under /upload/ and the update APK.
 */
public final class StubServer {

    /** One endpoint: answers the envelope's data, or throws Req.Fail for success:false. */
    interface Api {
        Object call(Req q);
    }

    private final Store store = new Store();
    private final Map<String, Api> apis = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port) throws IOException {
        StaffApis.add(apis, store);
        CustomerApis.add(apis, store);
        OrderApis.add(apis, store);
        StockApis.add(apis, store);
        StatsApis.add(apis, store);
        apis.put("upload/batch_multipart_file", this::upload);
        apis.put("shop/erweima/shareCode", this::shareCode);
        apis.put("shop/erweima/delete", q -> {
            if (!store.removeFile("/upload/" + q.need("name", "缺少文件名"))) {
                throw Req.fail("文件不存在");
            }
            return "";
        });
        apis.put("shop/user/getDetail", q -> {
            JSONObject v = (JSONObject) store.config().getJSONObject("version").clone();
            v.put("url", url() + v.getString("url"));
            return v;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req q = Req.read(ex);
            String path = q.path;
            if (path.startsWith("/app_war/")) {
                json(ex, envelope(q, path.substring(9)));
            } else if (path.equals("/mock/88066/app/toGo")) {
                JSONObject sw = (JSONObject) store.config().getJSONObject("switch").clone();
                sw.put("down", url() + sw.getString("down"));
                json(ex, sw.toJSONString());
            } else if (path.equals("/autonumber/auto")) {
                json(ex, courier(q.s("num"), null).isEmpty() ? "[]"
                        : new JSONArray().fluentAdd(Store.obj("comCode", express(q.s("num")).getString("com"), "id", "", "noCount", 1)).toJSONString());
            } else if (path.equals("/api")) {
                json(ex, Store.obj("message", "ok", "status", "1", "nu", q.s("nu", ""), "com", q.s("com", ""),
                        "data", courier(q.s("nu"), q.s("order"))).toJSONString());
            } else {
                byte[] b = store.file(path);
                if (b == null && path.startsWith("/image/seed_")) {
                    b = placeholder(path);
                } else if (b == null && path.startsWith("/download/") && path.endsWith(".apk")) {
                    b = apk();
                }
                if (b == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive"
                            : path.endsWith(".png") ? "image/png" : "image/jpeg", b);
                }
            }
        } catch (Exception e) {
            json(ex, Store.obj("success", false, "msg", "服务器错误：" + e, "data", "").toJSONString());
        } finally {
            ex.close();
        }
    }

    private String envelope(Req q, String name) {
        Api api = apis.get(name);
        JSONObject env = Store.obj("success", true, "msg", "操作成功", "data", "");
        try {
            if (api == null) {
                throw Req.fail("接口不存在：" + name);
            }
            Object data;
            synchronized (store) {
                data = api.call(q);
            }
            env.put("data", data == null ? "" : data);
        } catch (Req.Fail f) {
            env.put("success", false);
            env.put("msg", f.getMessage());
        }
        return JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect);
    }

    private void json(HttpExchange ex, String text) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    // uploads: the files are kept in memory and served under /image/<name>; names hold no "/", as the app's
    // photo grids take a name with "/" for a local file
    private Object upload(Req q) {
        if (q.files.isEmpty()) {
            throw Req.fail("请选择要上传的文件");
        }
        JSONArray paths = new JSONArray();
        String dir = "up_" + LocalDate.now().toString().replace("-", "") + "_";
        for (int i = 0; i < q.files.size(); i++) {
            String n = q.fileNames.get(i);
            String ext = n.contains(".") ? n.substring(n.lastIndexOf('.')) : ".jpg";
            String path = dir + System.nanoTime() + "_" + i + ext;
            store.putFile("/image/" + path, q.files.get(i));
            paths.add(path);
        }
        return paths;
    }

    // the share QR: a PNG under /upload/<name>, the name is the reply
    private Object shareCode(Req q) {
        JSONObject staff = store.staff(q.i("userId"));
        String name = "qr_" + staff.get("id") + "_" + System.nanoTime() + ".png";
        try {
            BitMatrix m = new QRCodeWriter().encode("https://share.example/register?shopUserId=" + staff.get("id"),
                    BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            store.putFile("/upload/" + name, png(img));
        } catch (Exception e) {
            throw Req.fail("二维码生成失败");
        }
        return name;
    }

    /** A plain coloured picture for the image paths the seed data names (seed_...). */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int i = 0; i < 96 * 96; i++) {
            img.setRGB(i % 96, i / 96, rgb);
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The update APK (config.version.url, switch.down under /download/): a tiny archive. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write("<manifest package=\"com.galtaren.bussiness\"/>".getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }

    private JSONObject express(String nu) {
        return nu == null ? null : store.first("stockOrder", "express_no", nu);
    }

    /** The courier trace of a tracking number: seed rows plus the order's own steps, newest first unless order=asc. */
    private List<JSONObject> courier(String nu, String order) {
        JSONObject o = express(nu);
        if (o == null) {
            return new ArrayList<>();
        }
        List<JSONObject> rows = store.where("trace", "nu", nu).stream()
                .map(t -> Store.pick(t, "time", "context")).collect(Collectors.toList());
        rows.add(Store.obj("time", o.getString("create_time"), "context", "商家已发货，快件已揽收"));
        if (o.getIntValue("status") == 2) {
            rows.add(Store.obj("time", o.getString("end_time"), "context", "快件已签收，签收人：" + store.name("shop", o.get("shop_id"), "name")));
        }
        rows.sort(Store.newest("time"));
        if ("asc".equals(order)) {
            Collections.reverse(rows);
        }
        return rows;
    }
}
