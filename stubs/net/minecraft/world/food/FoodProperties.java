// Stand-in for the host (Minecraft): food values of an item.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean fast, alwaysEat;

    FoodProperties(int nutrition, float saturationModifier, boolean fast, boolean alwaysEat) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.fast = fast;
        this.alwaysEat = alwaysEat;
    }

    public int getNutrition() { return nutrition; }

    public float getSaturationModifier() { return saturationModifier; }

    public boolean isFastFood() { return fast; }

    public boolean canAlwaysEat() { return alwaysEat; }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean fast, alwaysEat;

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
            return new FoodProperties(nutrition, saturationModifier, fast, alwaysEat);
        }
    }
}
