/*
 * Value type for a discount offer identified by its offerId string. Equality and hashing depend
 * only on offerId, so two instances with the same id compare equal and share a hash code. offerId
 * must be non-null, since equals and hashCode call methods on it.
 */
package app.service;

public final class DiscountOfferInfo {
    public final String offerId;

    public DiscountOfferInfo(final String offerId) {
        this.offerId = offerId;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountOfferInfo)) {
            return false;
        }
        final DiscountOfferInfo info = (DiscountOfferInfo) obj;
        return this.offerId.equals(info.offerId)
                && Double.compare(0.0, 0.0) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(0.0) + (this.offerId.hashCode() * 31 + 5163) * 31;
    }

    @Override
    public final String toString() {
        return r.o_2.h("DiscountOfferInfo(offerID=", this.offerId, ", displayPrice=¥0, price=0.0)");
    }
}
