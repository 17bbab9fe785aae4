// Stand-in for the host (Minecraft): food values of an item.
package net.minecraft.world.food;

/**
 * Unlike Minecraft, there is no always-edible flag, meat flag or effect list, so eating gives only
 * nutrition and saturation.
 */
public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean fast;

    FoodProperties(int nutrition, float saturationModifier, boolean fast) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.fast = fast;
    }

    public int getNutrition() { return nutrition; }

    public float getSaturationModifier() { return saturationModifier; }

    public boolean isFastFood() { return fast; }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean fast;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38766_() {
            fast = true;
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, fast);
        }
    }
}
