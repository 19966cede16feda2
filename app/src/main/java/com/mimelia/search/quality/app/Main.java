/*
 * Command-line entry whose arguments are the search words. It fetches results through the default
 * caching connector, then lets a TitleKeywordValidator with the mobile score function assign
 * verdicts and the set's score. It prints each result with its messages indented below it. Last it
 * prints that score and a second score that SingleValidResultFunction computes on the same set.
 */
package com.mimelia.search.quality.app;

import com.mimelia.search.quality.app.api.ConnectorException;
import com.mimelia.search.quality.app.api.Result;
import com.mimelia.search.quality.app.api.ResultSet;
import com.mimelia.search.quality.app.api.ScoreFunction;
import com.mimelia.search.quality.app.api.ValidationResult;
import com.mimelia.search.quality.app.api.Validator;
import com.mimelia.search.quality.app.connector.ConnectorFactory;
import com.mimelia.search.quality.app.score.MobileScoreFunction;
import com.mimelia.search.quality.app.score.SingleValidResultFunction;
import com.mimelia.search.quality.app.validator.TitleKeywordValidator;

public class Main {

    public static void main(String[] args) throws ConnectorException {
        ResultSet set = new ResultSet(ConnectorFactory.defaultCachingConnector().search(args));
        Validator validator = new TitleKeywordValidator(new MobileScoreFunction());
        // This must run before the printing loop, since it fills the verdicts, descriptions,
        // messages and set score that the output reads.
        validator.validate(args, set);
        for (Result r : set.getResults()) {
            System.out.println(r.getVerdict() + "\t" + r.getTitle() + "\t" + r.getDescription());
            for (ValidationResult message : r.getMessages()) {
                System.out.println("\t\t" + message);
            }
        }
        System.out.println(validator.getType() + " / " + validator.getScoreFunctionType() + ": " + set.getScore());
        ScoreFunction single = new SingleValidResultFunction();
        System.out.println(single.getType() + ": " + single.score(set));
    }
}
