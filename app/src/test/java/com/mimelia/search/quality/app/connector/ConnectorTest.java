/*
 * Tests the connectors against ShopStub: search through both the named "shop" connector and the
 * default one, failure on an unknown name and on a 500 status, and CachingConnector's reuse of
 * earlier answers.
 */
package com.mimelia.search.quality.app.connector;

import com.mimelia.search.quality.app.ShopStub;
import com.mimelia.search.quality.app.api.Connector;
import com.mimelia.search.quality.app.api.ConnectorException;
import com.mimelia.search.quality.app.api.Result;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConnectorTest {

    @Test
    void searchesTheConfiguredShop() throws ConnectorException {
        ShopStub.answer(200, "<b>Samsung</b> Galaxy S21", "Apple iPhone");
        // Both connectors reach the same stub, so two requests in total are expected, and the
        // tagged title must come back with its HTML removed.
        for (Connector connector : List.of(ConnectorFactory.newConnector("shop"), ConnectorFactory.defaultConnector())) {
            List<Result> results = connector.search(new String[]{"samsung", "galaxy"});
            assertEquals(List.of("Samsung Galaxy S21", "Apple iPhone"), results.stream().map(Result::getTitle).collect(Collectors.toList()));
            assertEquals("shop", results.get(1).getConnectorName());
        }
        assertEquals(2, ShopStub.requests.size());
        // The words are joined by one space, URL-encoded into q, and each request carries a
        // User-Agent that starts with Mozilla/5.0.
        ShopStub.requests.forEach(request -> assertTrue(request.matches("q=samsung%20galaxy Mozilla/5\\.0 .+"), request));
    }

    @Test
    void failsOnUnknownConnectorOrErrorStatus() {
        ShopStub.answer(500);
        assertThrows(IllegalArgumentException.class, () -> ConnectorFactory.newConnector("nowhere"));
        // A 500 status must surface from search as a ConnectorException.
        assertThrows(ConnectorException.class, () -> ConnectorFactory.newConnector("shop").search(new String[]{"tv"}));
    }

    @Test
    void cachingConnectorAsksOnceForTheSameWords() throws ConnectorException {
        ShopStub.answer(200);
        Connector connector = new CachingConnector(ConnectorFactory.newConnector("shop"));
        connector.search(new String[]{"tv"});
        connector.search(new String[]{"tv"});
        // Two requests after two equal searches show that an empty answer is fetched again and not
        // reused.
        assertEquals(2, ShopStub.requests.size());
        ShopStub.answer(200, "Samsung QLED TV");
        connector.search(new String[]{"tv"});
        connector.search(new String[]{"tv"});
        // One request for two searches once the answer held a product: the second search was
        // served from the cache.
        assertEquals(1, ShopStub.requests.size());
    }
}
