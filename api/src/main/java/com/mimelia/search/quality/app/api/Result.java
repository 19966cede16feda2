/*
 * Holds one search hit. The title and the connector name are fixed when it is built, while the
 * verdict, the description and the validation messages are filled in later by a validator. The
 * verdict starts as UNDEFINED and the description as null.
 */
package com.mimelia.search.quality.app.api;

import java.util.ArrayList;
import java.util.List;

public class Result {

    private final String title;
    private final String connectorName;
    private final List<ValidationResult> messages = new ArrayList<>();
    private Verdict verdict = Verdict.UNDEFINED;
    private String description;

    public Result(String title, String connectorName) {
        this.title = title;
        this.connectorName = connectorName;
    }

    public String getTitle() {
        return title;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public Verdict getVerdict() {
        return verdict;
    }

    public void setVerdict(Verdict verdict) {
        this.verdict = verdict;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live list, so anything added to it through this getter also changes this result.
     */
    public List<ValidationResult> getMessages() {
        return messages;
    }

    public void addMessage(ValidationResult message) {
        messages.add(message);
    }
}
