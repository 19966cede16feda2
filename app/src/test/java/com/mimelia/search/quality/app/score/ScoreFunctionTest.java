/*
 * Checks the two score functions on result sets built only from verdicts, where each verdict's
 * weight falls by a factor of ten with each later position.
 */
package com.mimelia.search.quality.app.score;

import com.mimelia.search.quality.app.api.Result;
import com.mimelia.search.quality.app.api.ResultSet;
import com.mimelia.search.quality.app.api.Verdict;
import org.junit.jupiter.api.Test;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ScoreFunctionTest {

    /**
     * Each result is titled after its verdict; only the verdicts affect the scores.
     */
    private static ResultSet set(Verdict... verdicts) {
        return new ResultSet(Stream.of(verdicts).map(verdict -> {
            Result result = new Result(verdict.name(), "shop");
            result.setVerdict(verdict);
            return result;
        }).collect(Collectors.toList()));
    }

    @Test
    void mobileScoreWeighsEachVerdictByItsPosition() {
        ResultSet set = set(Verdict.MISPLACED, Verdict.IRRELEVANT, Verdict.NEAR, Verdict.RELEVANT, Verdict.UNDEFINED);
        // 0.5 for MISPLACED first, nothing for IRRELEVANT, 0.2 for NEAR third shrunk to 0.002, 0.9
        // for RELEVANT fourth shrunk to 0.0009, and nothing for UNDEFINED.
        assertEquals(0.5 + 0.002 + 0.0009, new MobileScoreFunction().score(set), 1e-12);
    }

    @Test
    void singleValidResultCountsRelevantOrMisplaced() {
        SingleValidResultFunction function = new SingleValidResultFunction();
        // The score is 1 when any result, at any position, is RELEVANT or MISPLACED, and 0
        // otherwise.
        assertEquals(0, function.score(set(Verdict.NEAR, Verdict.IRRELEVANT, Verdict.UNDEFINED)));
        assertEquals(1, function.score(set(Verdict.NEAR, Verdict.MISPLACED)));
        assertEquals(1, function.score(set(Verdict.IRRELEVANT, Verdict.RELEVANT)));
    }
}
