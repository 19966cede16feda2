/*
 * Implements Document over a JSON string queried with JsonPath expressions. Text reads strip
 * anything that looks like an HTML tag. node and nodeList serialize each selected value back to
 * JSON and wrap it in a new JsonDocument, so every sub-document is parsed again and paths on it
 * are relative to that value.
 */
package com.mimelia.search.quality.app.model.impl;

import com.mimelia.search.quality.app.model.Document;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.ReadContext;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class JsonDocument implements Document {

    private final String   json;
    private final ReadContext ctx;

    public JsonDocument(String json) {
        this.json = json;
        // With the default configuration, a path that matches nothing throws PathNotFoundException
        // rather than returning null.
        Configuration conf = Configuration.defaultConfiguration();
        ctx = JsonPath.using(conf).parse(json);
    }

    @Override
    public String textNode(String path) {
        return  cleanHtml(ctx.read(path, String.class));
    }

    @Override
    public List<String> textNodeList(String path) {
        List<Object> items = ctx.read(path, List.class);
        // Each element becomes text through toString, so a nested object or a number is turned
        // into its Java string form before tags are removed.
        return items
                .stream()
                .map(obj -> cleanHtml(obj.toString()))
                .collect(Collectors.toList());
    }

    @Override
    public Document node(String path) {
        DocumentContext document = JsonPath.parse(
                (Object) ctx.read(path));
        return new JsonDocument(document.jsonString());
    }

    @Override
    public List<Document> nodeList(String path) {
        List<Object> items = ctx.read(path, List.class);
        return items
                .stream()
                .map(obj -> new JsonDocument(JsonPath.parse(obj).jsonString()))
                .collect(Collectors.toList());
    }

    /**
     * The match is non-greedy, so "<b>x</b>" becomes "x" rather than an empty string. "." does not
     * match a newline, so a tag split across lines is kept, as is a lone "<".
     */
    private final Pattern removeTags = Pattern.compile("<.+?>");

    private String cleanHtml(String input) {
        // Null and empty input are returned unchanged.
        if (input == null || input.length() == 0) {
            return  input;
        }
        Matcher m = removeTags.matcher(input);
        return m.replaceAll("");
    }

    @Override
    public String toString() {
        return json;
    }
}
