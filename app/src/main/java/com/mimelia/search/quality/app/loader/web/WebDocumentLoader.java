/*
 * Fetches a URL and wraps the UTF-8 decoded body as a JsonDocument, sending the User-Agent header
 * from userAgent.random() on each request.
 */
package com.mimelia.search.quality.app.loader.web;

import com.mimelia.search.quality.app.loader.DataLoader;
import com.mimelia.search.quality.app.model.Document;
import com.mimelia.search.quality.app.model.impl.JsonDocument;
import com.mimelia.search.quality.app.util.UserAgent;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class WebDocumentLoader implements DataLoader<Document> {

    /**
     * One UserAgent instance from UserAgent.get() serves every load made by this loader.
     */
    private final UserAgent userAgent = UserAgent.get();

    @Override
    public Document load(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setRequestProperty("User-Agent", userAgent.random());
        // an error status throws an IOException here
        try (InputStream body = connection.getInputStream()) {
            // The whole body is read into memory before it is parsed, and try-with-resources
            // closes the stream whether parsing succeeds or throws.
            return new JsonDocument(new String(body.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
