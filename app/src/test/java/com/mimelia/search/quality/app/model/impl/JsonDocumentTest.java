/*
 * Checks JsonDocument's path-based accessors (a single text, a list of texts, one sub-document and
 * a list of sub-documents), each with HTML tags stripped from the texts.
 */
package com.mimelia.search.quality.app.model.impl;

import com.mimelia.search.quality.app.model.Document;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JsonDocumentTest {

    @Test
    void readsNodesAndStripsHtmlFromTexts() {
        Document document = new JsonDocument("{\"products\":[{\"title\":\"<b>Samsung</b> Galaxy\"},{\"title\":\"Apple <i>iPhone</i>\"}]}");
        assertEquals("Samsung Galaxy", document.textNode("$.products[0].title"));
        assertEquals(List.of("Samsung Galaxy", "Apple iPhone"), document.textNodeList("$.products[*].title"));
        // A path on a document returned by node starts again at $, relative to that node.
        assertEquals("Apple iPhone", document.node("$.products[1]").textNode("$.title"));
        // An array path yields one Document for each element, here two.
        List<Document> products = document.nodeList("$.products");
        assertEquals(2, products.size());
        assertEquals("Samsung Galaxy", products.get(0).textNode("$.title"));
    }
}
