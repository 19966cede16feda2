/*
 * Path-based reads of a structured document, returning text values or sub-documents that can be
 * queried further.
 */
package com.mimelia.search.quality.app.model;

import java.util.List;

public interface Document {

    String textNode(String path);

    List<String> textNodeList(String path);

    Document node(String path);

    List<Document> nodeList(String path);

}
