/*
 * Base validator that holds the score function used to rate a validated set. getScoreFunctionType
 * is final, so it always reports that function's type.
 */
package com.mimelia.search.quality.app.validator;

import com.mimelia.search.quality.app.api.ScoreFunction;
import com.mimelia.search.quality.app.api.Validator;

public abstract class AbstractValidator implements Validator {

    protected ScoreFunction function;

    public AbstractValidator(ScoreFunction function) {
        this.function = function;
    }

    @Override
    public final String getScoreFunctionType() {
        return function.getType();
    }
}
