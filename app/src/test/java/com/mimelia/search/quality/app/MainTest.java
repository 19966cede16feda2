/*
 * End-to-end check of Main: it sets the shop stub to answer three titles, captures standard output
 * while main runs with the words samsung and galaxy, and compares the printed text exactly.
 */
package com.mimelia.search.quality.app;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MainTest {

    @Test
    void printsVerdictsAndScores() throws Exception {
        ShopStub.answer(200, "Samsung Galaxy S21", "Apple iPhone", "Galaxy Tab by Samsung");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush makes every println reach the buffer before the assertion reads it.
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[]{"samsung", "galaxy"});
        } finally {
            // The console is restored in finally, so a failing main does not leave later tests
            // writing into the buffer.
            System.setOut(console);
        }
        // 0.905 is 0.9 for RELEVANT first, 0 for IRRELEVANT second and 0.005 for MISPLACED third,
        // with each position a tenth of the one before. The final empty string makes the text end
        // with a line separator.
        assertEquals(String.join(System.lineSeparator(),
                "RELEVANT\tSamsung Galaxy S21\t",
                "IRRELEVANT\tApple iPhone\tAll search keywords are missing",
                "\t\tTitle Keyword IRRELEVANT: title: missing keyword - 'samsung'",
                "\t\tTitle Keyword IRRELEVANT: title: missing keyword - 'galaxy'",
                "MISPLACED\tGalaxy Tab by Samsung\tMisplaced",
                "Title Keyword / Mobile score: 0.905",
                "Single Valid Result: 1.0", ""), out.toString());
    }
}
