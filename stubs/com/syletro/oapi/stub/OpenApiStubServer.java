/*
 * Stand-in for the open-platform API server, which can't be had here. It is not that server: it
 * keeps its state in memory and answers the paths the SDK calls, computing each answer from what
 * was sent, so that the SDK's own code runs end to end. Start it with
 * mvn -q test-compile exec:java -Dexec.mainClass=com.syletro.oapi.stub.OpenApiStubServer [-Dexec.args=PORT]
 */
package com.syletro.oapi.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;

public class OpenApiStubServer {

    /** An answer other than success: the code and msg of the reply. */
    private static class Failure extends Exception {
        private final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface Route {
        /** Returns the reply's data, or null where the reply has none. */
        Map<String, Object> handle(String orgId, Map<String, Object> params) throws Failure;
    }

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokenOrgs = new HashMap<>();
    private final Map<Long, Map<String, Object>> groups = new HashMap<>();
    private final Map<String, Long> deviceIds = new HashMap<>();
    private final Map<Long, Map<String, Object>> deviceControls = new HashMap<>();
    private final Map<String, Map<String, Object>> orgCallbacks = new HashMap<>();
    private final Map<Long, String> verifyImgDigests = new LinkedHashMap<>();

    public OpenApiStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        routes.put("/app/getOrgAccessToken", (orgId, params) -> {
            required(params, "appToken");
            required(params, "orgAuthKey");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokenOrgs.put(token, required(params, "orgId").toString());
            return data("accessToken", token);
        });
        routes.put("/group/create", (orgId, params) -> {
            required(params, "groupName");
            long groupId = groups.size() + 1L;
            groups.put(groupId, new HashMap<>(params));
            return data("groupId", groupId);
        });
        routes.put("/device/group/configuration", (orgId, params) -> {
            Map<String, Object> group = find(groups, requiredId(params, "groupId"), "分组");
            for (String name : new String[] {"dayBeginTime", "dayEndTime", "weekdays"}) {
                group.put(name, params.get(name));
            }
            return null;
        });
        routes.put("/device/deviceId", (orgId, params) -> {
            Long deviceId = deviceIds.computeIfAbsent(required(params, "deviceSn").toString(), sn -> deviceIds.size() + 1L);
            deviceControls.putIfAbsent(deviceId, new HashMap<>());
            return data("deviceId", deviceId);
        });
        routes.put("/device/updateControlInfo", (orgId, params) -> {
            Map<String, Object> control = find(deviceControls, requiredId(params, "deviceId"), "设备");
            control.put("multiPerson", params.get("multiPerson"));
            control.put("controlDoorTime", params.get("controlDoorTime"));
            return null;
        });
        Route keepCallback = (orgId, params) -> {
            Map<String, Object> callback = new HashMap<>();
            callback.put("callbackUrl", required(params, "callbackUrl"));
            callback.put("callbackTag", params.get("callbackTag"));
            orgCallbacks.put(orgId, callback);
            return null;
        };
        routes.put("/callback/addOrgCallback", keepCallback);
        routes.put("/callback/updateOrgCallback", keepCallback);
        routes.put("/member/updateVerifyImg", (orgId, params) -> {
            Long memberId = requiredId(params, "memberId");
            String digest = sha256((byte[]) required(params, "verifyFace"));
            Long similarMemberId = null;
            for (Map.Entry<Long, String> entry : verifyImgDigests.entrySet()) {
                if (!entry.getKey().equals(memberId) && entry.getValue().equals(digest)) {
                    similarMemberId = entry.getKey();
                    break;
                }
            }
            verifyImgDigests.put(memberId, digest);
            return data("similarMemberId", similarMemberId);
        });
        routes.put("/member/updateShowImg", (orgId, params) -> {
            requiredId(params, "memberId");
            required(params, "showFace");
            return null;
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, Object> params = new LinkedHashMap<>(parseQuery(query));
        StringBuilder line = new StringBuilder(exchange.getRequestMethod()).append(' ').append(path);
        if (query != null) {
            line.append('?').append(query);
        }
        Route route = routes.get(path);
        if (route == null) {
            System.out.println(line.append(" -> 404"));
            send(exchange, 404, "{\"code\":404,\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            String contentType = Objects.toString(exchange.getRequestHeaders().getFirst("Content-Type"), "");
            if (contentType.startsWith("multipart/form-data")) {
                line.append(" parts:");
                FileItemIterator items = parseMultipart(contentType, body);
                while (items.hasNext()) {
                    FileItemStream item = items.next();
                    byte[] bytes = item.openStream().readAllBytes();
                    line.append(' ').append(item.getFieldName()).append('=');
                    if (item.isFormField()) {
                        params.put(item.getFieldName(), new String(bytes, StandardCharsets.UTF_8));
                        line.append(params.get(item.getFieldName()));
                    } else {
                        params.put(item.getFieldName(), bytes);
                        line.append(item.getName()).append(" (").append(bytes.length).append(" bytes)");
                    }
                }
            } else if (body.length > 0) {
                line.append(' ').append(new String(body, StandardCharsets.UTF_8));
                Map<?, ?> json = MAPPER.readValue(body, Map.class);
                if (json != null) {
                    json.forEach((name, value) -> params.put(name.toString(), value));
                }
            }
            String orgId = null;
            if (!path.equals("/app/getOrgAccessToken")) {
                orgId = tokenOrgs.get(Objects.toString(params.get("accessToken"), ""));
                if (orgId == null) {
                    throw new Failure(401, "accessToken 无效");
                }
            }
            Map<String, Object> data = route.handle(orgId, params);
            reply.put("code", 0);
            reply.put("msg", "success");
            if (data != null) {
                reply.put("data", data);
            }
        } catch (Failure failure) {
            reply.put("code", failure.code);
            reply.put("msg", failure.getMessage());
        } catch (IOException | FileUploadException e) {
            reply.put("code", 400);
            reply.put("msg", "请求无法解析：" + e.getMessage());
        }
        System.out.println(line.append(" -> ").append(reply.get("code")));
        send(exchange, 200, MAPPER.writeValueAsBytes(reply));
    }

    private static Object required(Map<String, Object> params, String name) throws Failure {
        Object value = params.get(name);
        if (value == null || value.toString().isEmpty()) {
            throw new Failure(400, name + " 不能为空");
        }
        return value;
    }

    private static Long requiredId(Map<String, Object> params, String name) throws Failure {
        try {
            return Long.valueOf(required(params, name).toString());
        } catch (NumberFormatException e) {
            throw new Failure(400, name + " 不是数字");
        }
    }

    private static Map<String, Object> find(Map<Long, Map<String, Object>> items, Long id, String what) throws Failure {
        Map<String, Object> item = items.get(id);
        if (item == null) {
            throw new Failure(404, what + "不存在：" + id);
        }
        return item;
    }

    private static Map<String, Object> data(String name, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(name, value);
        return data;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                params.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static FileItemIterator parseMultipart(String contentType, byte[] body) throws FileUploadException, IOException {
        return new FileUpload().getItemIterator(new RequestContext() {
            public String getCharacterEncoding() {
                return "UTF-8";
            }

            public int getContentLength() {
                return body.length;
            }

            public String getContentType() {
                return contentType;
            }

            public InputStream getInputStream() {
                return new ByteArrayInputStream(body);
            }
        });
    }

    private static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        OpenApiStubServer stub = new OpenApiStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        stub.start();
        System.out.println("open-platform API stand-in listening on http://localhost:" + stub.getPort());
    }
}
