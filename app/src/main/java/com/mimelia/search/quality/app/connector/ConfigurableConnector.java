/*
 * Runs a search against a site described by a ConnectorConfig. It fills the query into the
 * configured URL template, loads the response as a Document, selects the nodes matching the
 * product container path, and turns each node's title into a Result tagged with the connector
 * name. A failed load becomes a ConnectorException carrying the URL.
 */
package com.mimelia.search.quality.app.connector;

import com.mimelia.search.quality.app.api.ConnectorException;
import com.mimelia.search.quality.app.api.Result;
import com.mimelia.search.quality.app.config.ConnectorConfig;
import com.mimelia.search.quality.app.model.Document;

import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Collectors;

class ConfigurableConnector extends AbstractConnector {

    private static final Logger LOGGER = Logger.getLogger(ConfigurableConnector.class.getName());
    private final ConnectorConfig config;

    protected ConfigurableConnector(ConnectorConfig config) {
        super(config.connectorName());
        this.config = config;
    }

    @Override
    public List<Result> search(String[] query) throws ConnectorException {
        // The supplier form builds the joined message only when INFO logging is enabled.
        LOGGER.info(() -> "Search query: '" + String.join(" ", query) + "'");
        String searchUrl = getSearchUrl(query);
        try {
            Document document = load(searchUrl);
            return document
                    .nodeList(config.productContainer())
                    .stream()
                    .map(product -> {
                        // The title path is read relative to each product node, because every node
                        // is its own Document.
                        String productName = product.textNode(config.productTitle());
                        return new Result(productName, config.connectorName());
                    })
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new ConnectorException("Failed to load " + searchUrl, e);
        }
    }

    private String getSearchUrl(String[] query) {
        // Example: ".../search?q=${__query__}" with {"red","shoe"} becomes
        // ".../search?q=red%20shoe". Every occurrence of the placeholder is replaced, and a
        // template without it is returned unchanged.
        return config.url().replace("${__query__}", buildQuery(query));
    }
}
