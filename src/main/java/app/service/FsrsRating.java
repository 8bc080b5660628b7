/*
 * Four ratings, each carrying a fixed number from 1 for again to 4 for easy.
 */
package app.service;

public enum FsrsRating {

    again(1),

    hard(2),

    good(3),

    easy(4);


    public static final ApiClient2 Companion = new ApiClient2();

    public final int rating;

    FsrsRating(
            int rating
    ) {
        this.rating = rating;
    }
}
