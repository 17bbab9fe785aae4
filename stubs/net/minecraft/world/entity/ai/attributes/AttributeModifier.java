// Stand-in for the host (Minecraft): a change to an attribute value.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * Has no name and no multiply-base operation, unlike Minecraft.
 */
public class AttributeModifier {
    private final UUID id;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getId() { return id; }

    public double getAmount() { return amount; }

    public Operation getOperation() { return operation; }

    public enum Operation {
        ADDITION, MULTIPLY_TOTAL
    }
}
