/*
 * Scores 1 if any result's verdict is RELEVANT or MISPLACED, and 0 otherwise, including for an
 * empty set. The position and number of matching results make no difference.
 */
package com.mimelia.search.quality.app.score;

import com.mimelia.search.quality.app.api.Result;
import com.mimelia.search.quality.app.api.ResultSet;
import com.mimelia.search.quality.app.api.ScoreFunction;
import com.mimelia.search.quality.app.api.Verdict;

public class SingleValidResultFunction implements ScoreFunction {

    private static final String TYPE = "Single Valid Result";

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public double score(ResultSet set) {
        boolean found = false;
        for (Result r: set.getResults()) {
            if (r.getVerdict() ==  Verdict.MISPLACED || r.getVerdict() == Verdict.RELEVANT) {
                found = true;
                // The first match fixes the answer, so the loop stops there.
                break;
            }
        }

        return found ? 1 : 0;
    }
}
