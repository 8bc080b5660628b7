/*
 * Holds the working values of DataSource.saveCard between calls, plus the DataSource it belongs
 * to. k stores its argument in result, sets label's sign bit and calls saveCard again with owner
 * and this object.
 */
package app.study;

public final class CardSaveState extends lb.c_2 {
    public ReviewCard card;

    public String wordText;

    public String definitionText;

    public String phoneticText;

    public String audioLink;

    public String exampleText;

    public String noteText;

    public int index;

    public int count;

    public int step;

    public Object result;

    public int label;

    public final DataSource owner;

    public CardSaveState(DataSource dataSource, lb.c_2 continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataSource.saveCard(this.owner, null, 0, 0, 0, this);
    }
}
