/*
 * Value object for a parsed article: its paragraph list, total sentence count, character positions
 * and sentence mapping, with equality over all four.
 */
package app.study;

import java.util.ArrayList;

import app.util.HashUtils;

public final class ParsedArticle {
    public final ArrayList paragraphs;
    public final int totalSentenceCount;
    public final ArrayList charPositions;
    public final ArrayList sentenceMapping;

    public ParsedArticle(ArrayList paragraphs, int totalSentenceCount, ArrayList charPositions, ArrayList sentenceMapping) {
        this.paragraphs = paragraphs;
        this.totalSentenceCount = totalSentenceCount;
        this.charPositions = charPositions;
        this.sentenceMapping = sentenceMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedArticle)) {
            return false;
        }
        ParsedArticle parsedSentenceData = (ParsedArticle) obj;
        // Lists compare element by element, so two articles built from equal content are equal
        // even when they hold separate list objects.
        if (!this.paragraphs.equals(parsedSentenceData.paragraphs) || this.totalSentenceCount != parsedSentenceData.totalSentenceCount || !this.charPositions.equals(parsedSentenceData.charPositions) || !this.sentenceMapping.equals(parsedSentenceData.sentenceMapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal articles hash alike. Changing
        // a list after the article is used as a map key changes its hash.
        int combined = HashUtils.combineHash(this.totalSentenceCount, this.paragraphs.hashCode() * 31, 31);
        int hashCode = this.charPositions.hashCode();
        return this.sentenceMapping.hashCode() + ((hashCode + combined) * 31);
    }

    @Override
    public final String toString() {
        return "ParsedArticle(paragraphs=" + this.paragraphs + ", totalSentenceCount=" + this.totalSentenceCount + ", charPositions=" + this.charPositions + ", sentenceMapping=" + this.sentenceMapping + ")";
    }
}
