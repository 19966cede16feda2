/*
 * Runs TitleKeywordValidator over four titles with the words Samsung and Galaxy, then checks every
 * verdict, one description, one result's messages and the set score.
 */
package com.mimelia.search.quality.app.validator;

import com.mimelia.search.quality.app.api.Result;
import com.mimelia.search.quality.app.api.ResultSet;
import com.mimelia.search.quality.app.api.Verdict;
import com.mimelia.search.quality.app.score.MobileScoreFunction;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TitleKeywordValidatorTest {

    @Test
    void givesEachResultItsVerdictAndScoresTheSet() {
        ResultSet set = new ResultSet(Stream.of("Samsung Galaxy S21", "Samsung Phone Case", "Apple iPhone", "Galaxy Tab by Samsung")
                .map(title -> new Result(title, "shop"))
                .collect(Collectors.toList()));
        // The words are capitalised here while MainTest passes them in lower case against the same
        // kind of titles, so matching ignores case; messages quote the words as given.
        new TitleKeywordValidator(new MobileScoreFunction()).validate(new String[]{"Samsung", "Galaxy"}, set);

        List<Result> results = set.getResults();
        // Both words in query order give RELEVANT, one missing gives NEAR, both missing give
        // IRRELEVANT, and both present in the other order give MISPLACED.
        assertEquals(List.of(Verdict.RELEVANT, Verdict.NEAR, Verdict.IRRELEVANT, Verdict.MISPLACED),
                results.stream().map(Result::getVerdict).collect(Collectors.toList()));
        // Each missing word is followed by a space, hence the trailing space.
        assertEquals("Missing keywords: Galaxy ", results.get(1).getDescription());
        assertEquals(List.of("Title Keyword IRRELEVANT: title: missing keyword - 'Samsung'",
                        "Title Keyword IRRELEVANT: title: missing keyword - 'Galaxy'"),
                results.get(2).getMessages().stream().map(Object::toString).collect(Collectors.toList()));
        // 0.9 for RELEVANT first, 0.02 for NEAR second, nothing for IRRELEVANT third, and 0.0005
        // for MISPLACED fourth.
        assertEquals(0.9 + 0.02 + 0.0005, set.getScore(), 1e-9);
    }
}
