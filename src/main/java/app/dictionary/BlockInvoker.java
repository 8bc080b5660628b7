/*
 * Wraps a callback and a word book into a no-argument action: invoke passes the stored word book
 * to the callback and returns Unit, with the same call for every kind value.
 */
package app.dictionary;

import app.model.WordBook;

/**
 * 保持している単語帳を引数にコールバックを呼び出す。
 */
public final class BlockInvoker implements ub.a_2 {
    public final int kind;
    public final ub.l_2 block;
    public final WordBook arg;

    public BlockInvoker(ub.l_2 block, WordBook arg, int kind) {
        this.kind = kind;
        this.block = block;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.block.invoke(this.arg);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.block.invoke(this.arg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
