/*
 * Abstract, stateless base that makes its subclasses ExtractWordsEvent values.
 */
package app.service;

public abstract class Result implements ExtractWordsEvent {


    public Result() {
    }
}
