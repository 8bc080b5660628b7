/*
 * One-argument callback whose variant chooses the work. Variant 0 sends "name. description" to
 * u2.w_2.b on the receiver. Variant 1 copies name and description onto a CustomScenario and stamps
 * updatedAt. Any other variant copies only name and description.
 */
package app.error;

import app.model.CustomScenario;

public final class TextAction implements ub.l_2 {
    public final int variant;
    public final String $name;
    public final String $description;

    public TextAction(int variant, String name, String description) {
        this.variant = variant;
        this.$name = name;
        this.$description = description;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.variant) {
            case 0:
                // Example: name "Cafe" and description "Order a drink" give "Cafe. Order a drink".
                u2.w_2.b((u2.y_2) receiver, this.$name + ". " + this.$description);
                return kotlin.Unit.INSTANCE;
            case 1:
                CustomScenario $this$copyScenario = (CustomScenario) receiver;
                $this$copyScenario.name = this.$name;
                $this$copyScenario.scenarioDescription = this.$description;
                // The stamp is the current wall-clock time in milliseconds since the epoch, taken
                // when the callback runs.
                $this$copyScenario.updatedAt = System.currentTimeMillis();
                return kotlin.Unit.INSTANCE;
            default:
                CustomScenario $this$updateMetadata = (CustomScenario) receiver;
                $this$updateMetadata.name = this.$name;
                $this$updateMetadata.scenarioDescription = this.$description;
                return kotlin.Unit.INSTANCE;
        }
    }
}
