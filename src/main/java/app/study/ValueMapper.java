/*
 * Adapts one incoming value into two arguments for a stored two-argument consumer, and the variant
 * picks the unpacking. Variant 0 passes k2 coordinates with their height, and 1 passes a
 * scenario's server id and description. Variant 2 passes an animation's value and its converted
 * velocity. Variants 3 and 4 pass an h2 change with one half of its packed delta, and call
 * change.a() after the consumer returns.
 */
package app.study;

import app.model.CustomScenario;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueMapper implements Function1 {
    public final int $variant;
    public final Function2 consumer;

    public ValueMapper(int variant, Function2 consumer) {
        this.$variant = variant;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.$variant) {
            case 0: {
                k2.w_2 coordinates = (k2.w_2)arg;
                coordinates.getClass();
                // The lower 32 bits of the packed size hold the height.
                Float height = (float)(int)(coordinates.R() & 0xffffffffL);
                // The coordinates themselves are passed along with the height. For example, the
                // packed value 0x0000012C000000C8 gives a height of 200.0.
                this.consumer.invoke(coordinates, height);
                break;
            }
            case 1: {
                CustomScenario scenario = (CustomScenario)arg;
                scenario.getClass();
                String serverId = scenario.serverId;
                String description = scenario.scenarioDescription;
                this.consumer.invoke(serverId, description);
                break;
            }
            case 2: {
                p.x1_2 converter = p.d_2.j;
                p.i_2 animation = (p.i_2)arg;
                Object value = animation.e.getValue();
                // Only the velocity taken from animation.f goes through converter.b; the value is
                // passed as read.
                Object velocity = converter.b.invoke(animation.f);
                this.consumer.invoke(value, velocity);
                break;
            }
            case 3: {
                h2.v_2 change = (h2.v_2)arg;
                // The upper 32 bits are reinterpreted as float bits with intBitsToFloat, not
                // converted as an integer the way variant 0 does.
                Float delta = Float.intBitsToFloat((int)(h2.u_2.h(change, false) >> 32));
                this.consumer.invoke(change, delta);
                // change.a() runs only after the consumer returns, so the consumer always sees the
                // change before this call.
                change.a();
                break;
            }
            default: {
                h2.v_2 change = (h2.v_2)arg;
                // Same as variant 3 but with the lower 32 bits; this also serves every variant
                // value from 4 upward and any negative one.
                Float delta = Float.intBitsToFloat((int)(h2.u_2.h(change, false) & 0xffffffffL));
                this.consumer.invoke(change, delta);
                change.a();
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
