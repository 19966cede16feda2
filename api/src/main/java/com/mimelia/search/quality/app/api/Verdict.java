/*
 * Fixed set of five verdict values, with UNDEFINED as one of them.
 */
package com.mimelia.search.quality.app.api;

public enum Verdict {
    RELEVANT,
    NEAR,
    MISPLACED,
    IRRELEVANT,
    UNDEFINED
}
