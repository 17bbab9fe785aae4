// Stand-in for the host (Minecraft): an entity attribute with its default value and range.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String id;
    private final double defaultValue, min, max;

    public Attribute(String id, double defaultValue, double min, double max) {
        this.id = id;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() { return defaultValue; }

    public double sanitize(double value) { return Math.max(min, Math.min(max, value)); }

    @Override public String toString() { return id; }
}
