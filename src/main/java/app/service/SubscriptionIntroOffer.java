/*
 * Value type with no fields that describes one fixed free-trial offer. Every instance equals every
 * other and gives the same hash code and text.
 */
package app.service;

public final class SubscriptionIntroOffer {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Double.compare of 0.0 with itself is always 0, so any SubscriptionIntroOffer compares
        // equal.
        return object instanceof SubscriptionIntroOffer && Double.compare(0.0, 0.0) == 0;
    }

    @Override
    public final int hashCode() {
        // Built only from constants and the hash codes of Interval.day and PaymentPlan.freeTrial.
        int hash = m.f0_2.b(7, r.o_2.a(0.0, 160053, 31), 31);
        hash = m.f0_2.b(1, (Interval.day.hashCode() + hash) * 31, 31);
        return PaymentPlan.freeTrial.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SubscriptionIntroOffer(displayPrice=\u00a50, amount=0.0, periodValue=7, periodUnit=" + Interval.day + ", periodCount=1, paymentMode=" + PaymentPlan.freeTrial + ")";
    }
}
