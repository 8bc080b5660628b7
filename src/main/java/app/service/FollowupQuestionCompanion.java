/*
 * Provides the FollowupQuestion serializer and a filter that drops questions with a blank stem or
 * fewer than two filled options.
 */
package app.service;

import collections.CollectionUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.KSerializer;
import text.StringUtils;

public final class FollowupQuestionCompanion {
    // Keeps the questions whose stem is not blank and which have at least two non-blank options.
    public static ArrayList filterValid(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            FollowupQuestion question = (FollowupQuestion) next;
            boolean blankStem = StringUtils.isBlank(question.getStem());
            // i acts as a keep flag: it becomes 1 only when the stem is filled and at least two
            // options are non-blank.
            int i = 0;
            if (!blankStem) {
                List options = question.getOptions();
                int filled;
                // An empty option list counts as zero filled options, so such a question is
                // dropped.
                if (options != null && options.isEmpty()) {
                    filled = 0;
                } else {
                    Iterator optionIterator = options.iterator();
                    filled = 0;
                    while (optionIterator.hasNext()) {
                        // Counts each non-blank option, and the < 0 test catches the count
                        // wrapping past Integer.MAX_VALUE. For example, options "a", " " and "b"
                        // give 2, so that question is kept.
                        if (!StringUtils.isBlank((String) optionIterator.next()) && ++filled < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                if (filled >= 2) {
                    i = 1;
                }
            }
            if (i != 0) {
                // The question itself is added, so the result keeps the same objects in their
                // input order.
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public final KSerializer serializer() {
        return FollowupQuestionSerializer.INSTANCE;
    }
}
