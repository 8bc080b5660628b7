/*
 * Recursively writes a trie for the keys sortedKeys[range, endIndex), grouped on h(start), passing
 * each word to out.T. Each call emits one node: a branch node when the first and last keys differ
 * in h(start), or a run node for the bytes they share. Children go into a separate h_2 buffer
 * appended after the parent, so parent slots can hold child positions worked out before the
 * children are written.
 */
package app.lessons;

import java.util.ArrayList;

import app.check.a_2;
import od.h_2;
import od.k_2;

public abstract class TrieWriter {
   public static void writeTrie(long trieBase, h_2 out, int start, ArrayList sortedKeys, int range, int endIndex, ArrayList values) {
      // The range must be non-empty and every key's c() at least start; a failure is reported
      // through a_2.i and writing stops.
      if (range < endIndex) {
         int i = range;

         while(i < endIndex) {
            if (((k_2)sortedKeys.get(i)).c() >= start) {
               ++i;
            } else {
               String message = "Failed requirement.";
               a_2.i(message.toString());
               return;
            }
         }

         k_2 first = (k_2)sortedKeys.get(range);
         k_2 last = (k_2)sortedKeys.get(endIndex - 1);
         int value;
         // A key whose c() equals start gives this node its value and is left out of the children;
         // without one the value is -1.
         if (start == first.c()) {
            value = ((Number)values.get(range)).intValue();
            first = (k_2)sortedKeys.get(range + 1);
            ++range;
         } else {
            value = -1;
         }

         if (first.h(start) != last.h(start)) {
            int count = 1;
            i = range + 1;

            while(i < endIndex) {
               if (((k_2)sortedKeys.get(i - 1)).h(start) != ((k_2)sortedKeys.get(i)).h(start)) {
                  ++count;
               }

               ++i;
            }

            // Children start after two header words plus one byte word and one slot per branch:
            // with trieBase 0, out.h 0 and 3 branches that is 0 + 0 + 2 + 6 = 8.
            long childStartOffset = trieBase + out.h / 4L + 2L + (long)(count * 2);
            out.T(count);
            out.T(value);
            i = range;

            while(i < endIndex) {
               byte ch = ((k_2)sortedKeys.get(i)).h(start);
               if (i == range || ch != ((k_2)sortedKeys.get(i - 1)).h(start)) {
                  out.T(ch & 255);
               }

               ++i;
            }

            h_2 childData = new h_2();
            i = range;

            while(i < endIndex) {
               byte ch = ((k_2)sortedKeys.get(i)).h(start);
               int next = i + 1;

               while(next < endIndex && ch == ((k_2)sortedKeys.get(next)).h(start)) {
                  ++next;
               }

               // A single key that ends right after its branch byte puts its value in the slot;
               // anything else gets a negated child position and a recursive call.
               if (i + 1 == next && start + 1 == ((k_2)sortedKeys.get(i)).c()) {
                  out.T(((Number)values.get(i)).intValue());
               } else {
                  out.T((int)(childData.h / 4L + childStartOffset) * -1);
                  writeTrie(childStartOffset, childData, start + 1, sortedKeys, i, next, values);
               }

               i = next;
            }

            out.i(childData);
         } else {
            int minLength = Math.min(first.c(), last.c());

            int lcs;
            for(lcs = start; lcs < minLength && first.h(lcs) == last.h(lcs); ++lcs) {
            }

            // Header, run bytes and one slot: a shared run of 3 at trieBase 0 with out.h 0 puts
            // the child at 2 + 3 + 1 = 6, and the run length is written negated.
            long childStartOffset = trieBase + out.h / 4L + 2L + (long)(lcs - start) + 1L;
            out.T(-(lcs - start));
            out.T(value);

            for(i = start; i < lcs; ++i) {
               out.T(first.h(i) & 255);
            }

            if (range + 1 != endIndex) {
               h_2 childData = new h_2();
               out.T((int)(childData.h / 4L + childStartOffset) * -1);
               writeTrie(childStartOffset, childData, lcs, sortedKeys, range, endIndex, values);
               out.i(childData);
            } else {
               if (lcs != ((k_2)sortedKeys.get(range)).c()) {
                  String message = "Check failed.";
                  a_2.p(message.toString());
                  return;
               }

               out.T(((Number)values.get(range)).intValue());
            }
         }

      } else {
         String message = "Failed requirement.";
         a_2.i(message.toString());
      }
   }
}
