/*
 * Base class for connectors. It stores a name and gives subclasses two helpers: one joins keywords
 * into a URL query fragment, and one fetches a Document through a WebDocumentLoader that each
 * instance creates for itself.
 */
package com.mimelia.search.quality.app.connector;

import com.mimelia.search.quality.app.api.Connector;
import com.mimelia.search.quality.app.loader.DataLoader;
import com.mimelia.search.quality.app.loader.web.WebDocumentLoader;
import com.mimelia.search.quality.app.model.Document;

import java.io.IOException;

public abstract class AbstractConnector implements Connector {

    private final String name;
    private final DataLoader<Document> documentLoader;

    public AbstractConnector(String name) {
        this.name = name;
        this.documentLoader = new WebDocumentLoader();
    }

    @Override
    public String getName() {
        return name;
    }

    protected String buildQuery(String[] keywords) {
        // join keywords with encoded spaces
        if (keywords == null || keywords.length == 0) {
            return "";
        }
        // Example: {"red","shoe"} gives "red%20shoe". Only the separator is encoded, and each
        // keyword is joined exactly as given.
        return String.join("%20", keywords);
    }

    protected Document load(String url) throws IOException {
        return documentLoader.load(url);
    }
}
