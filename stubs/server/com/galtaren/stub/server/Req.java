// Stand-in for the app's backend (not served anywhere): part of the small HTTP server in stubs/server.
package com.galtaren.stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request: the query string and any urlencoded or multipart body merged into one map (the first
 * value of a key wins), the raw body for the JSON endpoint, and the uploaded files.
 */
final class Req {

    /** A wrong input: the envelope answers success:false with this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    final String method;
    final String path;
    final Map<String, String> p = new LinkedHashMap<>();
    final List<String> fileNames = new ArrayList<>();
    final List<byte[]> files = new ArrayList<>();
    String body = "";

    private Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Fail fail(String msg) {
        return new Fail(msg);
    }

    static Req read(HttpExchange ex) throws IOException {
        Req q = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
        q.form(ex.getRequestURI().getRawQuery());
        byte[] b = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) {
                q.multipart(b, m.group(1));
            }
        } else if (b.length > 0) {
            q.body = new String(b, StandardCharsets.UTF_8);
            if (!type.contains("json") && !q.body.trim().startsWith("{") && !q.body.trim().startsWith("[")) {
                q.form(q.body);
            }
        }
        return q;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i));
            if (!k.isEmpty()) {
                p.putIfAbsent(k, i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void multipart(byte[] b, String boundary) {
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, d, 0);
        while (pos >= 0) {
            int start = pos + d.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(b, d, start);
            int head = indexOf(b, crlf2, start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (file != null) {
                fileNames.add(file);
                files.add(content);
            } else if (name != null) {
                p.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) {
                if (b[i + j] != d[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // param access: a missing key and an empty value both count as "not given"

    boolean has(String k) {
        return s(k) != null;
    }

    String s(String k) {
        String v = p.get(k);
        return v == null || v.trim().isEmpty() || "null".equals(v) ? null : v.trim();
    }

    String s(String k, String def) {
        String v = s(k);
        return v == null ? def : v;
    }

    String need(String k, String msg) {
        String v = s(k);
        if (v == null) {
            throw fail(msg);
        }
        return v;
    }

    int i(String k) {
        Double v = num(k);
        if (v == null) {
            throw fail("参数错误：" + k);
        }
        return v.intValue();
    }

    int i(String k, int def) {
        Double v = num(k);
        return v == null ? def : v.intValue();
    }

    double d(String k, double def) {
        Double v = num(k);
        return v == null ? def : v;
    }

    private Double num(String k) {
        String v = s(k);
        if (v == null) {
            return null;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw fail("参数格式错误：" + k);
        }
    }

    boolean flag(String k) {
        return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k));
    }
}
