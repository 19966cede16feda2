/*
 * Gives each result a verdict by checking, case-insensitively, whether each query word appears as
 * a substring of its title. It attaches one message per missing word, then stores the set's score
 * from the configured function. A full match can be downgraded depending on the results that came
 * before it.
 */
package com.mimelia.search.quality.app.validator;

import com.mimelia.search.quality.app.api.Result;
import com.mimelia.search.quality.app.api.ResultSet;
import com.mimelia.search.quality.app.api.ScoreFunction;
import com.mimelia.search.quality.app.api.ValidationResult;
import com.mimelia.search.quality.app.api.Verdict;

import java.util.List;

public class TitleKeywordValidator extends AbstractValidator {

    private static final String TYPE = "Title Keyword";

    public TitleKeywordValidator(ScoreFunction function) {
        super(function);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void validate(String[] query, ResultSet set) {
        /*
            if no query words are present - irrelevant
            if all are present and an irrelevant result came before - misplaced
            if some are present - near
            otherwise - relevant
         */
        List<Result> results = set.getResults();
        // Counts earlier results that matched no word. It is never reset, so after the first such
        // result every later full match becomes MISPLACED.
        int irrelevantCount = 0;
        for (Result r: results) {
            int counter = 0;
            String title = r.getTitle().toLowerCase();
            StringBuilder missing = new StringBuilder();
            for (String s: query) {
                // This is a substring test, so "phone" matches "Smartphones".
                if (title.contains(s.toLowerCase())) {
                    counter++;
                } else {
                    r.addMessage(new ValidationResult(getType(), Verdict.IRRELEVANT, "title: missing keyword - '" + s + "'"));
                    missing.append(s).append(" ");
                }
            }

            // With an empty query the counter stays 0, so every result is IRRELEVANT.
            if (counter == 0) {
                irrelevantCount++;
                r.setVerdict(Verdict.IRRELEVANT);
                r.setDescription("All search keywords are missing");
            } else if (counter == query.length && irrelevantCount > 0) {
                r.setVerdict(Verdict.MISPLACED);
                r.setDescription("Misplaced");
            } else if (counter < query.length){
                r.setVerdict(Verdict.NEAR);
                r.setDescription("Missing keywords: " + missing);
            } else {
                r.setVerdict(Verdict.RELEVANT);
                r.setDescription("");
            }
        }
        // The score is computed only after the loop, because score functions read the verdicts set
        // above.
        set.setScore(function.score(set));
    }
}
