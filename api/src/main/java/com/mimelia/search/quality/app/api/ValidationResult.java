/*
 * Immutable finding of one validator about a result, shown only through toString, e.g. "Title
 * Keyword IRRELEVANT: title: missing keyword - 'galaxy'".
 */
package com.mimelia.search.quality.app.api;

public class ValidationResult {

    private final String validatorType;
    private final Verdict verdict;
    private final String message;

    public ValidationResult(String validatorType, Verdict verdict, String message) {
        this.validatorType = validatorType;
        this.verdict = verdict;
        this.message = message;
    }

    @Override
    public String toString() {
        return validatorType + " " + verdict + ": " + message;
    }
}
