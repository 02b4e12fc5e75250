/*
 * Checks that PropertiesUtil.readProperties finds test.properties by name and reads its sdk.name
 * entry.
 */
package com.syletro.oapi.sdk.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PropertiesUtilTest {

    @Test
    void readsPropertiesFromTheClassPath() throws Exception {
        assertEquals("oapi", PropertiesUtil.readProperties("test.properties").getProperty("sdk.name"));
    }
}
