/*
 * Immutable value holder for a named book with three integer counts, giving value-based equality,
 * hashing and a readable string over all five fields.
 */
package app.demo;

import a2.g0_2;

import m.f0_2;

import app.tasks.o_2;

public final class Book {
    public final String name;
    public final String desc;
    public final int total;
    public final int learned;
    public final int review;

    /**
     * Takes the three counts before name and desc, the reverse of the field order, so pass
     * arguments by position with care.
     */
    public Book(int total, int learned, int review, String name, String desc) {
        this.name = name;
        this.desc = desc;
        this.total = total;
        this.learned = learned;
        this.review = review;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == (other)) return true;
        if (!(other instanceof Book)) return false;
        Book local = (Book) other;
        // Expects name and desc to be non-null, since both are dereferenced here and in hashCode.
        if (!name.equals(local.name)) return false;
        if (!desc.equals(local.desc)) return false;
        if (!(total == local.total)) return false;
        if (!(learned == local.learned)) return false;
        if (!(review == local.review)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds from name's hash times 31 and folds in desc, total and learned with the same
        // multiplier before adding review's hash.
        int hash = f0_2.d(name.hashCode() * 31, 31, desc);
        hash = f0_2.b(total, hash, 31);
        hash = f0_2.b(learned, hash, 31);
        return Integer.hashCode(review) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = g0_2.m("DemoBook(name=", name, ", desc=", desc, ", total=");
        o_2.y(builder, total, ", learned=", learned, ", review=");
        return o_2.i(builder, review, ")");
    }
}
