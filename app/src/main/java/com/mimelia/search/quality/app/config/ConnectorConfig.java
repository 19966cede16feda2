/*
 * Reads connector settings from the Typesafe Config resource "connector". A named connector is a
 * top-level sub-tree, and the default is the "defaultConnector" sub-tree, which also supplies its
 * name from its "name" key. The accessors read url, product.container and product.title on every
 * call, so a missing key throws ConfigException.Missing when it is read, not when the connector is
 * built.
 */
package com.mimelia.search.quality.app.config;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

public class ConnectorConfig {

    private final String name;
    private final Config config;

    private ConnectorConfig(String name, Config config) {
        this.name = name;
        this.config = config;
    }

    public String connectorName() {
        return name;
    }

    public String url() {
        return config.getString("url");
    }

    public String productContainer() {
        return config.getString("product.container");
    }

    public String productTitle() {
        return config.getString("product.title");
    }

    public static ConnectorConfig get(String connectorName) {
        Config config = ConfigLoader.config;
        if (!config.hasPath(connectorName)) {
            throw new IllegalArgumentException("Unknown connector: " + connectorName);
        }
        return new ConnectorConfig(connectorName, config.getConfig(connectorName));
    }

    public static ConnectorConfig getDefault() {
        Config config = ConfigLoader.config;
        String path = "defaultConnector";
        if (!config.hasPath(path)) {
            throw new IllegalArgumentException("Default connector is not defined");
        }
        Config connectorConf = config.getConfig(path);
        return new ConnectorConfig(connectorConf.getString("name"), connectorConf);
    }

    /**
     * The JVM initializes this holder once, thread-safely, on first access, so the file is parsed
     * only when get or getDefault first runs.
     */
    private static class ConfigLoader {
        private static final Config config = ConfigFactory.load("connector");
    }
}
