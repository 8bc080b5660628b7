/*
 * Fixed list of three Sample entries, built once when the class loads. Each pairs a braced pattern
 * with a whatsnew.patterns.sample key.
 */
package app.error;

import java.util.List;

public abstract class SampleCatalog {
    public static final List samples = gb.m_2.i(new Sample[]{new Sample("I can't wait to {do}", "whatsnew.patterns.sample.cantWait"), new Sample("{sth.} turned out to be {adj.}", "whatsnew.patterns.sample.turnedOut"), new Sample("When it comes to {sth.}, {clause}", "whatsnew.patterns.sample.whenItComes")});
}
