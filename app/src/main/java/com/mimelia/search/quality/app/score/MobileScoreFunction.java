/*
 * Scores a result list by position. Each verdict maps to a digit (9, 5, 2 or 0) placed at the next
 * decimal place, so a better verdict earlier in the list always outweighs anything that follows.
 */
package com.mimelia.search.quality.app.score;

import com.mimelia.search.quality.app.api.Result;
import com.mimelia.search.quality.app.api.ResultSet;
import com.mimelia.search.quality.app.api.ScoreFunction;

public class MobileScoreFunction implements ScoreFunction {

    private static final String TYPE = "Mobile score";

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public double score(ResultSet set) {
        double score = 0;
        int index = 1;
        for (Result r: set.getResults()) {
            double result = 0;
            switch (r.getVerdict()) {
                case RELEVANT:
                    result = 9;
                    break;
                case MISPLACED:
                    result = 5;
                    break;
                case NEAR:
                    result = 2;
                    break;
                case IRRELEVANT:
                    result = 0;
                    break;
            }
            // Example: RELEVANT, NEAR, IRRELEVANT gives 9/10 + 2/100 + 0/1000 = 0.92. An empty set
            // scores 0, and a null verdict makes the switch throw NullPointerException.
            score += result / Math.pow(10, index);
            index++;
        }
        return score;
    }
}
