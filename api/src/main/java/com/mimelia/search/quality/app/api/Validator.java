/*
 * Contract that checks a ResultSet against its keys and names the score function type it pairs
 * with.
 */
package com.mimelia.search.quality.app.api;

public interface Validator {

    String getType();

    String getScoreFunctionType();

    void validate(String[] keys, ResultSet set);

}
