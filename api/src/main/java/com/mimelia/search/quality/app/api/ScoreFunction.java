/*
 * Contract that reduces a whole ResultSet to one double score, tagged by a type string.
 */
package com.mimelia.search.quality.app.api;

public interface ScoreFunction {

    String getType();

    double score(ResultSet results);

}
