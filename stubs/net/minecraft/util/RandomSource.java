// Stand-in for the host (Minecraft): random number source backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * Has only four methods, all backed by java.util.Random rather than Minecraft's own generators.
 */
public interface RandomSource {
    int m_188503_(int bound);

    float m_188501_();

    long m_188505_();

    double m_188583_();

    static RandomSource m_216327_() {
        return m_216335_(new Random().nextLong());
    }

    static RandomSource m_216335_(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            @Override public int m_188503_(int bound) { return r.nextInt(bound); }
            @Override public float m_188501_() { return r.nextFloat(); }
            @Override public long m_188505_() { return r.nextLong(); }
            @Override public double m_188583_() { return r.nextGaussian(); }
        };
    }
}
