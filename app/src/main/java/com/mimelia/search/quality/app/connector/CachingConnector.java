/*
 * Wraps another connector and keeps its search results per query in a HashMap keyed by the query
 * words as a List, so arrays with equal contents share one entry. A null or empty result is not
 * reused: the next call searches again and overwrites the entry.
 */
package com.mimelia.search.quality.app.connector;

import com.mimelia.search.quality.app.api.Connector;
import com.mimelia.search.quality.app.api.ConnectorException;
import com.mimelia.search.quality.app.api.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CachingConnector implements Connector {

    private final Connector connector;
    private final Map<List<String>, List<Result>> cache;

    protected CachingConnector(Connector connector) {
        this.connector = connector;
        this.cache = new HashMap<>();
    }

    @Override
    public String getName() {
        return connector.getName();
    }

    @Override
    public List<Result> search(String[] query) throws ConnectorException {
        // List.of gives value equality, so the lookup matches by content, not by array identity. A
        // null word makes List.of throw NullPointerException.
        List<Result> results = cache.get(List.of(query));
        if (results == null || results.isEmpty()) {
            results = connector.search(query);
            cache.put(List.of(query), results);
        }
        return results;
    }
}
