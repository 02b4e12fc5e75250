/*
 * Reads and writes JSON through one shared ObjectMapper with default settings, so a reply that has
 * a property the target class lacks fails to parse.
 */
package com.syletro.oapi.sdk.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syletro.oapi.sdk.exceptions.ClientException;

import java.io.UncheckedIOException;

public class JacksonUtil {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    public static String toJson(Object value) {
        try {
            return OBJECT_MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            // Jackson's checked exception is rethrown unchecked, so callers of toJson need not
            // declare it.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A reply that is not JSON, or does not fit the class, ends in a ClientException.
     */
    public static <T> T readValue(String json, Class<T> valueType) throws ClientException {
        try {
            return OBJECT_MAPPER.readValue(json, valueType);
        } catch (JsonProcessingException e) {
            // getOriginalMessage leaves out the source location that getMessage appends.
            throw new ClientException("返回结果解析异常：" + e.getOriginalMessage());
        }
    }
}
