/*
 * Groups one search's results with a score for the whole set; the score reads 0.0 until setScore
 * is called, and the given list is stored as passed.
 */
package com.mimelia.search.quality.app.api;

import java.util.List;

public class ResultSet {

    private final List<Result> results;
    private double score;

    public ResultSet(List<Result> results) {
        this.results = results;
    }

    public List<Result> getResults() {
        return results;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
