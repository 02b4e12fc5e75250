/*
 * Loads a properties file from the classpath by resource name and returns its key-value pairs.
 */
package com.syletro.oapi.sdk.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

    public static Properties readProperties(String name) throws IOException {
        InputStream inputStream = PropertiesUtil.class.getClassLoader().getResourceAsStream(name);
        Properties prop = new Properties();
        // Try-with-resources on an existing variable (Java 9 or later) closes the stream after
        // loading, even when load throws.
        try (inputStream) {
            prop.load(inputStream);
        }
        return prop;
    }
}
