/*
 * Static entry point that builds connectors from configuration. newConnector and defaultConnector
 * create a fresh ConfigurableConnector on each call. The caching variants keep one
 * CachingConnector per key in a shared concurrent map, so repeated calls return the same instance
 * and share its result cache. newCachingConnector("default") and defaultCachingConnector use the
 * same key, so both return whichever instance was created first.
 */
package com.mimelia.search.quality.app.connector;

import com.mimelia.search.quality.app.api.Connector;
import com.mimelia.search.quality.app.config.ConnectorConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectorFactory {

    // caching connectors by name
    private static final Map<String, Connector> cache = new ConcurrentHashMap<>();

    public static Connector newConnector(String name) {
        ConnectorConfig connectorConfig = ConnectorConfig.get(name);
        return new ConfigurableConnector(connectorConfig);
    }

    public static Connector newCachingConnector(String name) {
        // computeIfAbsent runs atomically per key, so concurrent first calls build one wrapper. If
        // ConnectorConfig.get throws for an unknown name, the exception propagates and nothing is
        // stored.
        return cache.computeIfAbsent(name, s -> new CachingConnector(newConnector(s)));
    }

    public static Connector defaultConnector () {
        ConnectorConfig connectorConfig = ConnectorConfig.getDefault();
        return new ConfigurableConnector(connectorConfig);
    }

    public static Connector defaultCachingConnector () {
        return cache.computeIfAbsent("default", s -> new CachingConnector(defaultConnector()));
    }

    private ConnectorFactory() {

    }

}
