package com.ssu8.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** The channel's settings, read from a properties file. */
public class SDKParams {
    private final Properties props = new Properties();

    public SDKParams(InputStream in) throws IOException {
        // The Reader makes the file read as UTF-8; Properties.load on a bare InputStream would
        // read ISO-8859-1.
        props.load(new InputStreamReader(in, "UTF-8"));
    }

    /** Returns the value of the key, or null when the key is absent. */
    public String getString(String key) {
        return props.getProperty(key);
    }

    /** Returns every key that starts with the prefix. */
    public List<String> getLikeKeys(String prefix) {
        List<String> keys = new ArrayList<String>();
        // stringPropertyNames has no fixed order, so neither does the list; an empty prefix
        // matches every key.
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }
}
