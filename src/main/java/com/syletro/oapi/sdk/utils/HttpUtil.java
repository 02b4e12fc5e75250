/*
 * Sends every request over one Apache HttpClient, created when the class loads and shared by all
 * callers. The three public methods only build a request and hand it to execute. execute reads the
 * whole reply body before it checks the status, so the text of a failing reply is kept as the
 * error message. uploadFile builds its multipart form from the body object's fields by reflection.
 */
package com.syletro.oapi.sdk.utils;

import com.syletro.oapi.sdk.exceptions.ClientException;
import com.syletro.oapi.sdk.exceptions.ServerException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * Each call returns the reply body as UTF-8 text. A status outside 2xx ends in ServerException,
 * a failure to connect, send or read in ClientException.
 */
public class HttpUtil {

    private static final CloseableHttpClient HTTP_CLIENT = HttpClients.createDefault();

    /**
     * addTextBody without a content type marks the text as ISO-8859-1, so UTF-8 is named here to
     * keep non-Latin text intact.
     */
    private static final ContentType TEXT_PLAIN_UTF_8 = ContentType.create("text/plain", StandardCharsets.UTF_8);

    public static String get(String url) throws ClientException {
        return execute(new HttpGet(url));
    }

    public static String post(String url, Object body, ContentType contentType) throws ClientException {
        HttpPost post = new HttpPost(url);
        // String.valueOf sends a null body as the text null instead of failing.
        post.setEntity(new StringEntity(String.valueOf(body), contentType));
        return execute(post);
    }

    /**
     * Sends multipart/form-data with one part for each non-null field of the body, named after the
     * field: a File as a file part, any other value as text.
     */
    public static String uploadFile(String url, Object body) throws ClientException {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        try {
            // getDeclaredFields lists only the body class's own fields, not inherited ones, but it
            // includes static ones; a null body fails here with NullPointerException.
            for (Field field : body.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                Object value = field.get(body);
                if (value instanceof File) {
                    builder.addBinaryBody(field.getName(), (File) value);
                } else if (value != null) {
                    builder.addTextBody(field.getName(), value.toString(), TEXT_PLAIN_UTF_8);
                }
            }
        } catch (IllegalAccessException e) {
            throw new ClientException("读取请求参数失败：" + e.getMessage());
        }
        HttpPost post = new HttpPost(url);
        post.setEntity(builder.build());
        return execute(post);
    }

    private static String execute(HttpUriRequest request) throws ClientException {
        try (CloseableHttpResponse response = HTTP_CLIENT.execute(request)) {
            String result = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            int status = response.getStatusLine().getStatusCode();
            if (status < 200 || status >= 300) {
                // The status, such as 404, becomes the code in text form.
                throw new ServerException(String.valueOf(status), result);
            }
            return result;
        } catch (IOException e) {
            // Only the IOException's message is kept; its cause and stack trace are dropped.
            throw new ClientException("请求失败：" + e.getMessage());
        }
    }
}
